/*
 * Singleton that loads one rewarded ad, trying a RewardedAdmobHelper first and switching to a
 * FacebookScreenHelper only when that helper reports a load failure. It registers itself as
 * listener on each helper it creates, remembers the helper that last loaded, forwards loaded and
 * rewarded events to a single outside listener, and drops close events. start must run first,
 * because both load methods do nothing until it has stored the context. showAd prefers the AdMob
 * helper when both have an ad loaded.
 */
package as.asd.adlibrary.reward;

import android.content.Context;

import java.lang.ref.WeakReference;

import as.asd.adlibrary.AdStatus;

public class AdManager implements BaseAdHelper.Listener{

    private RewardedAdmobHelper rewardedHelper;
    private FacebookScreenHelper facebookHelper;
    /**
     * Held weakly so the singleton does not keep the context alive; once it is collected, both
     * load methods silently do nothing.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set to whichever helper reported a load most recently, so it can be the same object as
     * rewardedHelper or facebookHelper.
     */
    private BaseAdHelper currentHelper;
    private BaseAdHelper.Listener listener;


    public static AdManager getInstance(){
        return AdManager.Holder.instance;
    }

    /**
     * Holder idiom: the JVM creates the instance on the first getInstance call and makes that
     * first initialization thread-safe.
     */
    private static class Holder {
        private static AdManager instance = new AdManager();
    }

    private void loadRewarded(){
        if(contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // A new helper is built on each call; its outcome arrives later through onAdLoaded or
            // onAdLoadFailed on this object.
            rewardedHelper = new RewardedAdmobHelper(context);
            rewardedHelper.setListener(this);
            rewardedHelper.loadAd();
        }
    }

    private void loadFacebook(){
        if(contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if(facebookHelper != null){
                // Releases the previous Facebook helper before it is replaced.
                facebookHelper.destroy();
            }
            facebookHelper = new FacebookScreenHelper(context);
            facebookHelper.setListener(this);
            facebookHelper.loadAd();
        }
    }

    public void start(Context context){
        // In ad-free mode no context is stored, so nothing loads and isReady stays false.
        if(!AdStatus.isAdFree(context)){
                contextRef = new WeakReference<>(context);
                loadRewarded();
        }

    }


    public void setListener(BaseAdHelper.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(BaseAdHelper adHelper) {
        currentHelper = adHelper;

        if(listener != null){
            listener.onAdLoaded(adHelper);
        }
    }

    public void destroy(){
        if(rewardedHelper != null){
            rewardedHelper.destroy();
            rewardedHelper = null;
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
    public void onAdLoadFailed(BaseAdHelper adHelper) {
        // AdMob failed: fall back to Facebook
        if(adHelper instanceof RewardedAdmobHelper){
            // Only AdMob failures trigger the fallback; a Facebook failure leaves no ad loaded.
            loadFacebook();
        }
    }

    @Override
    public void onAdClosed(BaseAdHelper adHelper) {

    }
    public boolean isReady(){
        boolean isAdReady = false;

        if((rewardedHelper != null && rewardedHelper.isLoaded()) || (facebookHelper != null && facebookHelper.isLoaded())){
            isAdReady = true;
        }
        return isAdReady;
    }

    @Override
    public void onAdRewarded(BaseAdHelper adHelper) {
        if(listener != null){
            listener.onAdRewarded(adHelper);
        }
    }

    public boolean showAd() {
        boolean result = false;
        if(rewardedHelper != null && rewardedHelper.isLoaded()) {
            // The result is whatever the helper's show returns; it stays false when neither helper
            // has a loaded ad.
            result = rewardedHelper.show();
        } else if(facebookHelper != null && facebookHelper.isLoaded()) {
            result = facebookHelper.show();
        }

        return result;
    }

}
