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

import util.BaseView;

public class HujiBottomlistItemView extends BaseView {

    @BindView(org.wysaid.c.a_2.c_2.imageview)
    ImageView imageView;

    @BindView(org.wysaid.c.a_2.c_2.textview)
    TextView textView;

    @BindView(org.wysaid.c.a_2.c_2.sliderchangeview)
    ImageView sliderchangeview;

    @BindView(org.wysaid.c.a_2.c_2.lockcontainer)
    ImageView lockcontainer;

    public HujiBottomlistItemView(@NonNull Context context) {
        super(context);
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
        inflateLayout(org.wysaid.c.a_2.d_2.listview_hujibottom_item);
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
