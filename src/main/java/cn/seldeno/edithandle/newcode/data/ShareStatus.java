/*
 * Keeps a persistent HasShare flag in shared preferences, false until markShared sets it, plus two
 * static bitmap slots for an image and its thumbnail.
 */
package cn.seldeno.edithandle.newcode.data;

import android.content.Context;
import android.graphics.Bitmap;

import util.SharedPrefsUtil;

public class ShareStatus {
    public static boolean hasShared(Context context){

        return SharedPrefsUtil.getBoolean2(context,"HasShare",false);
    }


    public static void markShared(Context context){
        SharedPrefsUtil.setBoolean(context,"HasShare",true);
    }

    public static Bitmap shareImage = null;
    public static Bitmap shareImageThumb = null;

}
