// Stand-in for Google Mobile Ads' AdView: an empty banner view; a load reports "no fill" unless MobileAds.fill is set; once destroyed it reports nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Ignored here; the real view loads ads for this unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (MobileAds.fill) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void destroy() {
        adListener = null;
    }
}
