/*
 * Butter Knife binding that finds the required imageview and textview children of source by id,
 * casts them and stores them in the target's fields. unbind clears those fields again.
 */
package cn.seldeno.edithandle.newcode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.analoglook.marrsgreenfilter.R;

public class ImageTextButton_ViewBinding<T extends ImageTextButton> implements Unbinder {
  protected T target;

  @UiThread
  public ImageTextButton_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
