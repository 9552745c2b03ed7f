/*
 * RecyclerView base whose setConfig and refresh hooks are empty here, so a ListConfig or refresh
 * request has effect only where a subclass overrides them.
 */
package gartevex.edithandle;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BaseFuncBottomListView extends RecyclerView {
    public BaseFuncBottomListView(Context context) {
        super(context);
    }

    public BaseFuncBottomListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setConfig(ListConfig config) {

    }

    protected void refresh() {

    }
}
