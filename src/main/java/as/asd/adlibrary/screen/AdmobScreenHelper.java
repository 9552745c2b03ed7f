/*
 * Shows an AdMob interstitial and reports its lifecycle through the BaseScreenHelper listener. The
 * constructor creates the ad, reads the interstitial unit id from AdConfig and maps load success,
 * load failure and close onto notifyLoaded, notifyLoadFailed and notifyClosed. Clicks are only
 * logged. A caller runs loadAd, then show once isLoaded is true or onAdLoaded arrives, and hears
 * onAdClosed when the user dismisses it.
 */
package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import as.asd.adlibrary.AdConfig;

public class AdmobScreenHelper extends BaseScreenHelper {
    static String TAG = "ScreenBaAdmobHelpr";
    private InterstitialAd interstitialAd;

    public AdmobScreenHelper(Context context){
        super(context);
        // Create the InterstitialAd and set the adUnitId.

        interstitialAd = new InterstitialAd(context);
        adUnitId = AdConfig.getAdMobInterstitialId(context);

        // The unit id is set on the ad once, before any loadAd.
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG, "lq admob ScreenAd onAdLoaded");
                notifyLoaded();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "lq admob ScreenAd load failed :" + String.valueOf(i));
                notifyLoadFailed();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.e(TAG, "lq admob ScreenAd onAdClicked");

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                notifyClosed();
            }
        });
    }

    public void loadAd(){
        Log.e(TAG, "lq admob ScreenAd startLoadAd");
        // An empty id fails at once through the listener, so callers see the same failure path as
        // an SDK load error and no request is sent.
        if(adUnitId.equalsIgnoreCase("")){
            notifyLoadFailed();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void show(){
        // Does nothing when no ad is loaded and returns no result, so callers should check
        // isLoaded first.
        if(interstitialAd.isLoaded()) {
            Log.e(TAG, "lq admob ScreenAd showAd");
            interstitialAd.show();
        }
    }
    @Override
    public boolean isLoaded() {
        return interstitialAd.isLoaded();
    }

    @Override
    public void destroy() {

    }
}
