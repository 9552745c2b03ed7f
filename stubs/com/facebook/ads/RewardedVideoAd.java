// Stand-in for Facebook Audience Network's RewardedVideoAd: a load reports "no fill" unless AdSettings.fill is set; show() plays through at once and rewards.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private RewardedVideoAdListener adListener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        loaded = AdSettings.fill;
        if (adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded(this);
        } else {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onLoggingImpression(this);
            adListener.onRewardedVideoCompleted();
            adListener.onRewardedVideoClosed();
        }
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
        adListener = null;
    }
}
