/*
 * Assigns the five view fields of a FunBottomlistItemView from a source view by id and clears them
 * again on unbind. Each lookup is required and typed, so the source must hold all five ids with
 * matching view types.
 */
package gartevex.edithandle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.ui.R;

public class FunBottomlistItemView_ViewBinding<T extends FunBottomlistItemView> implements Unbinder {
    protected T target;

    @UiThread
    public FunBottomlistItemView_ViewBinding(T target, View source) {
        this.target = target;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
        target.sliderchangeview = Utils.findRequiredViewAsType(source, R.id.sliderchangeview, "field 'sliderchangeview'", ImageView.class);
        target.selectview = Utils.findRequiredViewAsType(source, R.id.selectview, "field 'selectview'", ImageView.class);
        target.lockcontainer = Utils.findRequiredViewAsType(source, R.id.lockcontainer, "field 'lockcontainer'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A second unbind returns early because target is nulled at the end; clearing the fields
        // drops the references to the inflated views.
        T target = this.target;
        if (target == null) {
            return;
        }
        target.imageView = null;
        target.textView = null;
        target.sliderchangeview = null;
        target.selectview = null;
        target.lockcontainer = null;
        this.target = null;
    }
}
