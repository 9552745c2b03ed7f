/*
 * Shows a horizontally scrolling row of colour swatches held in a single LinearLayout built at
 * construction. setItemSelect walks every child, which it expects to be an ImageView tagged with
 * its ColorFilter, and repaints each one either selected or normal. Children without a tag are
 * left untouched.
 */
package gartevex.edithandle.filters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.lib.util.DisplayUtil;
import common.app.R;

public class ColorBlendHorizonScrollView extends HorizontalScrollView {

    private LinearLayout container;
    private int padding;
    private int itemHeight;
    private OnColorSelectListener listener;
    private Drawable normalBackground = null;
    private Drawable selectedBackground = null;
    /**
     * Holds the filter last passed to setItemSelect.
     */
    public ColorFilter selectedItem = null;

    public ColorBlendHorizonScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private final void init() {
        // The 32dp padding and 70dp row height are converted to pixels once. The container is
        // given the 70dp height and full width.
        padding = DisplayUtil.dpToPx(getContext(), 32.0F);
        itemHeight = DisplayUtil.dpToPx(getContext(), 70.0F);
        normalBackground = getContext().getResources().getDrawable(R.drawable.color_filter_button);
        selectedBackground = getContext().getResources().getDrawable(R.drawable.color_filter_button_selected);
        container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        container.setOrientation(LinearLayout.HORIZONTAL);
        setScrollbarFadingEnabled(true);
        setHorizontalScrollBarEnabled(false);

        addView(container, lp);
    }


    public void setItemSelect(ColorFilter item) {
        selectedItem = item;
        for (int index = 0; index < container.getChildCount(); index++) {
            ImageView view = (ImageView) container.getChildAt(index);
            ColorFilter filter = (ColorFilter) view.getTag();
            if (filter != null) {
                // The match is by identity, so only the same ColorFilter instance that was used as
                // a tag is shown as selected.
                if (filter == item) {
                    // No-colour entries use fixed drawables instead of a tinted background.
                    if (filter.noColor) {
                        view.setImageResource(R.drawable.color_none_sel);
                    } else {
                        // mutate() on a fresh copy gives this swatch its own drawable, so tinting
                        // it does not change the shared background state used by the other
                        // swatches.
                        Drawable selected = selectedBackground.getConstantState().newDrawable().mutate();
                        // SRC_ATOP paints the filter colour only over the drawable's
                        // non-transparent pixels.
                        selected.setColorFilter(filter.getColor(), PorterDuff.Mode.SRC_ATOP);
                        view.setImageDrawable(selected);
                    }
                } else {
                    if (filter.noColor) {
                        view.setImageResource(R.drawable.color_none);
                    } else {
                        Drawable normal = normalBackground.getConstantState().newDrawable().mutate();
                        normal.setColorFilter(filter.getColor(), PorterDuff.Mode.SRC_ATOP);
                        view.setImageDrawable(normal);
                    }
                }
            }
        }
    }


    /**
     * The listener is only stored, because the interface declares no methods.
     */
    public void setListener(OnColorSelectListener listener) {
        this.listener = listener;
    }

    public interface OnColorSelectListener {
    }
}
