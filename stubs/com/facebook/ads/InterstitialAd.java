// Stand-in for Facebook Audience Network's InterstitialAd: a load reports "no fill" unless AdSettings.fill is set; show() displays and dismisses at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends FullscreenAd<InterstitialAdListener> {

    /**
     * Both arguments are ignored; the real ad loads for this placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    @Override
    protected void played() {
        adListener.onInterstitialDisplayed(this);
        adListener.onLoggingImpression(this);
        adListener.onInterstitialDismissed(this);
    }
}
