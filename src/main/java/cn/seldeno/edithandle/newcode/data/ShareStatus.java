package cn.seldeno.edithandle.newcode.data;

import android.content.Context;
import android.graphics.Bitmap;

import cn.base.util.PrefStore;

public class ShareStatus {
    public static boolean hasShared(Context context){

        boolean isShared = PrefStore.getInstance(context).getBoolean("HasShare",false);
        return isShared;
    }


    public static void markShared(Context context){
        PrefStore.getInstance(context).putBoolean("HasShare",true);
    }

    public static Bitmap shareImage = null;
    public static Bitmap shareImageThumb = null;

}
