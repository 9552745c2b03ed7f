/*
 * Butter Knife binding for the main bottom bar. The constructor finds each required child by id
 * and casts it into the matching target field. For six of these children it installs a debouncing
 * click listener that calls the target's handler, while the ad image and ad text views are bound
 * without listeners. Each clicked view is also kept in a private field, so unbind can detach its
 * listener after the target's fields are cleared. A missing id or a wrong view type fails inside
 * the Utils lookups while the binding is being constructed.
 */
package cn.seldeno.edithandle.newcode.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.analoglook.marrsgreenfilter.R;

public class MainBottomBar_ViewBinding<T extends MainBottomBar> implements Unbinder {
  protected T target;

  /**
   * These views are held apart from target, so unbind can still reach their listeners once target
   * is nulled.
   */
  private View cropView;
  private View nonefilterView;
  private View filterView;
  private View adjustView;
  private View lightShadowView;

  private View adkdakView;

  @UiThread
  public MainBottomBar_ViewBinding(final T target, View source) {
    this.target = target;

      View view;
      // One lookup serves both the typed field and the listener. The description string names the
      // field and the handler in the error raised when the id is missing.
      view = Utils.findRequiredView(source, R.id.cropbutton, "field 'cropbutton' and method 'onCropClicked'");
      target.cropbutton = Utils.castView(view, R.id.cropbutton, "field 'cropbutton'", ImageButton.class);
      cropView = view;
      // DebouncingOnClickListener passes a click on to doClick but drops further clicks until it
      // re-enables itself after the previous one, so a fast double tap does not run the handler
      // twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onCropClicked();
          }
      });

      view = Utils.findRequiredView(source, R.id.nonefilterbutton, "field 'nonefilterbutton' and method 'onNoneFilterClicked'");
      target.nonefilterbutton = Utils.castView(view, R.id.nonefilterbutton, "field 'nonefilterbutton'", Button.class);
      nonefilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onNoneFilterClicked();
          }
      });

      view = Utils.findRequiredView(source, R.id.filterbutton, "field 'filterbutton' and method 'onFilterClicked'");
      target.filterbutton = Utils.castView(view, R.id.filterbutton, "field 'filterbutton'", ImageButton.class);
      filterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onFilterClicked();
          }
      });

      view = Utils.findRequiredView(source, R.id.adjustbutton, "field 'adjustbutton' and method 'onAdjustClicked'");
      target.adjustbutton = Utils.castView(view, R.id.adjustbutton, "field 'adjustbutton'", ImageButton.class);
      adjustView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onAdjustClicked();
          }
      });
      view = Utils.findRequiredView(source, R.id.lightshadowbutton, "field 'lightshadowbutton' and method 'onLightShadowClicked'");
      target.lightshadowbutton = Utils.castView(view, R.id.lightshadowbutton, "field 'lightshadowbutton'", ImageButton.class);
       lightShadowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onLightShadowClicked();
          }
      });
      view = Utils.findRequiredView(source, R.id.adkdakbutton, "field 'adkdakbutton' and method 'onadkdakbuttonClicked'");
      // Unlike the other clickable views, this one is cast to a FrameLayout, so the whole
      // container takes the click.
      target.adkdakbutton = Utils.castView(view, R.id.adkdakbutton, "field 'adkdakbutton'", FrameLayout.class);
      adkdakView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onadkdakbuttonClicked();
          }
      });
      // These two views only get their fields filled, and unbind has no listener to remove from
      // them.
      target.adimagebutton = Utils.findRequiredViewAsType(source, R.id.adimagebutton, "field 'adimagebutton'", ImageButton.class);
      target.adtextview = Utils.findRequiredViewAsType(source, R.id.adtextview, "field 'adtextview'", TextView.class);

  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call nulls target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropbutton = null;
    target.nonefilterbutton = null;
    target.filterbutton = null;
    target.adjustbutton = null;
    target.lightshadowbutton = null;
    target.adkdakbutton = null;
    target.adimagebutton = null;
    target.adtextview = null;
    // Clearing each listener drops the view's reference to the anonymous class, which holds
    // target.
    nonefilterView.setOnClickListener(null);
    nonefilterView = null;

    cropView.setOnClickListener(null);
    cropView = null;
    filterView.setOnClickListener(null);
    filterView = null;
    adjustView.setOnClickListener(null);
    adjustView = null;
    lightShadowView.setOnClickListener(null);
    lightShadowView = null;
    adkdakView.setOnClickListener(null);
    adkdakView = null;
  }
}
