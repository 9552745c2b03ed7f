/*
 * Filter item holding four picture adjustments, each 0.0f until assigned.
 */
package gartevex.edithandle.filters;

import gartevex.edithandle.FilterItem;

public class FloatFilter extends FilterItem {
    public float saturation;
    public float hue;
    public float brightness;
    public float contrast;
}
