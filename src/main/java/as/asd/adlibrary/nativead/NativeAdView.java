/*
 * Linear layout that inflates the native ad layout into itself when constructed, and keeps an ad
 * unit id and a listener for subclasses.
 */
package as.asd.adlibrary.nativead;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import as.asd.adlibrary.R;

public class NativeAdView extends LinearLayout {

    protected String adUnitId = "";

    private LinearLayout inflatedView;

    protected NativeAdListener listener;

    public static String LOAD_TIME_KEY = "NATIVELOADTIME";

    public NativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Called from the constructor, so subclass overrides run before subclass fields are
     * initialized.
     */
    protected void initView() {
        inflateLayout(R.layout.view_nativead);
    }

    protected void inflateLayout(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context
                .LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so inflatedView refers to this
        // layout.
        inflatedView = (LinearLayout) inflater.inflate(layoutId, this, true);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

}
