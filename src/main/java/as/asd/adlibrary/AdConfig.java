/*
 * Maps the running app's package name to ad identifiers for Facebook and AdMob placements. Each
 * getter reads context.getPackageName() and compares it, ignoring case, against PackageNames
 * constants in a fixed order. It returns the string of the first match, or the empty string when
 * none match. The getters share no state, so they can be called in any order with any Context of
 * the app. A package's suffix number can differ between getters because each getter covers its own
 * set of packages.
 */
package as.asd.adlibrary;

import android.content.Context;

public class AdConfig {
    /**
     * Covers fourteen packages. For example, a context whose package equals parisPackage fails the
     * funcy test, matches the next one and returns FB_BANNER_PLACEMENT_ID_2.
     */
    public static String getFacebookBannerId(Context context) {
        // getPackageName() is read again for every test. equalsIgnoreCase lets a name that differs
        // only in letter case still match, and a null constant simply fails the test.
        if (context.getPackageName().equalsIgnoreCase(PackageNames.funcyPackage)) {
            return "FB_BANNER_PLACEMENT_ID_1";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.parisPackage)) {
            return "FB_BANNER_PLACEMENT_ID_2";
        }
        // galaxyCameraPackage has a banner entry here but none in either interstitial getter or
        // the native getter, so those return the empty string for it.
        if (context.getPackageName().equalsIgnoreCase(PackageNames.galaxyCameraPackage)) {
            return "FB_BANNER_PLACEMENT_ID_3";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)) {
            return "FB_BANNER_PLACEMENT_ID_4";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) {
            return "FB_BANNER_PLACEMENT_ID_5";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)) {
            return "FB_BANNER_PLACEMENT_ID_6";
        }
        // Like galaxyCameraPackage, videoDownloaderPackage gets a banner ID only; the interstitial
        // and native getters fall through to the empty string for it.
        if (context.getPackageName().equalsIgnoreCase(PackageNames.videoDownloaderPackage)) {
            return "FB_BANNER_PLACEMENT_ID_7";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)) {
            return "FB_BANNER_PLACEMENT_ID_8";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)) {
            return "FB_BANNER_PLACEMENT_ID_9";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)) {
            return "FB_BANNER_PLACEMENT_ID_10";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.babyPicsPackage)) {
            return "FB_BANNER_PLACEMENT_ID_11";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.girlStoryPackage)) {
            return "FB_BANNER_PLACEMENT_ID_12";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.lightPinkFilterPackage)) {
            return "FB_BANNER_PLACEMENT_ID_13";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.newAnalogFilterPackage)) {
            return "FB_BANNER_PLACEMENT_ID_14";
        }
        // Reached only when no branch matched; the method never returns null.
        return "";
    }

    /**
     * Covers twelve packages: the banner list without galaxyCameraPackage and
     * videoDownloaderPackage. The numbering therefore shifts, so dustPackage is ID_3 here but ID_4
     * in the banner getter.
     */
    public static String getFacebookInterstitialId(Context context) {
        if (context.getPackageName().equalsIgnoreCase(PackageNames.funcyPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_1";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.parisPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_2";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_3";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_4";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_5";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_6";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_7";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_8";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.babyPicsPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_9";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.girlStoryPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_10";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.lightPinkFilterPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_11";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.newAnalogFilterPackage)) {
            return "FB_INTERSTITIAL_PLACEMENT_ID_12";
        }
        // Any package without an interstitial entry, including galaxyCameraPackage and
        // videoDownloaderPackage, ends here.
        return "";
    }

    /**
     * Checks the same fourteen packages in the same order as getFacebookBannerId, so each
     * package's AdMob banner suffix equals its Facebook banner suffix; for example, lomoPackage
     * maps to ID_8 in both.
     */
    public static String getAdMobBannerId(Context context) {
        if (context.getPackageName().equalsIgnoreCase(PackageNames.funcyPackage)) { //  funcy
            return "ADMOB_BANNER_AD_UNIT_ID_1";

        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.parisPackage)) {// paris
            return "ADMOB_BANNER_AD_UNIT_ID_2";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.galaxyCameraPackage)) // galaxycamera
        {
            return "ADMOB_BANNER_AD_UNIT_ID_3";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)) // dust
        {
            return "ADMOB_BANNER_AD_UNIT_ID_4";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) //  PinkLightLeak
        {
            return "ADMOB_BANNER_AD_UNIT_ID_5";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)) {                         // PinkLightfilter
            return "ADMOB_BANNER_AD_UNIT_ID_6";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.videoDownloaderPackage)) {                       //Video Downloader
            return "ADMOB_BANNER_AD_UNIT_ID_7";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)) {                                 // AnalogLomo
            return "ADMOB_BANNER_AD_UNIT_ID_8";
        }


        if (context.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)) {                        // Freshmilkfilter
            return "ADMOB_BANNER_AD_UNIT_ID_9";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)) {                     // Marrs green
            return "ADMOB_BANNER_AD_UNIT_ID_10";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.babyPicsPackage)) {                         //  Babypicsfilter
            return "ADMOB_BANNER_AD_UNIT_ID_11";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.girlStoryPackage)) {                     //  girlstory
            return "ADMOB_BANNER_AD_UNIT_ID_12";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.lightPinkFilterPackage)) {                  // Light Pink Filter
            return "ADMOB_BANNER_AD_UNIT_ID_13";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.newAnalogFilterPackage)) {                  // New Analog Filter
            return "ADMOB_BANNER_AD_UNIT_ID_14";
        }

        // Reached only when none of the fourteen packages matched.
        return "";
    }

    /**
     * Checks the same twelve packages in the same order as getFacebookInterstitialId, so the
     * suffixes line up; freshMilkPackage yields ID_7 in both.
     */
    public static String getAdMobInterstitialId(Context context) {
        if (context.getPackageName().equalsIgnoreCase(PackageNames.funcyPackage)) {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_1";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.parisPackage)) {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_2";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)) {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_3";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_4";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)) {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_5";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)) //analoglomo
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_6";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)) // freshmilkfilter
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_7";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)) //  marrsgreenfilter
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_8";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.babyPicsPackage)) // Babypcisfilter
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_9";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.girlStoryPackage)) //  girlstory
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_10";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.lightPinkFilterPackage)) //  light pink filter
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_11";
        }

        if (context.getPackageName().equalsIgnoreCase(PackageNames.newAnalogFilterPackage)) //   new analog filter
        {
            return "ADMOB_INTERSTITIAL_AD_UNIT_ID_12";
        }
        // Reached only when none of the twelve packages matched.
        return "";
    }

    /**
     * Only six packages get a native ID: dustPackage ID_1, funcyPackage ID_2, parisPackage ID_3,
     * pinkLightFilterPackage ID_4, freshMilkPackage ID_5 and marrsGreenPackage ID_6. The other
     * named packages return the empty string explicitly, and unnamed ones reach the final return
     * with the same result.
     */
    public static String getAdMobNativeId(Context context) {
        // Tested before funcyPackage, so dustPackage gets suffix 1 here even though it is fourth
        // in the banner list.
        if(context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)){// dust
            return "ADMOB_NATIVE_AD_UNIT_ID_1";
        }
        if (context.getPackageName().equalsIgnoreCase(PackageNames.funcyPackage)) {//funcy
            return "ADMOB_NATIVE_AD_UNIT_ID_2";
        }
        // From here the checks form one else-if chain. Each branch returns, so the chain behaves
        // the same as separate ifs.
        if (context.getPackageName().equalsIgnoreCase(PackageNames.parisPackage)) {// Paris
            return "ADMOB_NATIVE_AD_UNIT_ID_3";
        }
        else if(context.getPackageName().equalsIgnoreCase(PackageNames.dustPackage)) {// dust
            return "";
        }
        else if(context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) {// PinkLightLeak
            // Matched packages without a native unit return the empty string here rather than
            // falling through; the caller sees the same result either way.
            return "";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)){//PinkLightfilter
            return "ADMOB_NATIVE_AD_UNIT_ID_4";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)){// analoglomo
            return "";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)){// freshmilkfilter
            return "ADMOB_NATIVE_AD_UNIT_ID_5";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)){// marrsgreenfilter
            return "ADMOB_NATIVE_AD_UNIT_ID_6";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.babyPicsPackage)){// babyPics
            return "";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.girlStoryPackage)){// girl story
            return "";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.lightPinkFilterPackage)){// lightpink
            return "";
        }else if(context.getPackageName().equalsIgnoreCase(PackageNames.newAnalogFilterPackage)){// NewAnalogFilter
            return "";
        }
        // Reached for galaxyCameraPackage, videoDownloaderPackage and any other package name.
        return "";
    }

    public static String getDefaultAdUnitId(Context context) {
        return "";

    }
}
