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

import util.BaseView;

public class FunBottomlistItemView extends BaseView {
    @BindView
    ImageView imageView;
    @BindView
    TextView textView;
    @BindView
    ImageView sliderchangeview;
    @BindView
    ImageView selectview;
    @BindView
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


    private void initView() {
        inflateLayout(org.wysaid.c.a_2.d_2.listview_funcbottom_item);
        sliderchangeview.setColorFilter(ContextCompat.getColor(getContext(), org.wysaid.c.a_2.a_3.bgcolor), PorterDuff.Mode.SRC_ATOP);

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
