/*
 * Wraps SharedPrefsUtil keys for three lock flags, their price strings and a light-leak watch
 * timestamp. The checks cascade: the all-lock check also reports true for 24 hours after
 * saveLightleakWatchTime, and the filter and color-effect checks also report true whenever the
 * all-lock check does. Setters write only their own key, so clearing one flag leaves the combined
 * checks unchanged.
 */
package as.asd.adlibrary;

import android.content.Context;

import util.SharedPrefsUtil;

public class UnlockPrefs {
    public static boolean isAllLocked(Context context) {
        return SharedPrefsUtil.getBoolean2(context, "alllock", false) || isLightleakAdActive(context);
    }

    public static void setAllLock(Context context, boolean val) {
        SharedPrefsUtil.setBoolean(context, "alllock", val);
    }

    public static boolean isFilterLocked(Context context) {
        // Example: with filterlock unset but alllock set, this returns true.
        return SharedPrefsUtil.getBoolean2(context, "filterlock", false) || isAllLocked(context);
    }

    public static void setFilterLock(Context context, boolean val) {
        SharedPrefsUtil.setBoolean(context, "filterlock", val);
    }

    public static boolean isColorEffectLocked(Context context) {
        return SharedPrefsUtil.getBoolean2(context, "coloreffectlock", false) || isAllLocked(context);
    }

    public static void setColorEffectLock(Context context, boolean val) {
        SharedPrefsUtil.setBoolean(context, "coloreffectlock", val);
    }

    public static boolean isLightleakAdActive(Context context) {
        // With the 0 default for an absent key, diff equals the current epoch milliseconds, far
        // above 24 hours, so the window is inactive.
        long watchTime = SharedPrefsUtil.getLong2(context, "LightleakAdwardVideoWatchTime", 0L);
        long now = System.currentTimeMillis();
        long diff = now - watchTime;
        // 86,400,000 ms is 24×60×60×1000. A stored time later than now gives a negative diff,
        // which also counts as active.
        if (diff < 86400000L) {// 24 hrs
            return true;
        } else {
            return false;
        }
    }

    public static void saveLightleakWatchTime(Context context) {
        SharedPrefsUtil.setLong(context, "LightleakAdwardVideoWatchTime", System.currentTimeMillis());
    }


    /**
     * Prices are plain strings, and defaultPrice is passed as the fallback argument.
     */
    public static String getAllLockPrice(Context context, String defaultPrice) {
        return SharedPrefsUtil.getString2(context, "alllockprice", defaultPrice);
    }

    public static void setAllLockPrice(Context context, String price) {
        SharedPrefsUtil.setString(context, "alllockprice", price);
    }

    public static String getFilterLockPrice(Context context, String defaultPrice) {
        return SharedPrefsUtil.getString2(context, "filterlockprice", defaultPrice);
    }

    public static void setFilterLockPrice(Context context, String price) {
        SharedPrefsUtil.setString(context, "filterlockprice", price);
    }

    public static String getColorEffectLockPrice(Context context, String defaultPrice) {
        return SharedPrefsUtil.getString2(context, "coloreffectlockprice", defaultPrice);
    }

    public static void setColorEffectLockPrice(Context context, String price) {
        SharedPrefsUtil.setString(context, "coloreffectlockprice", price);
    }
}
