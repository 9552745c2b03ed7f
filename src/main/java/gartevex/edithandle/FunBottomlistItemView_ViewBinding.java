package gartevex.edithandle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

public class FunBottomlistItemView_ViewBinding<T extends FunBottomlistItemView> implements Unbinder {
    protected T target;

    @UiThread
    public FunBottomlistItemView_ViewBinding(T target, View source) {
        this.target = target;
        target.imageView = butterknife.a.b_2.a(source, org.wysaid.c.a_2.c_2.imageview, "field 'imageView'", ImageView.class);
        target.textView = butterknife.a.b_2.a(source, org.wysaid.c.a_2.c_2.textview, "field 'textView'", TextView.class);
        target.sliderchangeview = butterknife.a.b_2.a(source, org.wysaid.c.a_2.c_2.sliderchangeview, "field 'sliderchangeview'", ImageView.class);
        target.selectview = butterknife.a.b_2.a(source, org.wysaid.c.a_2.c_2.selectview, "field 'selectview'", ImageView.class);
        target.lockcontainer = butterknife.a.b_2.a(source, org.wysaid.c.a_2.c_2.lockcontainer, "field 'lockcontainer'", ImageView.class);
    }
}
