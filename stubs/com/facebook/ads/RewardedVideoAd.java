// Stand-in for Facebook Audience Network's RewardedVideoAd: a load reports "no fill" unless AdSettings.fill is set; show() plays through at once and rewards.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends FullscreenAd<RewardedVideoAdListener> {

    /**
     * Both arguments are ignored; the real ad loads for this placement.
     */
    public RewardedVideoAd(Context context, String placementId) {
    }

    @Override
    protected void played() {
        adListener.onLoggingImpression(this);
        adListener.onRewardedVideoCompleted();
        adListener.onRewardedVideoClosed();
    }
}
