/*
 * Wraps the Google Mobile Ads rewarded video ad for one context. The constructor reads the ad unit
 * id and registers a listener that turns reward, load success and load failure callbacks into the
 * inherited notifyRewarded, notifyLoaded and notifyLoadFailed calls. Callers run loadAd, wait for
 * the loaded notification or check isLoaded, then call show. After destroy the ad field is null,
 * so loadAd, show and isLoaded must not be called again.
 */
package as.asd.adlibrary.reward;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import as.asd.adlibrary.AdConfig;

public class RewardedAdmobHelper extends BaseAdHelper {

    static String TAG = "AdwardAdAdmobHelpr";
    private RewardedVideoAd rewardedVideoAd;
    private  String adUnitId = "";

    public RewardedAdmobHelper(Context context) {
        super(context);
        adUnitId = AdConfig.getDefaultAdUnitId(context);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);

        // The listener is registered in the constructor, before any loadAd, so the first load's
        // callbacks are not missed.
        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e(TAG, "lq admob AdwardAd watchad finish:");
                // Only this callback reports a reward. Closing, opening or leaving the app have
                // empty handlers and notify nothing.
                notifyRewarded();

            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdClosed() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                // The int is the SDK error code. It is logged only, and listeners get no code.
                Log.e(TAG, "lq admob AdwardAd load failed :" + String.valueOf(i));
                notifyLoadFailed();
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e(TAG, "lq admob AdwardAd onAdLoaded");
                notifyLoaded();
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }
        });

    }

    public void loadAd() {
        Log.e(TAG, "lq admob AdwardAd startLoadAd");
        AdRequest.Builder builder = new AdRequest.Builder();
        // Sends an empty request with no targeting. The unit id read at construction is passed on
        // every load.
        rewardedVideoAd.loadAd(adUnitId, builder.build());
    }

    /**
     * Returns true only when a loaded ad was passed to show. Otherwise nothing is displayed, and
     * false tells the caller to load again or fall back.
     */
    public boolean show(){
        boolean result = false;
        if(rewardedVideoAd.isLoaded()){
            Log.e(TAG, "lq admob AdwardAd showAd");
            rewardedVideoAd.show();
            result = true;
        }
        return result;
    }

    public boolean isLoaded() {
        return rewardedVideoAd.isLoaded();
    }

    @Override
    public void destroy() {
        // The null check turns a second destroy into a no-op. context here is the inherited field
        // and is cleared along with the ad.
        if(rewardedVideoAd != null) {
            rewardedVideoAd.destroy(context);
            rewardedVideoAd = null;
            context = null;
        }
    }
}
