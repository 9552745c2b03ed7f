/*
 * Keeps one app-wide banner and decides which network fills it. Unless the app is ad-free, loadAd
 * checks the time kept in shared preferences; if enough time has passed, it destroys the old
 * banners and starts Facebook or AdMob. As the listener of both banners, it falls back to AdMob
 * when Facebook fails, records the time and shows the view when one loads, and forces a reload two
 * seconds after a click. showInContainer may come before or after the load, because it remembers
 * the container weakly so onAdLoaded can place the banner later.
 */
package as.asd.adlibrary.ban;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;

import as.asd.adlibrary.AdStatus;
import cn.lib.util.DisplayUtil;

import java.lang.ref.WeakReference;

import util.SharedPrefsUtil;

public class BannerAdManager implements BannerAdListener {

    private BaFacebookBannerView facebookBanner;
    private BaAdmobBannerView admobBanner;
    /**
     * Points at whichever banner last loaded, so it is the same object as admobBanner or
     * facebookBanner; null means there is nothing to show yet.
     */
    private BaBanBaseView currentView;
    /**
     * Held weakly so the singleton by itself keeps no Context or container from being collected.
     */
    private WeakReference<Context> contextRef;
    private WeakReference<ViewGroup> parentGroup;

    public static BannerAdManager getInstance() {
        return BannerAdManager.SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        /**
         * The holder class delays creating the instance until getInstance first runs, and JVM
         * class initialization makes that creation happen only once.
         */
        private static BannerAdManager INSTANCE = new BannerAdManager();
    }


    private BannerAdManager() {
    }


    // a new banner is loaded at most once a minute
    private boolean canShowAd() {
        // With no context to read preferences from, loading is allowed.
        if (contextRef == null || contextRef.get() == null) {
            return true;
        }
        Context context = contextRef.get();
        long lastTime = SharedPrefsUtil.getLong2(context, "LAST_BANNERAD_SHOWTIME",
                1L);
        // The default of 1 counts as long past. For example, a last show at 1,000,000 ms and now
        // 1,050,000 gives 50,000, which is not over 60,000, so no load; at 1,070,000 it loads.
        return System.currentTimeMillis() - lastTime > 60000L;
    }

    private void resetShowTime(Context context) {
        // Writing 1 makes the next canShowAd check pass at once.
        SharedPrefsUtil.setLong(context, "LAST_BANNERAD_SHOWTIME", 1L);
    }

    private void recordShowTime(Context context) {
        long currentTime = System.currentTimeMillis();
        SharedPrefsUtil.setLong(context, "LAST_BANNERAD_SHOWTIME", currentTime);
    }


    private void loadAdmob(Context context) {
        try {
            // The view gets the application context, not the caller's. Exceptions and errors are
            // swallowed, which can leave admobBanner null or not loading.
            admobBanner = new BaAdmobBannerView(context.getApplicationContext(), null);
            admobBanner.setAdListener(this);
            admobBanner.startLoadAd();
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    private void loadFacebook(Context context) {
        try {
            facebookBanner = new BaFacebookBannerView(context.getApplicationContext(), null);
            facebookBanner.setAdListener(this);
            facebookBanner.startLoadAd();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

    }

    /**
     * Lets the next loadAd go ahead regardless of when the last banner loaded.
     */
    public void expireBannerAd(Context context) {
        resetShowTime(context);
    }

    public void showInContainer(ViewGroup container) {
        try {
            // The container is remembered even when nothing has loaded, so onAdLoaded can add the
            // banner to it later.
            parentGroup = new WeakReference<>(container);
            if (currentView == null || parentGroup.get() == null) {
                return;
            }
            ViewGroup viewGroup = parentGroup.get();
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams
                    .MATCH_PARENT);
            // The cast needs an Activity context; with any other kind it throws, and the catch
            // below swallows it after the container was already emptied.
            params.width = DisplayUtil.getDisplayMetrics((Activity) viewGroup.getContext()).widthPixels;
            params.height = DisplayUtil.dpToPx(viewGroup.getContext(), 50);
            // A view can have only one parent, so it is detached from any earlier container before
            // being added.
            if (currentView.getParent() != null) {
                ((ViewGroup) currentView.getParent()).removeView(currentView);
            }
            viewGroup.addView(currentView, params);
        } catch (Exception e) {

        } catch (Error e) {

        }
    }


    public void loadAd(Context context) {
        if (!AdStatus.isAdFree(context)) {
            contextRef = new WeakReference<>(context);

            if (canShowAd()) {
                // Old banners are torn down only when a new load is about to start.
                destroyAds();
                // When AdStatus.isEnabled is true, Facebook is tried first; when it is false,
                // AdMob is loaded directly.
                if (AdStatus.isEnabled(contextRef.get())) {
                    loadFacebook(context);
                } else {
                    loadAdmob(context);
                }
            }
        }
    }

    public void destroyAds() {
        try {
            // currentView is the same object as one of the two fields. The later destroyView on
            // that field finds its AdView already null and skips it.
            if (currentView != null) {
                ViewGroup viewGroup = (ViewGroup) currentView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(currentView);
                }
                currentView.destroyView();
                currentView = null;
            }
            if (admobBanner != null) {
                ViewGroup viewGroup = (ViewGroup) admobBanner.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(admobBanner);
                }
                admobBanner.destroyView();
                admobBanner = null;
            }
            if (facebookBanner != null) {
                ViewGroup viewGroup = (ViewGroup) facebookBanner.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(facebookBanner);
                }
                facebookBanner.destroyView();
                facebookBanner = null;
            }
        } catch (Exception e) {

        } catch (Error e) {
        }
    }

    @Override
    public void onAdClosed(BaBanBaseView adView) {
    }

    @Override
    public void onAdFailed(String msg, BaBanBaseView adView) {
        // fall back to AdMob when the Facebook banner fails
        if (adView instanceof BaFacebookBannerView) {
            // AdMob failures end the chain with no banner. The failed Facebook view stays in
            // facebookBanner until the next destroyAds.
            loadAdmob(adView.getContext());
        }
    }

    @Override
    public void onAdOpened(BaBanBaseView adView) {
    }

    @Override
    public void onAdLoaded(BaBanBaseView adView) {
        // The time is recorded on load, not when loading starts, so failed loads do not start the
        // one-minute wait.
        recordShowTime(adView.getContext());

        currentView = adView;
        if (parentGroup != null && parentGroup.get() != null) {
            showInContainer(parentGroup.get());
        }
    }

    @Override
    public void onAdClicked(final BaBanBaseView adView) {
        // The Handler uses the looper of the thread delivering the click. After 2000 ms it clears
        // the stored time and calls loadAd, so a click replaces the banner without the minute's
        // wait, unless the app has become ad-free.
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adView.getContext() != null) {
                    resetShowTime(adView.getContext());
                    loadAd(adView.getContext());
                }
            }
        }, 2000);
    }
}
