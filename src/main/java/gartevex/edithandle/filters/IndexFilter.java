/*
 * Filter item that refers to a position, holding -1 until assigned, which lies outside any
 * zero-based index.
 */
package gartevex.edithandle.filters;

import gartevex.edithandle.FilterItem;

public class IndexFilter extends FilterItem {
    public int index = -1;
}
