/*
 * Horizontal RecyclerView that creates its own FilterAdapter at construction and forwards
 * selection, data and config calls to it. Only the AttributeSet constructor exists, as used by
 * layout inflation.
 */
package gartevex.edithandle;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import java.util.ArrayList;

public class FuncBottomGridView extends RecyclerView {

    private FilterAdapter adapter;

    public FuncBottomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initView();
    }

    private void initView() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new FilterAdapter();
        this.setAdapter(adapter);
    }


    public void setItemSelected(int position) {
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    /**
     * Swaps the adapter's list without notifying it, so the new items show after the next data
     * change notification.
     */
    public void setDataList(ArrayList dataList) {
        if (adapter != null) {
            adapter.setItems(dataList);
        }
    }

    public void setConfig(ListConfig config) {
        if (adapter != null) {
            adapter.setConfig(config);
        }
    }
}
