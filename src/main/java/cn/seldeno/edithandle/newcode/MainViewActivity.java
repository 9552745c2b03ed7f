/*
 * Shows one photo in an OpenGL image view and lets the user build a stacked effect on it from
 * three tabbed filter lists (lookup tables, adjustments, light-leak blends), a strength seek bar
 * and a random-combination button, then save and share the rendered result. All effect choices are
 * written into one shared FilterConfig, and after each change its getConfig() string is pushed to
 * the GL view. Startup runs in a fixed order: onCreate binds views and sets up ads, setupControls
 * creates the filter state and lists, and setupGlView builds the GL view; the image, layout and
 * thumbnails are applied only once its surface exists. Billing results, rewarded ads and
 * purchase-screen results all write unlock flags to preferences and then call onMessageEvent to
 * refresh the lists and ad container. Request code 3023 opens the camera and 3025 opens the
 * purchase screen; both are handled in onActivityResult.
 */
package cn.seldeno.edithandle.newcode;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import as.asd.adlibrary.AdStatus;
import as.asd.adlibrary.PurchaseDialogFragment;
import as.asd.adlibrary.UnlockPrefs;
import as.asd.adlibrary.ban.BannerAdManager;
import as.asd.adlibrary.screen.BaseScreenHelper;
import as.asd.adlibrary.screen.ScreenAdManager;
import as.asd.adlibrary.reward.BaseAdHelper;
import as.asd.adlibrary.reward.AdManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lib.util.DisplayUtil;
import cn.seldeno.edithandle.newcode.data.FilterKind;
import cn.seldeno.edithandle.newcode.data.LookupFilters;
import cn.seldeno.edithandle.newcode.data.ShareStatus;
import cn.seldeno.edithandle.newcode.view.MainBottomBar;

import com.analoglook.marrsgreenfilter.R;
import com.crash.report.CrashReporter;
import com.luck.picture.lib.permissions.RxPermissions;
import com.view.animation.helper.AlphaAnimator;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import gartevex.FilterConfig;
import gartevex.FilterParam;
import gartevex.edithandle.FilterItem;
import gartevex.edithandle.FuncBottomListView;
import gartevex.edithandle.ItemSelectListener;
import gartevex.edithandle.ListConfig;
import gartevex.edithandle.filters.ColorFilter;
import gartevex.edithandle.filters.FilterType;
import gartevex.edithandle.filters.FloatFilter;
import gartevex.edithandle.filters.NamedFilter;
import gartevex.edithandle.filters.TextFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Sku;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.view.ImageGLSurfaceView;

import util.AppLauncher;
import util.MainTopBar;
import util.SharedPrefsUtil;
import util.TwoLineSeekBar;
import util.image.BitmapUtil;
import util.image.PhotoSaver;

public class MainViewActivity extends BaseActivity
        implements BaseScreenHelper.Listener, MainBottomBar.BottomBarCallback,
        ItemSelectListener, MainTopBar.TopBarListener {

    /**
     * Callback for the native filter engine, registered in onCreate, that turns image names inside
     * filter strings (such as lookup-table names) into bitmaps read from the app's assets.
     */
    public CGENativeLibrary.LoadImageCallback imageLoadCallback = new CGENativeLibrary.LoadImageCallback() {

        @Override
        public void loadImageOK(Bitmap bmp, Object arg) {
        }

        // Returns null when the asset cannot be opened, or whatever decodeStream gives (which can
        // also be null). A failure to close the stream is ignored because the bitmap has already
        // been decoded by then.
        @Override
        public Bitmap loadImage(String name, Object arg) {
            AssetManager manager = getAssets();
            InputStream open;
            Bitmap bitmap = null;
            try {
                open = manager.open(name);
            } catch (IOException e) {
                return bitmap;
            }
            bitmap = BitmapFactory.decodeStream(open);
            try {
                open.close();
            } catch (IOException e) {
            }
            return bitmap;

        }
    };
    /**
     * Created in code by setupGlView rather than bound from the layout, so it can be released and
     * replaced when a new image arrives; it stays null until setupControls has run.
     */
    ImageGLSurfaceView glSurfaceView;
    /**
     * The active bottom-bar tab; it decides which FilterType the seek bar reads and which one
     * applyFilterStrength writes.
     */
    FilterKind currentFuncType = FilterKind.LookupFilter;
    @BindView(R.id.topbar)
    MainTopBar topbar;
    @BindView(R.id.mimageContainear)
    FrameLayout mimageContainer;
    @BindView(R.id.bottomcontainer)
    FrameLayout bottomcontainer;
    @BindView(R.id.mainbottombar)
    MainBottomBar mainbottombar;
    @BindView(R.id.seekbar)
    TwoLineSeekBar mSeekbar;

    @BindView(R.id.adFrameLayout)
    FrameLayout adContainerView;

    @BindView(R.id.filtercontainer)
    FrameLayout filtercontainer;

    @BindView(R.id.filterListView)
    FuncBottomListView filterListView;

    @BindView(R.id.adjustcontainer)
    FrameLayout adjustcontainer;

    @BindView(R.id.adjustListView)
    FuncBottomListView adjustListView;

    @BindView(R.id.lightshadowcontainer)
    FrameLayout lightshadowfiltercontainer;

    @BindView(R.id.lightshadowListView)
    FuncBottomListView lightshadowfilterlistview;

    @BindView(R.id.randomfilterbutton)
    ImageButton randomfilterbutton;
    /**
     * Shared effect state that every selection writes into before pushing getConfig() to
     * glSurfaceView; resetFilterState replaces it with a fresh instance, which drops every effect
     * at once.
     */
    FilterConfig filterConfig;
    /**
     * The adjustment item last chosen; while it is FILTER_NONE the seek bar is faded out on the
     * adjust tab.
     */
    private FilterType currentFilterType = FilterType.FILTER_NONE;

    @BindView(R.id.originimage)
    ImageView originiamgeview;

    /**
     * Built during field initialisation with this activity; it is started in restorePurchases and
     * stopped in onDestroy.
     */
    private final ActivityCheckout billingManager = Checkout.forActivity(
            this, PicApplication.getInstance().getBillingProcessor());
    private Inventory billingClient;

    /**
     * Set when an interstitial is requested and cleared by onAdClosed or onAdLoadFailed, so a
     * second interstitial is not requested while one is pending.
     */
    private boolean interstitialShown = false;

    /**
     * Counts the selections made before interstitials are allowed; see maybeShowInterstitial.
     */
    private int adCounter = 0;

    @BindView(R.id.unlockallcontainer)
    LinearLayout unlockallcontainer;

    /**
     * Preference key that records whether the purchase dialog has already been opened
     * automatically once.
     */
    private String firstTimeKey = "FIRSTTIME_SHOWUNLOCKALLDIALOG";

    /**
     * Runs when the seek bar is released. Light and dark levels are committed only here, on
     * release, because applyFilterStrength skips these two types while the bar is dragged; in any
     * other case nothing happens.
     */
    private void adjustFilterValue(float value) {
        if (currentFuncType == FilterKind.AdjustFilter) {
            if (currentFilterType == FilterType.LEVEL_Light || currentFilterType == FilterType.LEVEL_Dark) {
                filterConfig.getParam(currentFilterType).value = value;
                glSurfaceView.setFilterWithConfig(filterConfig.getConfig());
            }
        }
    }

    /**
     * Renders one thumbnail per lookup filter on an io thread and feeds each result to
     * filterListView on the main thread. It first emits a marker so the list appears with
     * placeholders, then emits one message per rendered filter.
     */
    private void generateThumbnails(final Bitmap originalBitmap) {

        Observable.create(new ObservableOnSubscribe<HashMap<String, Object>>() {

            @Override
            public void subscribe(ObservableEmitter<HashMap<String, Object>> emitter) throws Exception {
                // Old cached files are cleared before new ones are written into the same
                // directory.
                PhotoSaver.clearCacheDir();
                int thumbwidth = 150;
                // Height keeps the aspect ratio at a width of 150 px; for example, a 1400x1050
                // image gives 150*1050/1400 = 112. Multiplying before dividing keeps the integer
                // result from truncating to a coarser value.
                int thumbheight = 150 * originalBitmap.getHeight() / originalBitmap.getWidth();
                Bitmap scaledthumb = Bitmap.createScaledBitmap(originalBitmap, thumbwidth, thumbheight, false);
                //save tempfile
                long ts = System.currentTimeMillis();
                File scaledbmpfile = PhotoSaver.getCaptureFile(ts + "thumbbmp.jpg");
                BitmapUtil.saveBitmap(scaledthumb, scaledbmpfile);

                // Every filter first points at the same unfiltered thumbnail, which is shown until
                // that filter's own render arrives.
                ArrayList<NamedFilter> filters = LookupFilters.getLookupFilters();
                for (int i = 0; i < filters.size(); i++) {
                    filters.get(i).thumbPath = scaledbmpfile.getAbsolutePath();
                }

                // position -1 tells the list to show the items before their thumbnails are ready
                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("image", "");
                map.put("position", -1);
                emitter.onNext(map);

                for (int i = 0; i < filters.size(); i++) {


                    // The filter label is used as the lookup-table name, which the engine resolves
                    // through imageLoadCallback from assets.
                    String filterName = String.format("@adjust lut %s", filters.get(i).label);

                    Bitmap bitmap = CGENativeLibrary.filterImage_MultipleEffects(scaledthumb, filterName, 1);


                    // Here i + currentTimeMillis() is a numeric sum (int plus long) that is then
                    // turned into text; for example, i = 3 and time 1000 give "1003.jpg".
                    File temp = PhotoSaver.getCaptureFile(i + System.currentTimeMillis() + ".jpg");


                    BitmapUtil.saveBitmap(bitmap, temp);
                    HashMap<String, Object> newmap = new HashMap<String, Object>();
                    newmap.put("image", temp.getAbsolutePath());
                    newmap.put("position", i);
                    emitter.onNext(newmap);
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<HashMap<String, Object>>() {
                    public void accept(HashMap<String, Object> map) {
                        String imagepath = (String) map.get("image");
                        // A negative position is the placeholder marker and loads the full list;
                        // any other position replaces only that item's image with the rendered
                        // file.
                        int pos = (int) map.get("position");
                        if (pos < 0) {
                            filterListView.setDataList(LookupFilters.getLookupFilters());
                            filterListView.refresh();
                        } else
                            filterListView.setItemSource(pos, imagepath);
                    }
                }, new Consumer<Throwable>() {
                    // Errors are only printed; items that have not been rendered keep the shared
                    // placeholder thumbnail.
                    public void accept(Throwable error) {
                        error.printStackTrace();
                    }
                });
    }


    /**
     * Live strength update while the seek bar is dragged. The target depends on the tab: the
     * current adjustment type on the adjust tab (except the two levels, which adjustFilterValue
     * handles on release), AddBlend on the light-shadow tab, and FILTER_LOOKUP on any other tab.
     */
    private void applyFilterStrength(float strength) {

        if (currentFuncType == FilterKind.AdjustFilter) {
            if (currentFilterType != FilterType.LEVEL_Dark && currentFilterType != FilterType.LEVEL_Light) {
                filterConfig.applyStrength(strength, currentFilterType, glSurfaceView);
            }

        } else if (currentFuncType == FilterKind.LightShadowFilter) {
            filterConfig.applyStrength(strength, FilterType.AddBlend, glSurfaceView);
        } else {
            filterConfig.applyStrength(strength, FilterType.FILTER_LOOKUP, glSurfaceView);
        }
    }

    /**
     * Switches the visible tool panel. The seek bar is reloaded for the new tab, NONEFILTER wipes
     * every effect and re-renders, and then the chosen panel is brought to the front and faded in
     * while the other panels are faded out.
     */
    private void switchFuncType(FilterKind filterKind) {

        currentFuncType = filterKind;
        updateSeekBar(currentFuncType);

        if (filterKind == FilterKind.NONEFILTER) {
            resetFilterState();
            glSurfaceView.setFilterWithConfig(filterConfig.getConfig());
        }

        if (filterKind == FilterKind.LookupFilter) {

            filtercontainer.bringToFront();
            AlphaAnimator.of(filtercontainer).alpha(0, 1).duration(300).start();
        } else {
            // The alpha check keeps a panel that is already hidden from being animated again from
            // 1 to 0, which would make it flash.
            if (filtercontainer.getAlpha() != 0)
                AlphaAnimator.of(filtercontainer).alpha(1, 0).duration(300).start();
        }

        if (filterKind == FilterKind.AdjustFilter) {
            adjustcontainer.bringToFront();
            AlphaAnimator.of(adjustcontainer).alpha(0, 1).duration(300).start();
        } else {
            if (adjustcontainer.getAlpha() != 0)
                AlphaAnimator.of(adjustcontainer).alpha(1, 0).duration(300).start();
        }

        if (filterKind == FilterKind.LightShadowFilter) {
            lightshadowfiltercontainer.bringToFront();
            AlphaAnimator.of(lightshadowfiltercontainer).alpha(0, 1).duration(300).start();
        } else {
            if (lightshadowfiltercontainer.getAlpha() != 0) {
                AlphaAnimator.of(lightshadowfiltercontainer).alpha(1, 0).duration(300).start();
            }
        }

        if (filterKind == FilterKind.Crop) {
        }
    }

    /**
     * Loads the range and current value of the tab's parameter into the seek bar. On the adjust
     * tab it also fades the bar in when an item is chosen and out when none is; on the other tabs
     * visibility is left alone and is toggled in onSelectedAgain.
     */
    private void updateSeekBar(FilterKind funcType) {

        FilterParam param = null;
        if (funcType == FilterKind.AdjustFilter) {
            if (mSeekbar.getAlpha() == 0 && currentFilterType != FilterType.FILTER_NONE)
                AlphaAnimator.of(mSeekbar).alpha(0, 1).duration(300).start();
            else if (mSeekbar.getAlpha() != 0 && currentFilterType == FilterType.FILTER_NONE)
                AlphaAnimator.of(mSeekbar).alpha(1, 0).duration(300).start();
            // If getParam returns null here (for example, for FILTER_NONE), the null check below
            // leaves the seek bar's contents unchanged.
            param = filterConfig.getParam(currentFilterType);

        } else if (funcType == FilterKind.LookupFilter) {
            param = filterConfig.getParam(FilterType.FILTER_LOOKUP);
        } else if (funcType == FilterKind.LightShadowFilter) {
            param = filterConfig.getParam(FilterType.AddBlend);
        }
        if (param != null) {
            mSeekbar.reset();
            // setValue comes after setRange so that the value is placed on the new parameter's
            // scale.
            mSeekbar.setRange(param.minValue, param.maxValue, param.defaultValue, param.locked);
            mSeekbar.setValue(param.value);
        }
    }

    private void loadCustomFont() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Helvetica Condensed Bold.ttf");
    }

    /**
     * Starts checkout and loads purchase state and prices for three SKUs, stores the results in
     * UnlockPrefs and AdStatus, and then refreshes the UI through onMessageEvent. loadUnlockAd
     * runs right after load is called and does not wait for the callback, so it reads the
     * preferences as they were stored before this query.
     */
    private void restorePurchases() {

        billingManager.start();
        billingClient = billingManager.makeInventory();

        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("alllock");
        skuList.add("coloreffectlock");
        skuList.add("filterlock");

        // Query the purchase async
        billingClient.load(Inventory.Request.create().loadAllPurchases().loadSkus("inapp", skuList),
                new Inventory.Callback() {
                    @Override
                    public void onLoaded(Inventory.Products inventoryResult) {
                        try {
                            // A null or empty result leaves the stored unlock flags and prices
                            // unchanged.
                            if (inventoryResult != null && inventoryResult.size() > 0) {
                                Inventory.Product pl = inventoryResult.get("inapp");
                                if (pl != null) {
                                    UnlockPrefs.setAllLock(MainViewActivity.this, pl.isPurchased("alllock"));
                                    UnlockPrefs.setColorEffectLock(MainViewActivity.this, pl.isPurchased("coloreffectlock"));
                                    UnlockPrefs.setFilterLock(MainViewActivity.this, pl.isPurchased("filterlock"));
                                    // Ad removal follows the alllock purchase alone.
                                    AdStatus.setAdRemoved(MainViewActivity.this, pl.isPurchased("alllock"));
                                    Sku effectSku = pl.getSku("coloreffectlock");
                                    if (effectSku != null) {
                                        UnlockPrefs.setColorEffectLockPrice(MainViewActivity.this, effectSku.price);
                                    }
                                    Sku filterSku = pl.getSku("filterlock");
                                    if (filterSku != null) {
                                        UnlockPrefs.setFilterLockPrice(MainViewActivity.this, filterSku.price);
                                    }
                                    Sku allSku = pl.getSku("alllock");
                                    if (allSku != null) {
                                        UnlockPrefs.setAllLockPrice(MainViewActivity.this, allSku.price);
                                    }
                                }
                                // Runs for any non-empty result, even when no "inapp" product was
                                // found.
                                onMessageEvent(true);
                            }
                        } catch (Throwable error) {
                            // Any failure while reading the result is printed, and the previously
                            // stored state is kept.
                            error.printStackTrace();
                        }

                    }
                });
        loadUnlockAd();
    }


    /**
     * Order matters: resetFilterState creates the filterConfig that switchFuncType reads through
     * updateSeekBar. The three lists are then configured, the seek bar is hidden, and the working
     * image is loaded before the GL view is built, because its surface callback reads that image.
     */
    private void setupControls() {

        resetFilterState();
        switchFuncType(FilterKind.LookupFilter);

        ListConfig.create(this).setListener(this).setTextColor(Color.WHITE)
                .setCircle(true).setPadding(2).setShowCheck(false)
                .setItems(LookupFilters.getLightLeakFilters()).setShowSlider(true)
                .apply(lightshadowfilterlistview);
        ListConfig.create(this).setListener(this).setPadding(15).setCircle(false)
                .setShowCheck(false).setTintSelected(true)
                .setTintColor(Color.WHITE).setItems(LookupFilters.createAdjustFilters()).setShowSlider(false)
                .apply(adjustListView);
        ListConfig.create(this).setPadding(2).setCircle(true).setListener(this).setTextColor(Color.WHITE)
                .setShowCheck(false).setItems(LookupFilters.getLookupFilters()).apply(filterListView);


        mSeekbar.setAlpha(0);
        mSeekbar.setOnSeekDownListener(new TwoLineSeekBar.SeekDownListener() {
            @Override
            public void onSeekDown() {
            }
        });
        mSeekbar.setOnSeekChangeListener(new TwoLineSeekBar.SeekChangeListener() {
            @Override
            public void onSeekStart() {
            }

            @Override
            public void onSeekChanged(float percent, float value) {

                // Only the percent is used while dragging; the raw value argument is ignored.
                applyFilterStrength(percent);
            }

            @Override
            public void onSeekFinished(float percent, float value) {
                // Only the level adjustments take this value; see adjustFilterValue.
                adjustFilterValue(percent);
            }
        });

        // holding a finger on the image shows the unfiltered original
        mimageContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press shows the original image on top; a move keeps it showing; any other
                // action, such as up or cancel, brings the GL view back and hides the original.
                // Returning true consumes the gesture so that the later move and up events arrive
                // here.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        originiamgeview.setVisibility(View.VISIBLE);
                        originiamgeview.bringToFront();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    default:
                        glSurfaceView.bringToFront();
                        glSurfaceView.setVisibility(View.VISIBLE);
                        originiamgeview.setVisibility(View.GONE);
                        break;
                }
                return true;
            }
        });

        // ShareStatus.shareImage is the static working image that onGlSurfaceReady,
        // fitImageToContainer and the thumbnails all read; it is scaled to at most 1400 px.
        ShareStatus.shareImage = BitmapUtil.scaleToMax(PhotoSaver.loadAssetBitmap(this, "resetimage5.jpg"), 1400);

        setupGlView();

    }

    /**
     * Any earlier GL view is released and removed first, so repeated calls (after a camera result)
     * leave one view in the container. Further setup waits for the surface-created callback and is
     * posted to the UI thread because that callback may arrive on the GL thread.
     */
    private void setupGlView() {

        if (glSurfaceView != null) {
            glSurfaceView.release();
            mimageContainer.removeView(glSurfaceView);
            glSurfaceView = null;
        }

        glSurfaceView = new ImageGLSurfaceView(this, null);
        mimageContainer.addView(glSurfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        glSurfaceView.setSurfaceCreatedCallback(new ImageGLSurfaceView.OnSurfaceCreatedCallback() {
            @Override
            public void surfaceCreated() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onGlSurfaceReady();
                    }
                });
            }
        });

    }

    /**
     * Runs once the GL surface exists: it resets effects, sizes the container to the image, starts
     * thumbnail rendering, then gives the same bitmap to the original-image view and the GL view
     * and renders the empty config.
     */
    private void onGlSurfaceReady() {
        resetFilterState();
        fitImageToContainer();
        generateThumbnails(ShareStatus.shareImage);


        originiamgeview.setScaleType(ImageView.ScaleType.FIT_CENTER);

        originiamgeview.setImageBitmap(ShareStatus.shareImage);
        glSurfaceView.setDisplayMode(ImageGLSurfaceView.DisplayMode.DISPLAY_ASPECT_FIT);
        glSurfaceView.setImageBitmap(ShareStatus.shareImage);
        glSurfaceView.setFilterWithConfig(filterConfig.getConfig());


    }

    /**
     * Scales the image to fit the screen minus the bottom bar (130 dp, plus 50 dp when a banner is
     * shown) and centres it. Example: on a 1080x1920 screen at density 3 the bar is 540 px, so the
     * area is 1080x1380; a 1400x1050 image is wider in aspect (1.33 against 0.78), so scale =
     * 1400/1080 ≈ 1.296, the size becomes 1080x810, leftMargin is 0 and topMargin is
     * (1920-540-810)/2 = 285.
     */
    private void fitImageToContainer() {
        if (ShareStatus.shareImage != null) {
            int imgMargin = DisplayUtil.dpToPx(this, 0);
            int bottombottomheight = DisplayUtil.dpToPx(this, !AdStatus.isAdFree(this) ? 50 : 0);
            int bottombarheight = DisplayUtil.dpToPx(this, 130) + bottombottomheight;
            int vertical_screenheight = this.getResources()
                    .getDisplayMetrics().heightPixels;
            int horizontal_screenwidth = this.getResources()
                    .getDisplayMetrics().widthPixels;

            float availableWidth = horizontal_screenwidth - imgMargin * 2;
            float availableHeight = vertical_screenheight - bottombarheight - imgMargin * 2;
            float imageWidth = ShareStatus.shareImage.getWidth();
            float imageHeight = ShareStatus.shareImage.getHeight();
            float scaleratio = imageWidth / availableWidth;
            // When the image's aspect is narrower than the area's, height is the limit, so the
            // scale is taken from the heights instead.
            if (imageWidth / imageHeight < availableWidth / availableHeight) {
                scaleratio = imageHeight / availableHeight;
            }
            Point newsize = new Point((int) (imageWidth / scaleratio),
                    (int) (imageHeight / scaleratio));

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutParams.width = newsize.x;
            layoutParams.height = newsize.y;
            layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
            layoutParams.leftMargin = (horizontal_screenwidth
                    - newsize.x) / 2;
            layoutParams.topMargin = (vertical_screenheight
                    - bottombarheight - newsize.y) / 2;
            mimageContainer.setLayoutParams(layoutParams);

        }


    }

    /**
     * Result code 3023 is handled in onActivityResult by rebuilding the GL view.
     */
    private void openCamera() {
        Intent intent = new Intent(this, CameraActivity.class);
        startActivityForResult(intent, 3023);

    }

    /**
     * Increments a stored save count on each call; from the third save on, while the app is not
     * marked as shared, it shows a rating dialog and returns true, and saveImage then skips the
     * share chooser. Counts 1 and 2 return false, and count 3 shows the dialog. The mark is set
     * before showing, so this dialog appears at most once.
     */
    private boolean promptRatingAfterSave() {
        boolean shownpromitmessage = false;
        showSavingDialog();
        int sharecount = SharedPrefsUtil.getInt2(this, "ShareCount", 0);
        boolean hasShared = ShareStatus.hasShared(this);

        sharecount++;
        SharedPrefsUtil.setInt(this, "ShareCount", sharecount);

        if (sharecount > 2 && !hasShared) {
            ShareStatus.markShared(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("").setMessage(getResources().getString(com.luck.picture.lib.R.string.dlg_fivestar_content))
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppLauncher.openStore(MainViewActivity.this);

                            dialog.dismiss();
                            ShareStatus.markShared(MainViewActivity.this);

                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            shownpromitmessage = true;

        }
        return shownpromitmessage;
    }

    /**
     * Discards every effect by replacing filterConfig with a new instance, hides the seek bar and
     * clears the selection in all three lists.
     */
    private void resetFilterState() {
        currentFilterType = FilterType.FILTER_NONE;
        filterConfig = new FilterConfig();
        mSeekbar.setAlpha(0);
        filterListView.clearSelection();
        adjustListView.clearSelection();
        lightshadowfilterlistview.clearSelection();
    }

    /**
     * The first two calls only count up; from the third call on, an interstitial is requested when
     * one is ready and none is pending, and it is shown only when the app is not ad-free.
     */
    private void maybeShowInterstitial() {
        if (adCounter < 2) {
            adCounter++;
            return;
        }
        if (!interstitialShown) {
            if (ScreenAdManager.getInstance().isReady()) {
                interstitialShown = true;
                if (!AdStatus.isAdFree(this)) {
                    ScreenAdManager.getInstance().showAd();
                }
            }
        }

    }

    /**
     * Runs only while isAllLocked is false. When the rewarded ad loads, the unlock entry is shown,
     * and the purchase dialog opens by itself the first time this ever happens. A completed reward
     * saves a watch time and hides the entry.
     */
    private void loadUnlockAd() {
        if (UnlockPrefs.isAllLocked(this) == false) {
            AdManager.getInstance().setListener(new BaseAdHelper.Listener() {
                @Override
                public void onAdLoaded(BaseAdHelper ad) {
                    unlockallcontainer.setVisibility(View.VISIBLE);
                    boolean firsttime = SharedPrefsUtil.getBoolean2(MainViewActivity.this,
                            firstTimeKey, true);
                    if (firsttime) {
                        SharedPrefsUtil.setBoolean(MainViewActivity.this, firstTimeKey, false);
                        unlockAllClicked();
                    }
                }

                @Override
                public void onAdLoadFailed(BaseAdHelper ad) {

                }

                @Override
                public void onAdClosed(BaseAdHelper ad) {

                }

                @Override
                public void onAdRewarded(BaseAdHelper ad) {
                    UnlockPrefs.saveLightleakWatchTime(MainViewActivity.this);
                    unlockallcontainer.setVisibility(View.GONE);
                    Toast.makeText(MainViewActivity.this, "Unlock successful!",
                            Toast.LENGTH_SHORT).show();
                }
            });
            AdManager.getInstance().start(this);
        }
    }

    @Override
    public void onAdLoaded(BaseScreenHelper helper) {

    }

    @Override
    public void onFilterTypeSelected(FilterKind newKind) {
        switchFuncType(newKind);
    }

    /**
     * Every item tap counts toward interstitials. A locked TextFilter or NamedFilter whose
     * matching lock preference is false opens the purchase screen (code 3025) and applies nothing.
     * A FloatFilter only records its type so the seek bar can drive it; a NamedFilter sets the
     * lookup path and a TextFilter sets the blend lookup, and each re-renders.
     */
    @Override
    public void onFilterTypeSelected(FilterItem filterItem) {
        maybeShowInterstitial();
        if (filterItem instanceof TextFilter && filterItem.locked == true
                && UnlockPrefs.isColorEffectLocked(this) == false
                ) {
            Intent intent = new Intent(this, AppPurchaseActivity.class);
            intent.putExtra("PURCHASE_TYPE", "PUTCHASE_EFFECT");
            startActivityForResult(intent, 3025);
            return;
        } else if (filterItem instanceof NamedFilter && filterItem.locked == true
                && UnlockPrefs.isFilterLocked(this) == false) {
            Intent intent = new Intent(this, AppPurchaseActivity.class);
            intent.putExtra("PURCHASE_TYPE", "PUTCHASE_FILTER");
            startActivityForResult(intent, 3025);
            return;
        }
        if (filterItem instanceof FloatFilter) {

            currentFilterType = filterItem.type;
        } else {
            if (filterItem instanceof NamedFilter) {
                NamedFilter namedFilter = (NamedFilter) filterItem;
                filterConfig.setLookupPath(namedFilter.label);
                glSurfaceView.setFilterWithConfig(filterConfig.getConfig());
            } else if (filterItem instanceof TextFilter) {
                TextFilter textfilter = (TextFilter) filterItem;
                filterConfig.setLookup(textfilter.text);
                glSurfaceView.setFilterWithConfig(filterConfig.getConfig());
            }
        }
        // Reloads the seek bar, which on the adjust tab also shows it for the newly chosen type.
        updateSeekBar(currentFuncType);
    }

    @Override
    public void onCameraButtonClicked(MainTopBar sender) {
        openCamera();
    }


    @Override
    public void onAdClosed(BaseScreenHelper helper) {
        interstitialShown = false;
    }

    @Override
    public void onSaveButtonClicked(MainTopBar sender) {
        saveImage();
    }

    /**
     * Tapping the selected item again toggles the seek bar on the lookup and light-shadow tabs,
     * after loading that tab's parameter into it.
     */
    @Override
    public void onSelectedAgain() {
        updateSeekBar(currentFuncType);
        if (currentFuncType == FilterKind.LookupFilter ||
                currentFuncType == FilterKind.LightShadowFilter) {

            if (mSeekbar.getAlpha() == 0) {
                AlphaAnimator.of(mSeekbar).alpha(0, 1).duration(300).start();
            } else {
                AlphaAnimator.of(mSeekbar).alpha(1, 0).duration(300).start();
            }

        }
    }

    /**
     * Builds a random look from scratch: a lookup filter at 0.4, a 2-in-10 chance of a 3D effect
     * at 0.5, a light-leak blend at 0.5, a 50% chance of a colour blend at 0.15, contrast 1.5, and
     * then, with one chance in three each, a light level of 15/17, a dark level of 2/17, or
     * neither. Everything is rendered in one push at the end.
     */
    @OnClick(R.id.randomfilterbutton)
    void onRandomFilterButtonClicked() {
        maybeShowInterstitial();
        resetFilterState();
        Random random = new Random();
        ArrayList<NamedFilter> filters = LookupFilters.getLookupFilters();
        int itemscount = filters.size();
        // While isFilterLocked returns false, the pick is limited to the first 13 filters, which
        // is the same condition under which locked filters send the user to the purchase screen.
        if (UnlockPrefs.isFilterLocked(PicApplication.appContext) == false) {
            itemscount = 13;
        }
        int index = random.nextInt(itemscount);
        NamedFilter filter = filters.get(index);
        if (filter != null) {
            filterListView.setItemSelected(index);
            filterConfig.setLookupPath(filter.label);
            filterConfig.getParam(FilterType.FILTER_LOOKUP).value = 0.4f;
        }
        int rand2 = random.nextInt(10);
        if (rand2 < 2)
            filterConfig.getParam(FilterType.ThreeD_Effect).value = 0.5f;

        ArrayList<TextFilter> lightfilters = LookupFilters.getLightLeakFilters();
        itemscount = lightfilters.size();
        // The same limit for light-leak filters, this time to the first 24 entries.
        if (UnlockPrefs.isColorEffectLocked(PicApplication.appContext) == false) {
            itemscount = 24;
        }
        index = random.nextInt(itemscount);
        TextFilter lightfilter = lightfilters.get(index);
        if (lightfilter != null) {
            lightshadowfilterlistview.setItemSelected(index);
            filterConfig.setStrength(0.5f, FilterType.AddBlend);
            filterConfig.setLookup(lightfilter.text);
        }

        boolean isBlend = random.nextBoolean();
        if (isBlend) {

            ColorFilter colorFilter = new ColorFilter();
            colorFilter.setColor(0xFF8C28F2);
            filterConfig.addColorFilter(colorFilter);
            filterConfig.getParam(FilterType.ColorBlend).value = 0.15f;
        }
        filterConfig.getParam(FilterType.CONTRAST).value = 1.5f;

        int shadow = random.nextInt(3);
        FilterParam lightparam = filterConfig.getParam(FilterType.LEVEL_Light);
        FilterParam darkparam = filterConfig.getParam(FilterType.LEVEL_Dark);
        if (shadow == 0) {

            lightparam.value = 15.0f / 17.0f;
            darkparam.value = 0;
        } else if (shadow == 1) {
            lightparam.value = 0;
            darkparam.value = 2.0f / 17.0f;
        } else {
            lightparam.value = 0;
            darkparam.value = 0;
        }
        glSurfaceView.setFilterWithConfig(filterConfig.getConfig());
    }

    @Override
    public void onAdLoadFailed(BaseScreenHelper helper) {
        interstitialShown = false;
    }

    /**
     * Shows progress, asks for storage permission, reads the rendered bitmap from the GL view and
     * saves it, then either shows the rating prompt or opens a share chooser. Progress is hidden
     * when permission is denied, when saving fails, when an exception is thrown while setting up
     * the request, and after success.
     */
    public void saveImage() {

        showSavingDialog();

        try {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                            if (aBoolean) {
                                glSurfaceView.getResultBitmap(new ImageGLSurfaceView.QueryResultBitmapCallback() {
                                    @Override
                                    public void get(Bitmap bitmap) {
                                        PhotoSaver.saveBitmap(MainViewActivity.this, bitmap, true, null, new PhotoSaver.SaveCallback() {

                                            @Override
                                            public void onResult(boolean successful, String photoPath) {
                                                if (!successful) {
                                                    hideProgress();
                                                    return;
                                                }
                                                boolean prompt = promptRatingAfterSave();
                                                if (prompt == false) {
                                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                                    sharingIntent.setType("image/jpeg");
                                                    // The share stream is built by parsing the path the
                                                    // saver reports.
                                                    sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(photoPath));
                                                    startActivity(Intent.createChooser(sharingIntent, "Select"));
                                                } else {
                                                    Toast.makeText(MainViewActivity.this,
                                                            "Photo save successfully", Toast.LENGTH_SHORT).show();
                                                }
                                                hideProgress();

                                            }
                                        });
                                    }
                                });
                            } else {
                                hideProgress();
                            }
                        }
                    });
        } catch (Throwable err) {
            hideProgress();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The purchase dialog, found by the tag that unlockAllClicked uses, is given every result
        // before the result code is checked, so it sees cancelled results too.
        PurchaseDialogFragment purchaseDialog = (PurchaseDialogFragment) getSupportFragmentManager().findFragmentByTag("AppPurchaseDialog");
        if (purchaseDialog != null)
            purchaseDialog.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
            return;
        // Camera results (3023, and 3024) rebuild the GL view around ShareStatus.shareImage, and a
        // purchase result (3025) reloads the affected lists and refreshes the purchase and ad
        // state.
        switch (requestCode) {
            case 3023:
            case 3024:
                try {
                    setupGlView();
                } catch (Throwable error) {
                    error.printStackTrace();
                }
                break;
            case 3025:
                if (UnlockPrefs.isFilterLocked(this))
                    filterListView.setDataList(LookupFilters.getLookupFilters());
                if (UnlockPrefs.isColorEffectLocked(this))
                    lightshadowfilterlistview.setDataList(LookupFilters.getLightLeakFilters());
                onMessageEvent(true);

                break;
            default:
                break;
        }
    }

    /**
     * Until the app is marked as shared, back opens the rating dialog instead of leaving. Ok opens
     * the store, marks it shared and stays on the screen; Exit finishes without marking, so the
     * dialog returns on each later visit.
     */
    @Override
    public void onBackPressed() {
        boolean shown = ShareStatus.hasShared(this);
        if (shown == false) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("").setMessage(getResources().getString(com.luck.picture.lib.R.string.dlg_fivestar_content))
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AppLauncher.openStore(MainViewActivity.this);

                            dialog.dismiss();
                            ShareStatus.markShared(MainViewActivity.this);

                        }
                    })
                    .setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.dismiss();
                            MainViewActivity.this.finish();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else
            super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any of them is used, and the image-load callback is registered
        // before setupControls so that filter strings can resolve asset names.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        ButterKnife.bind(this);

        if (!AdStatus.isAdFree(this)) {
            ScreenAdManager.getInstance().setListener(this);
            adContainerView.setVisibility(View.VISIBLE);
            BannerAdManager.getInstance().showInContainer(adContainerView);
        } else {
            ScreenAdManager.getInstance().setListener(null);
            adContainerView.setVisibility(View.GONE);
        }

        CGENativeLibrary.setLoadImageCallback(imageLoadCallback, null);

        topbar.setMainTopBarCallBack(this);
        mainbottombar.setBottomBarCallBack(this);
        mainbottombar.setBottomButtonSelectedWithFuncType(currentFuncType);

        setupControls();
        EventBus.getDefault().register(this);


        restorePurchases();

        loadCustomFont();

        try {
            throw new RuntimeException();
        } catch (Throwable error) {
            CrashReporter.report(error);
        }


    }

    @Override
    protected void onDestroy() {
        // Releases the ad singletons, unregisters from EventBus and stops the checkout that
        // restorePurchases started.
        super.onDestroy();
        AdManager.getInstance().destroy();
        BannerAdManager.getInstance().destroyAds();
        ScreenAdManager.getInstance().destroy();
        EventBus.getDefault().unregister(this);
        billingManager.stop();
    }

    /**
     * Refreshes the purchase and ad-free state of the lists and the ad container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(boolean newauhave) {
        // Also called directly after the purchase query, after a purchase-screen result and on
        // resume when ad-free. It only ever turns purchases on and hides ads, never reverses them,
        // and the boolean argument is not read.
        if (UnlockPrefs.isColorEffectLocked(this)) {
            lightshadowfilterlistview.setHasPurchase(true);
        }

        if (UnlockPrefs.isFilterLocked(this)) {
            filterListView.setHasPurchase(true);
        }
        if (AdStatus.isAdFree(this)) {
            ScreenAdManager.getInstance().setListener(null);
            adContainerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.unlockallcontainer)
    void unlockAllClicked() {
        // Uses the same tag that onActivityResult uses to find this dialog again.
        PurchaseDialogFragment.newInstance().show(getSupportFragmentManager(), "AppPurchaseDialog");
    }

    @Override
    protected void onResume() {
        // While the app is not ad-free, the banner and interstitial are reloaded on every resume;
        // otherwise the ad-free UI state is applied again.
        super.onResume();
        if (!AdStatus.isAdFree(this)) {
            BannerAdManager.getInstance().loadAd(this);
            ScreenAdManager.getInstance().load(this);

            adContainerView.setVisibility(View.VISIBLE);
        } else {
            onMessageEvent(true);
        }
    }
}
