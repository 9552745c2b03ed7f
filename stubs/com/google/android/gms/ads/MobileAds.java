// Stand-in for Google Mobile Ads' MobileAds: no ad service here; loads answer "no fill" unless a test sets fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    public static boolean fill = false;

    /**
     * Returns a new ad each call; the real one returns a singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
