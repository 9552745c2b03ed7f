/*
 * Horizontal strip that owns a FilterAdapter, created in both constructors, and forwards config,
 * data, selection, icon, purchase and refresh calls to it. Config should come before
 * setHasPurchase, because the adapter writes the purchase flag into its config. Data swapped
 * through setDataList needs a refresh call to be redrawn.
 */
package gartevex.edithandle;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class FuncBottomListView extends BaseFuncBottomListView {

    private FilterAdapter adapter;

    public FuncBottomListView(Context context) {
        super(context);

        this.initView();
    }

    public FuncBottomListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initView();
    }

    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new FilterAdapter();
        this.setAdapter(adapter);
    }


    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setItemSource(int index, String source) {
        if (adapter != null) {
            adapter.setItemSource(index, source);
        }
    }

    public void clearSelection() {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so edits to it change what binds next.
     */
    public ArrayList<FilterItem> getFilterList() {
        if (adapter != null) {
            return adapter.getItems();
        } else {
            return new ArrayList<>();
        }
    }

    public void setItemSelected(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    public void setDataList(ArrayList dataList) {
        if (adapter != null) {
            adapter.setItems(dataList);
        }
    }

    @Override
    public void setConfig(ListConfig config) {
        if (adapter != null) {
            adapter.setConfig(config);
        }
    }

    /**
     * Forwards to the adapter, which updates lock badges on all rows.
     */
    public void setHasPurchase(boolean hasPurchase) {
        if (adapter != null) {
            adapter.setHasPurchase(hasPurchase);
        }
    }
}
