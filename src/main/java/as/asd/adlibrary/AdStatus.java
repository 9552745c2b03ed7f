/*
 * Stores and reads ad flags through SharedPrefsUtil. setAdRemoved writes a boolean under the
 * ADHASREMOVED key, and isAdFree reads that same key, passing false as the fallback for an unset
 * value.
 */
package as.asd.adlibrary;

import android.content.Context;

import util.SharedPrefsUtil;

public class AdStatus {


    static String TAG = "AppHelpr";

    public static void setAdRemoved(Context context, boolean val) {
        SharedPrefsUtil.setBoolean(context, "ADHASREMOVED", val);
    }

    public static boolean isAdFree(Context context) {
        return SharedPrefsUtil.getBoolean2(context, "ADHASREMOVED", false);
    }

    public static boolean isAllUnlocked(Context context) {
        return UnlockPrefs.isAllLocked(context);
    }

    public static boolean isEnabled(Context context) {
        return true;
    }
}
