/*
 * Single cell of the bottom filter list, bound by ButterKnife from an inflated layout: an icon, a
 * caption, a slider indicator and a lock overlay. Each constructor runs the same init, which
 * inflates the layout and tints the slider. The getters expose the child views so the owner can
 * fill them, and the setters change the icon or caption directly.
 */
package gartevex.edithandle.filtercontainer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import common.ui.R;

import util.BaseView;

public class HujiBottomlistItemView extends BaseView {

    @BindView(R.id.imageview)
    ImageView imageView;

    @BindView(R.id.textview)
    TextView textView;

    @BindView(R.id.sliderchangeview)
    ImageView sliderchangeview;

    @BindView(R.id.lockcontainer)
    ImageView lockcontainer;

    public HujiBottomlistItemView(@NonNull Context context) {
        super(context);
        // Skipped in the layout editor preview, where no inflation or binding happens, so the
        // bound fields stay null there.
        if (!isInEditMode()) {
            init();
        }
    }

    public HujiBottomlistItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init();
        }
    }

    public HujiBottomlistItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            init();
        }
    }

    private void init() {
        inflateLayout(R.layout.listview_hujibottom_item);
        // Must run after inflateLayout, because the bound fields are null until the layout is
        // inflated. SRC_ATOP paints white over the drawable's opaque pixels and keeps its
        // transparency.
        sliderchangeview.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    public ImageView getImageView() {
        return imageView;
    }
    public ImageView getLockContainer() {
        return lockcontainer;
    }

    public ImageView getSliderchangeview() {
        return sliderchangeview;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setButtonBitmap(Bitmap bmp) {
        imageView.setImageBitmap(bmp);
    }

    public void setButtonBitmapResid(int resid) {
        imageView.setImageResource(resid);
    }

    public void setButtonText(String text) {
        textView.setText(text);
    }

    public void setButtonTextId(int id) {
        textView.setText(id);
    }

}
