/*
 * Horizontal scrolling list of filter items built around one FilterItemAdapter. The constructor
 * creates the layout manager and the adapter. Every public method then forwards to that adapter,
 * which holds the items, the configuration, the purchase flag and the selected index.
 */
package gartevex.edithandle.filtercontainer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import java.util.ArrayList;

import gartevex.edithandle.BaseFuncBottomListView;
import gartevex.edithandle.ListConfig;

public class HujiBottomListView extends BaseFuncBottomListView {

    private FilterItemAdapter adapter;

    public HujiBottomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearlayout = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(linearlayout);
        adapter = new FilterItemAdapter();
        setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // A call that arrives before initView has assigned the adapter, such as one from the
        // superclass constructor, is silently ignored.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    public ArrayList getFilterList() {
        if (adapter != null) {
            return adapter.getItems();
        }
        // Returns a new empty list rather than null, so callers can iterate without a check.
        return new ArrayList();
    }
    @Override
    public void setConfig(ListConfig config) {
        if (adapter != null) {
            adapter.setConfig(config);
        }
    }
    public void setDataList(ArrayList list) {
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    public void setHasPurchase(boolean purchased) {
        if (adapter != null) {
            adapter.setHasPurchase(purchased);
        }
    }

    public void setItemSelected(int pos) {
        if (adapter != null) {
            adapter.setSelectedIndex(pos);
        }
    }

}
