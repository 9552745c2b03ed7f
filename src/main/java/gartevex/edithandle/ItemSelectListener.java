/*
 * Callbacks for choosing a new item or re-tapping the selected one.
 */
package gartevex.edithandle;

public interface ItemSelectListener {
    void onFilterTypeSelected(FilterItem type);

    void onSelectedAgain();
}
