/*
 * Wraps a Facebook RewardedVideoAd built in the constructor with the unit id from AdConfig,
 * turning its SDK callbacks into BaseAdHelper notifications. Video completion becomes a reward,
 * closing becomes closed, any SDK error becomes a load failure, and a finished load becomes
 * loaded. loadAd starts the request, while show and isLoaded ask the SDK whether an ad is ready.
 * After destroy the ad is gone, so loadAd does nothing and isLoaded reports false.
 */
package as.asd.adlibrary.reward;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import as.asd.adlibrary.AdConfig;

public class FacebookScreenHelper extends BaseAdHelper {

    static String TAG = "ScreenBaFacebookHelpr";
    private RewardedVideoAd rewardedVideoAd;

    public FacebookScreenHelper(Context context){
        super(context);
        rewardedVideoAd =
                new RewardedVideoAd(context, AdConfig.getDefaultAdUnitId(context));
        // The listener is attached in the constructor, before any loadAd call, so no load callback
        // can arrive unobserved.
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                //奖励
                notifyRewarded();

            }

            @Override
            public void onRewardedVideoClosed() {
                notifyClosed();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG, "Screenad Facebook Load clicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Every SDK error is reported as a load failure, including errors raised after a
                // successful load.
                notifyLoadFailed();
                Log.e(TAG, "Screenad Facebook Load error:"+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "Screenad Facebook Load sucees");
                notifyLoaded();
            }
        });
    }

    public void loadAd() {
        Log.e(TAG, "lq facebook ScreenAd startLoadAd");
        if(rewardedVideoAd != null) {
            rewardedVideoAd.loadAd();
        }
    }

    public boolean show() {
        boolean result = false;
        // Returns true only when the SDK reports a loaded ad; the reward itself comes later
        // through onRewardedVideoCompleted.
        if(rewardedVideoAd.isAdLoaded()){
            Log.e(TAG, "lq facebook ScreenAd showAd");
            rewardedVideoAd.show();
            result = true;
        }
        return result;
    }

    public boolean isLoaded() {
        boolean result = false;
        if(rewardedVideoAd != null){
            result = rewardedVideoAd.isAdLoaded();
        }
        return result;
    }

    @Override
    public void destroy() {
        Log.e(TAG, "lq facebook ScreenAd destory");
        if(rewardedVideoAd != null){
            rewardedVideoAd.destroy();
            // Nulled so later isLoaded calls return false and loadAd skips the request.
            rewardedVideoAd = null;
        }
    }
}
