/*
 * Binds MainViewActivity's view fields and two click handlers from an inflated view tree, in
 * ButterKnife's binder form. The constructor looks up each id in source and assigns the result to
 * the target's fields. It also keeps the two clickable views so that unbind can detach their
 * listeners. unbind reverses all of this: it clears the target's fields, removes the listeners and
 * drops the target. It may run only once per binding.
 */
package cn.seldeno.edithandle.newcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.seldeno.edithandle.newcode.view.MainBottomBar;

import com.analoglook.marrsgreenfilter.R;

import gartevex.edithandle.FuncBottomListView;

import util.MainTopBar;
import util.TwoLineSeekBar;

public class MainViewActivity_ViewBinding<T extends MainViewActivity> implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and any later unbind call then throws.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View randomFilterView;
  private View unlockAllView;

  @UiThread public MainViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is absent or the view has another
    // type, so the layout and the field types must agree.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", MainTopBar.class);
    target.mimageContainer = Utils.findRequiredViewAsType(source, R.id.mimageContainear, "field 'mimageContainer'", FrameLayout.class);
    target.bottomcontainer = Utils.findRequiredViewAsType(source, R.id.bottomcontainer, "field 'bottomcontainer'", FrameLayout.class);
    target.mainbottombar = Utils.findRequiredViewAsType(source, R.id.mainbottombar, "field 'mainbottombar'", MainBottomBar.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", TwoLineSeekBar.class);
    target.adContainerView = Utils.findRequiredViewAsType(source, R.id.adFrameLayout, "field 'adContainerView'", FrameLayout.class);
    target.filtercontainer = Utils.findRequiredViewAsType(source, R.id.filtercontainer, "field 'filtercontainer'", FrameLayout.class);
    target.filterListView = Utils.findRequiredViewAsType(source, R.id.filterListView, "field 'filterListView'", FuncBottomListView.class);
    target.adjustcontainer = Utils.findRequiredViewAsType(source, R.id.adjustcontainer, "field 'adjustcontainer'", FrameLayout.class);
    target.adjustListView = Utils.findRequiredViewAsType(source, R.id.adjustListView, "field 'adjustListView'", FuncBottomListView.class);
    target.lightshadowfiltercontainer = Utils.findRequiredViewAsType(source, R.id.lightshadowcontainer, "field 'lightshadowfiltercontainer'", FrameLayout.class);
    target.lightshadowfilterlistview = Utils.findRequiredViewAsType(source, R.id.lightshadowListView, "field 'lightshadowfilterlistview'", FuncBottomListView.class);

    // A single lookup serves both the field and the listener; the description names both so a
    // missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.randomfilterbutton, "field 'randomfilterbutton' and method 'onRandomFilterButtonClicked'");
    target.randomfilterbutton = Utils.castView(view, R.id.randomfilterbutton, "field 'randomfilterbutton'", ImageButton.class);
    randomFilterView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRandomFilterButtonClicked();
      }
    });

    target.originiamgeview = Utils.findRequiredViewAsType(source, R.id.originimage, "field 'originiamgeview'", ImageView.class);

    // Same pattern as the random filter button: the whole container, cast to LinearLayout, is the
    // click target for unlockAllClicked.
    view = Utils.findRequiredView(source, R.id.unlockallcontainer, "field 'unlockallcontainer' and method 'unlockAllClicked'");
    target.unlockallcontainer = Utils.castView(view, R.id.unlockallcontainer, "field 'unlockallcontainer'", LinearLayout.class);
    unlockAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.unlockAllClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topbar = null;
    target.mimageContainer = null;
    target.bottomcontainer = null;
    target.mainbottombar = null;
    target.mSeekbar = null;
    target.adContainerView = null;
    target.filtercontainer = null;
    target.filterListView = null;
    target.adjustcontainer = null;
    target.adjustListView = null;
    target.lightshadowfiltercontainer = null;
    target.lightshadowfilterlistview = null;
    target.randomfilterbutton = null;
    target.originiamgeview = null;
    target.unlockallcontainer = null;

    // The anonymous listeners capture target, so removing them breaks the reference from the views
    // back to the activity.
    randomFilterView.setOnClickListener(null);
    randomFilterView = null;
    unlockAllView.setOnClickListener(null);
    unlockAllView = null;

    // Cleared last, so the null check at the top throws on any later call.
    this.target = null;
  }
}
