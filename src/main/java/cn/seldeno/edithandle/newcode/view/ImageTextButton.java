/*
 * A composite button that shows an image and a text label inflated from one layout, optionally set
 * up from XML attributes when an AttributeSet is supplied. The constructors always inflate first
 * and only then apply attributes, because attribute handling writes straight into the image and
 * text views. Afterwards callers can swap the bitmap, image resource or label through the public
 * setters, or reach the two views directly.
 */
package cn.seldeno.edithandle.newcode.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.analoglook.marrsgreenfilter.R;

import util.BaseView;

public class ImageTextButton extends BaseView {

    @BindView(R.id.imageview)
    ImageView imageView;
    @BindView(R.id.textview)
    TextView textView;

    /**
     * Code-only constructor: no attributes are read, so the label keeps whatever text, color and
     * size the layout defines.
     */
    public ImageTextButton(@NonNull Context context) {
        super(context);
        inflateLayout();
    }

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        applyAttributes(attrs);
    }

    public ImageTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        applyAttributes(attrs);
    }

    private void inflateLayout() {
        inflateLayout(R.layout.button_imagetext);
    }

    /**
     * Reads every attribute, recycles the TypedArray, then applies the values; a missing image or
     * text resource reads as 0 and is skipped.
     */
    private void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTextButton);
        int imageResId = ta.getResourceId(R.styleable.ImageTextButton_itb_image, 0);
        String text = ta.getString(R.styleable.ImageTextButton_itb_text);
        int resId = ta.getResourceId(R.styleable.ImageTextButton_itb_textResource, 0);
        int color = ta.getColor(R.styleable.ImageTextButton_itb_textColor, 0xFF000000);
        // Default is 12 scaled pixels converted to pixels, e.g. scaledDensity 2.0 gives 24px;
        // getDimension also returns pixels, hence COMPLEX_UNIT_PX below.
        float size = ta.getDimension(R.styleable.ImageTextButton_itb_textSize, 12 * getResources().getDisplayMetrics().scaledDensity);
        ta.recycle();

        if (imageResId > 0) {
            imageView.setImageResource(imageResId);


        }

        if (resId > 0) {
            textView.setText(resId);
        }
        // Applied after the resource text, so a literal string wins when both attributes are
        // given.
        if (text != null) {
            textView.setText(text);
        }
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }


    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setButtonBitmap(Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
    }
    public void setButtonBitmapResid(int resid){
        imageView.setImageResource(resid);
    }
    public void setButtonText(String text){
        textView.setText(text);
    }
    public void setButtonTextId(int sid){textView.setText(sid);}


}
