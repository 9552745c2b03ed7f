/*
 * Singleton that loads a screen ad through Facebook when AdStatus.isEnabled is true and otherwise
 * through AdMob, falling back to AdMob when Facebook fails. load is throttled by a timestamp
 * stored under LAST_SCREENAD_SHOWTIME: it is written each time a load starts, and another load
 * needs more than ten minutes to pass, unless needLoadAd is set or no context is stored yet.
 * onAdLoaded records the current helper and sets adReady; showAd clears adReady and shows that
 * helper, so each load is shown at most once. Loaded and closed events go to a single outside
 * listener, and reset rewinds the timestamp so the next load is allowed.
 */
package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;

import as.asd.adlibrary.AdStatus;
import util.SharedPrefsUtil;

public class ScreenAdManager implements BaseScreenHelper.Listener{

    /**
     * When true, bypasses the ten-minute throttle in shouldLoad and lets showAd show without
     * checking adReady.
     */
    private boolean needLoadAd = false;
    /**
     * Set by each successful load and cleared when a load starts or an ad is shown.
     */
    private boolean adReady = false;

    private AdmobScreenHelper admobHelper;
    private FacebookScreenHelper facebookHelper;
    private WeakReference<Context> contextRef;
    private BaseScreenHelper currentHelper;
    private BaseScreenHelper.Listener listener;
    /**
     * Blocks only the time-based branch of shouldLoad; needLoadAd or a missing context still allow
     * a load.
     */
    private boolean suppressed = false;


    public static ScreenAdManager getInstance(){
        return  Holder.instance;
    }

    private static class Holder {
        private static ScreenAdManager instance = new ScreenAdManager();
    }

    private void resetShowTime(Context context){
        // A stored time of 1 ms puts the elapsed time far above ten minutes, so the next
        // shouldLoad check passes.
        SharedPrefsUtil.setLong(context, "LAST_SCREENAD_SHOWTIME", 1L);
    }
    private void recordShowTime(Context context){
        adReady = false;
        SharedPrefsUtil.setLong(context, "LAST_SCREENAD_SHOWTIME", System.currentTimeMillis());
    }

    // Allows a new load at most once every 10 minutes
    private boolean shouldLoad(){

        boolean result = false;
        if(needLoadAd){
            result = true;
        } else {

            if(contextRef != null && contextRef.get() != null) {
                long time = System.currentTimeMillis();
                Context context = contextRef.get();
                // Defaults to 1 when nothing is stored, so the first check passes. Example: stored
                // 1,000,000 and now 1,500,000 gives 500,000 ms, under 600,000, so no load; from
                // 1,600,001 a load is allowed.
                long lastTime = SharedPrefsUtil.getLong2(context, "LAST_SCREENAD_SHOWTIME", 1L);
                if (time - lastTime > (10 * 60 * 1000L) && !suppressed) {
                    result = true;
                }
            } else{
                // load assigns contextRef only after calling shouldLoad, so the very first load
                // call reaches this branch and always loads.
                result = true;
            }
        }
        return result;
    }

    private void loadAdmob(){

        if(contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if(admobHelper != null){
                // Releases the previous AdMob helper before a new one is created.
                admobHelper.destroy();
            }
            admobHelper = new AdmobScreenHelper(context);
            admobHelper.setListener(this);
            admobHelper.loadAd();
        }
    }
    private void loadFacebook(){
        if(contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if(facebookHelper != null){
                facebookHelper.destroy();
            }
            facebookHelper = new FacebookScreenHelper(context);
            facebookHelper.setListener(this);
            facebookHelper.loadAd();
        }
    }

    public void reset(Context context){
        resetShowTime(context);
    }

    public void setListener(BaseScreenHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(BaseScreenHelper baseScreenHelper) {
        currentHelper = baseScreenHelper;
        adReady = true;
        if(listener != null){
            listener.onAdLoaded(baseScreenHelper);
        }
    }

    public void destroy(){
        if(admobHelper != null){
            admobHelper.destroy();
            admobHelper = null;
        }
        if(facebookHelper != null){
            facebookHelper.destroy();
            facebookHelper = null;
        }
        if(currentHelper != null){
            currentHelper.destroy();
            currentHelper = null;
        }
    }

    @Override
    public void onAdLoadFailed(BaseScreenHelper baseScreenHelper) {
        // Facebook failed: fall back to AdMob
        if(baseScreenHelper instanceof FacebookScreenHelper){
            // Only Facebook failures fall back; an AdMob failure leaves no ad ready until a later
            // load.
            loadAdmob();
        }
    }

    @Override
    public void onAdClosed(BaseScreenHelper baseScreenHelper) {
        if(listener != null){
            listener.onAdClosed(baseScreenHelper);
        }
    }

    public boolean isReady() {
        // Readiness is judged only by the helper that last reported a load.
        return currentHelper != null ? currentHelper.isLoaded() : false;
    }

    public void showAd() {
        Log.e("", "curBaseScreenAD " + currentHelper +
                "  weNeedLoadAd  " + needLoadAd +
                "  ");
        if (currentHelper != null && isReady()) {
            if (needLoadAd) {
                currentHelper.show();
            } else {
                if(adReady){
                    Log.e("", "curBaseScreenAD " + currentHelper +
                            "  weNeedLoadAd  " + needLoadAd +
                            "  start show ad");
                    // Cleared before show so a repeated showAd for the same ad does nothing until
                    // another load completes.
                    adReady = false;
                    currentHelper.show();
                }
            }
        }
    }

    public void load(Context context) {

        if (!AdStatus.isAdFree(context)) {
            // A loaded ad that has not been shown is kept rather than replaced by a new request.
            if ((currentHelper == null || !currentHelper.isLoaded())) {
                if (shouldLoad()) {
                    // The timestamp is written when the request starts, so the ten-minute window
                    // counts from the load, not from display.
                    recordShowTime(context);

                    contextRef = new WeakReference<>(context);
                    // Facebook is tried first only when AdStatus.isEnabled is true; otherwise
                    // AdMob is used directly, with no fallback.
                    if (AdStatus.isEnabled(contextRef.get())) {
                        loadFacebook();
                    } else {
                        loadAdmob();
                    }
                }
            }
        }

    }
}
