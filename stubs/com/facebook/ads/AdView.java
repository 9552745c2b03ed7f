// Stand-in for Facebook Audience Network's AdView: an empty banner view; a load reports "no fill" unless AdSettings.fill is set.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void loadAd() {
        if (adListener == null) {
            return;
        }
        if (AdSettings.fill) {
            adListener.onAdLoaded(this);
        } else {
            adListener.onError(this, AdError.NO_FILL);
        }
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
