/*
 * Gives every banner a common FrameLayout shape. Subclasses build their ad in setUpView, start it
 * with startLoadAd, release it with destroyView, and report events through the notify methods to
 * the one BannerAdListener set by setAdListener. The defaults do nothing, or report a size of (0,
 * 0).
 */
package as.asd.adlibrary.ban;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaBanBaseView extends FrameLayout {
    protected String adUnitId = "";

    protected BannerAdListener listener;

    public BaBanBaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs before any subclass constructor body or field initializer, so an overriding
        // setUpView sees only this class's fields set, such as adUnitId as an empty string.
        setUpView();
    }

    protected void setUpView() {
    }


    /**
     * Each default notify method ignores its view argument and reports this instead.
     */
    protected void notifyClosed(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdClosed(BaBanBaseView.this);
        }
    }

    protected void notifyFailed(String msg, BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdFailed(msg, BaBanBaseView.this);
        }
    }

    public void startLoadAd() {
    }

    protected void notifyOpened(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdOpened(BaBanBaseView.this);
        }
    }

    protected void destroyView() {
    }

    protected void notifyLoaded(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdLoaded(BaBanBaseView.this);
        }
    }

    protected void notifyClicked(BaBanBaseView adView) {
        if (listener != null) {
            listener.onAdClicked(BaBanBaseView.this);
        }
    }

    public PointF getViewAdSize() {
        return new PointF(0, 0);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    protected void setAdUnitId(String adUnitId) {

    }

}
