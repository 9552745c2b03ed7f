package ads.adlibrary;

import android.content.Context;

import util.SharedPrefsUtil;

public class AppHelper {


    static String TAG = "AppHelpr";

    public static void setAdRemoved(Context context, boolean val) {
        SharedPrefsUtil.setBoolean(context, "ADHASREMOVED", val);
    }

    public static boolean isAllUnlocked(Context context) {
        return UnlockPrefs.isAllLocked(context);
    }

    public static boolean isEnabled(Context context) {
        return true;
    }
}
