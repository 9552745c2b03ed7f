// Stand-in for what Facebook Audience Network's full-screen ads share: a load reports "no fill" unless AdSettings.fill is set.
package com.facebook.ads;

abstract class FullscreenAd<L extends AdListener> implements Ad {
    protected L adListener;
    private boolean loaded;

    public void setAdListener(L adListener) {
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
            played();
        }
        return true;
    }

    /** Reports to the listener what showing the ad does. */
    protected abstract void played();

    @Override
    public void destroy() {
        loaded = false;
        adListener = null;
    }
}
