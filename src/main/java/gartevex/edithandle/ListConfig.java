/*
 * Gathers display options, items and a selection listener for a bottom list view through chained
 * setters that each return this same instance, then hands them to a BaseFuncBottomListView with
 * apply; create seeds the tint from a color resource.
 */
package gartevex.edithandle;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

import common.ui.R;

public class ListConfig {

    public int textColor = -1;
    public boolean tintSelected = false;
    /**
     * The mask evaluates to 0xfff, leaving the alpha byte zero.
     */
    public int tintColor = 0xffffff & 0xfff;
    public boolean circle = true;
    public boolean showSlider = true;
    public boolean purchased = false;
    public boolean showCheck = true;
    public float padding = 0;

    public ArrayList<FilterItem> items = new ArrayList<>();

    public ItemSelectListener listener;

    public ListConfig() {
        // OR with 0xff000000 forces full alpha, giving 0xFF4A4A4A and replacing the -1 set in the
        // field initializer.
        this.textColor = 0x4A4A4A | 0xff000000;
    }

    public static ListConfig create(Context ctx) {
        ListConfig config = new ListConfig();
        config.tintColor = ContextCompat.getColor(ctx, R.color.buttonimage_color);
        return config;
    }

    public ListConfig setItems(ArrayList items) {
        // The list is kept by reference, so later changes to the caller's list show in this
        // config.
        this.items = items;
        return this;
    }

    public ListConfig setListener(ItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public ListConfig setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public ListConfig setTintSelected(boolean tintSelected) {
        this.tintSelected = tintSelected;
        return this;
    }

    public ListConfig setTintColor(int color) {
        this.tintColor = color;
        return this;
    }

    public ListConfig setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    public ListConfig setShowSlider(boolean showSlider) {
        this.showSlider = showSlider;
        return this;
    }

    public ListConfig setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
        return this;
    }

    public ListConfig setPadding(float padding) {
        this.padding = padding;
        return this;
    }

    public void apply(BaseFuncBottomListView target) {
        // The config is set before refresh so the redraw reads these values.
        target.setConfig(this);
        target.refresh();
    }
}
