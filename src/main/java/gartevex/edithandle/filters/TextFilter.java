/*
 * Filter item holding a text value that starts empty rather than null.
 */
package gartevex.edithandle.filters;

import gartevex.edithandle.FilterItem;

public class TextFilter extends FilterItem {
    public String text = "";
}
