/*
 * Compound view for one strip row: an icon, a label, a slider marker, a selection mark and a lock
 * badge, inflated from one layout and exposed through getters so FilterAdapter can drive them.
 * Each constructor skips inflation in the layout editor preview, where the view fields then stay
 * null.
 */
package gartevex.edithandle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import common.ui.R;

import util.BaseView;

public class FunBottomlistItemView extends BaseView {
    @BindView(R.id.imageview)
    ImageView imageView;
    @BindView(R.id.textview)
    TextView textView;
    @BindView(R.id.sliderchangeview)
    ImageView sliderchangeview;
    @BindView(R.id.selectview)
    ImageView selectview;
    @BindView(R.id.lockcontainer)
    ImageView lockcontainer;

    public FunBottomlistItemView(@NonNull Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public FunBottomlistItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }

    public FunBottomlistItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }


    /**
     * Uses sliderchangeview right after inflateLayout, so the bound fields must already be set by
     * then; the slider is tinted with the bgcolor resource drawn over its own image.
     */
    private void initView() {
        inflateLayout(R.layout.listview_funcbottom_item);
        sliderchangeview.setColorFilter(ContextCompat.getColor(getContext(), R.color.bgcolor), PorterDuff.Mode.SRC_ATOP);

    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageView getLockContainer() {
        return lockcontainer;
    }

    public ImageView getSelectview() {
        return selectview;
    }

    public ImageView getSliderchangeview() {
        return sliderchangeview;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * These setters write straight to the bound views, so they work only after inflation, which
     * edit mode skips.
     */
    public void setButtonBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setButtonBitmapResid(int modeId) {
        imageView.setImageResource(modeId);
    }

    public void setButtonText(String text) {
        textView.setText(text);
    }

    public void setButtonTextId(int labelId) {
        textView.setText(labelId);
    }
}
