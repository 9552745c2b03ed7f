/*
 * Wraps a Google Mobile Ads banner in a BaBanBaseView so the manager can treat it like the
 * Facebook one. setUpView runs from the base constructor. It builds the AdView with the AdMob
 * banner id from AdConfig, sizes it to the screen width by 50dp, and routes its callbacks through
 * the notify methods to the one BannerAdListener. setAdListener must be called before startLoadAd,
 * or load results reach no one. After destroyView, startLoadAd sends no request.
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import as.asd.adlibrary.AdConfig;
import cn.lib.util.DisplayUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BaAdmobBannerView extends BaBanBaseView {
    static String TAG = "BaAdmobBannerView";

    /**
     * Assigned in setUpView while the superclass constructor runs, so it must keep no initializer;
     * otherwise Java would reset it once the super constructor returns.
     */
    private AdView adView;

    public BaAdmobBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setUpView() {
        adUnitId = AdConfig.getAdMobBannerId(getContext());
        adView = new AdView(getContext());
        adView.setAdSize(AdSize.BANNER);

        adView.setAdUnitId(adUnitId);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        // Width is the full screen width in pixels; height is 50dp converted to pixels by
        // DisplayUtil.
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = DisplayUtil.dpToPx(getContext(), 50);
        addView(adView, params);

        // Each callback forwards this view to a notify method; impression and left-application
        // events are not passed on.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Log.e(TAG, "lq admob BannerAd onAdClicked");
                notifyClicked(BaAdmobBannerView.this);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                notifyClosed(BaAdmobBannerView.this);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e(TAG, "lq admob BannerAd load failed");
                // The numeric error code reaches the listener only inside the message text, so
                // code 3 becomes "Admob errorcode: 3".
                notifyFailed("Admob errorcode: " + String.valueOf(i), BaAdmobBannerView.this);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e(TAG, "lq admob BannerAd loaded");

                notifyLoaded(BaAdmobBannerView.this);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                notifyOpened(BaAdmobBannerView.this);
            }
        });

    }

    /**
     * These overrides pass on the view they are given rather than this; every call in this file
     * passes this view anyway.
     */
    @Override
    public void notifyClosed(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdClosed(adView);
        }
    }

    @Override
    public void notifyFailed(String msg, BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdFailed(msg, adView);
        }
    }

    @Override
    public void startLoadAd() {
        super.startLoadAd();
        Log.e(TAG, "lq admob BannerAd startloadad id: " + AdConfig.getAdMobBannerId(getContext()));
        // An empty id, read from AdConfig at setup, reports "id is null" to the listener and sends
        // no request. The log above reads the config again rather than this field.
        if (adUnitId.equalsIgnoreCase("")) {
            notifyFailed("id is null", BaAdmobBannerView.this);
            return;
        }
        // After destroyView the AdView is null and no request is made.
        if (adView != null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }

    @Override
    public void notifyOpened(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdOpened(adView);
        }
    }

    @Override
    public void notifyLoaded(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdLoaded(adView);
        }
    }

    @Override
    public void notifyClicked(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdClicked(adView);
        }
    }

    @Override
    protected void destroyView() {
        super.destroyView();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public PointF getViewAdSize() {
        PointF point;
        // AdSize.BANNER reports 320 by 50 in dp, not the pixel layout size set in setUpView. After
        // destroyView the base value (0, 0) is returned.
        if (adView != null) {
            AdSize adSize = adView.getAdSize();
            point = new PointF(adSize.getWidth(), adSize.getHeight());
        } else {
            point = super.getViewAdSize();
        }
        return point;
    }

    @Override
    public void setAdUnitId(String adUnitId) {
        super.setAdUnitId(adUnitId);
        // The id is forwarded only while the AdView exists.
        if (adView != null) {
            adView.setAdUnitId(adUnitId);
        }
    }
}
