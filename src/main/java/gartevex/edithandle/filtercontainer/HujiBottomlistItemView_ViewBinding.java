/*
 * Fills and clears the four view fields of a HujiBottomlistItemView by looking up ids in the given
 * source view, following ButterKnife's Unbinder contract.
 */
package gartevex.edithandle.filtercontainer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.ui.R;

public class HujiBottomlistItemView_ViewBinding<T extends HujiBottomlistItemView> implements Unbinder {
    protected T target;

    @UiThread
    public HujiBottomlistItemView_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup fails with an exception if the id is absent from source or the view found
        // there has another type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
        target.sliderchangeview = Utils.findRequiredViewAsType(source, R.id.sliderchangeview, "field 'sliderchangeview'", ImageView.class);
        target.lockcontainer = Utils.findRequiredViewAsType(source, R.id.lockcontainer, "field 'lockcontainer'", ImageView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target null and returns, so the fields are cleared at most
        // once.
        if (target == null) {
            return;
        }
        target.imageView = null;
        target.textView = null;
        target.sliderchangeview = null;
        target.lockcontainer = null;
        this.target = null;
    }

}
