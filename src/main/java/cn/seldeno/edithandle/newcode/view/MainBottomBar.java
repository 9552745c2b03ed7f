/*
 * A bottom toolbar of editing tool buttons plus an optional promotion slot. A tap on a tool button
 * first marks just that button selected and then reports its FilterKind to the registered
 * callback, if any; taps before setBottomBarCallBack only change the selection. The promotion slot
 * is shown only when AdConfig holds a non-empty image address, and tapping it logs an analytics
 * event and launches AdConfig.adUrl. Hosts can also call setBottomButtonSelectedWithFuncType
 * directly to sync the highlight without triggering the callback.
 */
package cn.seldeno.edithandle.newcode.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.seldeno.edithandle.newcode.AdConfig;
import cn.seldeno.edithandle.newcode.data.FilterKind;

import com.analoglook.marrsgreenfilter.R;
import com.bumptech.glide.Glide;

import util.AppLauncher;
import util.Analytics;
import util.image.ImageButtonTint;

public class MainBottomBar extends LinearLayout {
    public interface BottomBarCallback {
        void onFilterTypeSelected(FilterKind type);
    }

    /**
     * Optional listener; every click handler checks it for null before use.
     */
    private BottomBarCallback callback;

    @BindView(R.id.filterbutton)
    ImageButton filterbutton;
    @BindView(R.id.cropbutton)
    ImageButton cropbutton;
    @BindView(R.id.adjustbutton)
    ImageButton adjustbutton;
    @BindView(R.id.adkdakbutton)
    FrameLayout adkdakbutton;
    @BindView(R.id.adtextview)
    TextView adtextview;
    @BindView(R.id.adimagebutton)
    ImageButton adimagebutton;
    @BindView(R.id.lightshadowbutton)
    ImageButton lightshadowbutton;

    @BindView(R.id.nonefilterbutton)
    Button nonefilterbutton;


    public MainBottomBar(Context context) {
        super(context);
        initViews();
    }

    public MainBottomBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Covers the five selectable tool buttons only; the promotion frame has no selected state.
     */
    private void clearSelection() {
        filterbutton.setSelected(false);
        cropbutton.setSelected(false);
        adjustbutton.setSelected(false);
        lightshadowbutton.setSelected(false);
        nonefilterbutton.setSelected(false);
    }

    /**
     * Inflates into this layout (attach = true) and binds the fields, so nothing else here may
     * touch the bound views before this runs from a constructor.
     */
    private void initViews() {
        View v = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_mainbottombar, this, true);
        ButterKnife.bind(this, v);
        // An empty image address hides the whole slot with GONE, so it takes no space in the bar.
        if (!AdConfig.adImage.equals("")) {

            adkdakbutton.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(AdConfig.adImage).into(adimagebutton);
            adtextview.setText(AdConfig.adTitle);
        } else {
            adkdakbutton.setVisibility(View.GONE);
        }
        // The same color resource is used for all four image buttons; the text-only "none" button
        // is not tinted.
        ImageButtonTint.tintImageButton(getContext(), filterbutton, com.luck.picture.lib.R.color.buttonimage_color);
        ImageButtonTint.tintImageButton(getContext(), adjustbutton, com.luck.picture.lib.R.color.buttonimage_color);
        ImageButtonTint.tintImageButton(getContext(), cropbutton, com.luck.picture.lib.R.color.buttonimage_color);
        ImageButtonTint.tintImageButton(getContext(), lightshadowbutton, com.luck.picture.lib.R.color.buttonimage_color);


    }

    @OnClick(R.id.adjustbutton)
    void onAdjustClicked() {
        setBottomButtonSelectedWithFuncType(FilterKind.AdjustFilter);
        if (callback != null) {
            callback.onFilterTypeSelected(FilterKind.AdjustFilter);
        }
    }

    @OnClick(R.id.cropbutton)
    void onCropClicked() {
        setBottomButtonSelectedWithFuncType(FilterKind.Crop);
        if (callback != null) {
            callback.onFilterTypeSelected(FilterKind.Crop);
        }
    }

    @OnClick(R.id.filterbutton)
    void onFilterClicked() {
        setBottomButtonSelectedWithFuncType(FilterKind.LookupFilter);
        if (callback != null) {
            callback.onFilterTypeSelected(FilterKind.LookupFilter);
        }
    }
    @OnClick(R.id.lightshadowbutton)
    void onLightShadowClicked() {
        setBottomButtonSelectedWithFuncType(FilterKind.LightShadowFilter);
        if (callback != null) {
            callback.onFilterTypeSelected(FilterKind.LightShadowFilter);
        }
    }
    @OnClick(R.id.nonefilterbutton)
    void onNoneFilterClicked(){
        setBottomButtonSelectedWithFuncType(FilterKind.NONEFILTER);
        if(callback != null){
            callback.onFilterTypeSelected(FilterKind.NONEFILTER);
        }
    }

    /**
     * Logs the click with the target as a parameter before handing the address to the launcher.
     */
    @OnClick(R.id.adkdakbutton)
    void onadkdakbuttonClicked() {
        Analytics.logEvent("OnAdButtonClicked", "package", AdConfig.adUrl);
        // Requires the view to be created with an Activity context; any other Context makes this
        // cast throw ClassCastException.
        AppLauncher.launch(AdConfig.adUrl, (Activity) getContext());
    }

    public void setBottomBarCallBack(BottomBarCallback callBack) {
        this.callback = callBack;
    }

    /**
     * Clears all five buttons, then selects at most one; a FilterKind outside these five cases
     * leaves every button unselected. Does not notify the callback.
     */
    public void setBottomButtonSelectedWithFuncType(FilterKind typeId) {
        clearSelection();
        if (typeId == FilterKind.Crop) {
            cropbutton.setSelected(true);
        } else if (typeId == FilterKind.LightShadowFilter) {
            lightshadowbutton.setSelected(true);
        } else if (typeId == FilterKind.LookupFilter) {
            filterbutton.setSelected(true);
        } else if (typeId == FilterKind.AdjustFilter) {
            adjustbutton.setSelected(true);
        }else if (typeId == FilterKind.NONEFILTER){
            nonefilterbutton.setSelected(true);
        }

    }


}
