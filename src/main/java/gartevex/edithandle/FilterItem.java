/*
 * Public-field record for one selectable item: name, FilterType, lock flag, icon sources, key, and
 * slider range with step.
 */
package gartevex.edithandle;

import gartevex.edithandle.filters.FilterType;

public class FilterItem {
    public String name;
    public FilterType type;
    public boolean locked;
    public String iconUrl;
    public int iconResId;
    public String thumbPath;
    public String key;
    public float minValue;
    public float maxValue;
    public float defaultValue;
    public float step;
}
