/*
 * Defines the shared contract for interstitial helpers. Subclasses load and show ads and call the
 * protected notify methods. These forward to one optional Listener and pass the helper itself, so
 * a single listener can tell several helpers apart.
 */
package as.asd.adlibrary.screen;

import android.content.Context;

public abstract class BaseScreenHelper {
    public String adUnitId = "";
    /**
     * Holds one listener at a time: setListener replaces it, and null silences every notify call.
     */
    private Listener listener;


    public void setListener(Listener listener){
        this.listener = listener;
    }

    /**
     * The base keeps no reference to the context. Each subclass uses it directly.
     */
    public BaseScreenHelper(Context context){

    }

    public abstract void show();
    public abstract boolean isLoaded();
    public abstract void destroy();

    public interface Listener{
        void onAdLoaded(BaseScreenHelper baseScreenHelper);
        void onAdLoadFailed(BaseScreenHelper baseScreenHelper);
        void onAdClosed(BaseScreenHelper baseScreenHelper);
    }
    protected void notifyLoadFailed(){
        if(listener != null){
            listener.onAdLoadFailed(this);
        }
    }
    protected void notifyLoaded(){
        if(listener != null){
            listener.onAdLoaded(this);
        }
    }
    protected void notifyClosed(){
        if(listener != null){
            listener.onAdClosed(this);
        }
    }

}
