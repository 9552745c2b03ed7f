/*
 * Filter item with a text label that starts as an empty string, not null.
 */
package gartevex.edithandle.filters;

import gartevex.edithandle.FilterItem;

public class NamedFilter extends FilterItem {
    public String label = "";
}
