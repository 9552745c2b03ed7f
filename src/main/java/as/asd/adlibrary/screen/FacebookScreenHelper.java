/*
 * Wraps a Facebook Audience Network interstitial behind the BaseScreenHelper contract. The
 * constructor builds the ad with the unit id from AdConfig and routes onAdLoaded, onError and
 * onInterstitialDismissed to notifyLoaded, notifyLoadFailed and notifyClosed. Display and clicks
 * are only logged. destroy frees the ad and nulls it, and each other method checks for null. After
 * destroy, loads send nothing, show displays nothing and isLoaded returns false.
 */
package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import as.asd.adlibrary.AdConfig;

public class FacebookScreenHelper extends BaseScreenHelper {

    static String TAG = "ScreenBaFacebookHelpr";
    private InterstitialAd interstitialAd;

    public FacebookScreenHelper(Context context){
        super(context);
        adUnitId = AdConfig.getFacebookInterstitialId(context);
        // The unit id is bound to the ad here. Changing adUnitId later affects only the empty
        // check in loadAd, not which unit is requested.
        interstitialAd = new InterstitialAd(context, adUnitId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e(TAG, "Screenad Facebook Load show");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                notifyClosed();
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Every error is reported to the listener as a load failure before its message is
                // logged.
                notifyLoadFailed();
                Log.e(TAG, "Screenad Facebook Load error:"+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "Screenad Facebook Load sucees");
                notifyLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG, "Screenad Facebook Load clicked");
            }
        });
    }

    public void loadAd() {
        Log.e(TAG, "lq facebook ScreenAd startLoadAd");
        // An empty id fails at once through the listener instead of creating a request.
        if(adUnitId.equalsIgnoreCase("")){
            notifyLoadFailed();
        } else {
            if(interstitialAd != null) {
                interstitialAd.loadAd();
            }
        }
    }

    @Override
    public void show() {
        // The null check covers calls after destroy, and the ad is shown only when the SDK reports
        // it loaded.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            Log.e(TAG, "lq facebook ScreenAd showAd");
            interstitialAd.show();
        }
    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        if(interstitialAd != null){
            result = interstitialAd.isAdLoaded();
        }
        return result;
    }

    @Override
    public void destroy() {
        Log.e(TAG, "lq facebook ScreenAd destory");
        // Nulling after destroy makes repeat calls no-ops and lets the other null checks treat the
        // helper as unloaded.
        if(interstitialAd != null){
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
