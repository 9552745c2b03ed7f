/*
 * Wraps an Audience Network banner in a BaBanBaseView for the manager. setUpView is called from
 * the base constructor. It creates the AdView with the Facebook placement id from AdConfig and a
 * 50dp height, adds it at screen width, and maps errors, loads and clicks onto the notify methods.
 * Open and close events are never reported. Errors reach the manager carrying the Audience Network
 * message, and the manager then falls back to AdMob.
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import as.asd.adlibrary.AdConfig;
import cn.lib.util.DisplayUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BaFacebookBannerView extends BaBanBaseView {
    static String TAG = "BaFacebookBannerView";
    /**
     * Set during the super constructor like the AdMob view's field, so it must stay without an
     * initializer.
     */
    private AdView adView;

    public BaFacebookBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        adUnitId = AdConfig.getFacebookBannerId(getContext());
        // The placement id is fixed at construction here, so the id must already be in AdConfig
        // when the view is created.
        adView = new AdView(getContext(), adUnitId, AdSize.BANNER_HEIGHT_50);
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.height = DisplayUtil.dpToPx(getContext(), 50);
        addView(adView, params);
        adView.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(TAG, "lq facebook bannerad loaderror:" + adError.getErrorMessage());
                notifyFailed(adError.getErrorMessage(), BaFacebookBannerView.this);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "lq facebook bannerad loaded");
                notifyLoaded(BaFacebookBannerView.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e(TAG, "lq facebook bannerad clicked");
                notifyClicked(BaFacebookBannerView.this);
            }
        });

    }

    @Override
    public void startLoadAd() {
        super.startLoadAd();
        Log.e(TAG, "lq facebook BannerAd startloadad  id: " + AdConfig.getFacebookBannerId(getContext()));
        // An empty placement id fails at once with "id is null" and loads nothing.
        if (adUnitId.equalsIgnoreCase("")) {
            notifyFailed("id is null", this);
            return;
        }
        adView.loadAd();
    }

    @Override
    protected void destroyView() {
        super.destroyView();
        // Destroys the AdView only once; the field is then null, so repeated calls do nothing
        // more.
        Log.e(TAG, "lq facebook BannerAd destoryViewAd");
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void setAdListener(BannerAdListener listener) {
        super.setAdListener(listener);
    }
}
