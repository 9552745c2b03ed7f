/*
 * Butter Knife-style binder for the splash screen. The constructor looks up the view with id
 * logoview in source and stores it in the target's logoView. unbind clears that field and drops
 * the target, so a second call throws IllegalStateException.
 */
package cn.seldeno.edithandle.newcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.analoglook.marrsgreenfilter.R;

public class SplashScreenActivity_ViewBinding<T extends SplashScreenActivity>
    implements Unbinder {
  protected T target;

  @UiThread public SplashScreenActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.logoView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.logoview, "field 'logoView'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logoView = null;

    this.target = null;
  }
}
