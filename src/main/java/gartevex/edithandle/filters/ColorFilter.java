/*
 * Filter item carrying one packed ARGB color, with each channel read back as a float from 0 to 1.
 */
package gartevex.edithandle.filters;

import android.graphics.Color;

import gartevex.edithandle.FilterItem;

public class ColorFilter extends FilterItem {
    /**
     * Leaves color at 0, so every channel, alpha included, reads 0.
     */
    public ColorFilter() {

    }

    public ColorFilter(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    private int color;
    public boolean noColor = false;

    public float getRed() {
        // Scales the 0–255 channel down; for example, a red of 128 gives 128 / 255 ≈ 0.502.
        return Color.red(color) / 255.0f;
    }

    public float getGreen() {
        return Color.green(color) / 255.0f;
    }

    public float getBlue() {
        return Color.blue(color) / 255.0f;
    }

    public float getAlpha() {
        return Color.alpha(color) / 255.0f;
    }
}
