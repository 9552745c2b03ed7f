/*
 * Base for rewarded-ad helpers: subclasses keep the context and raise events through the protected
 * notify methods, each of which does nothing until setListener has supplied a listener.
 */
package as.asd.adlibrary.reward;

import android.content.Context;

public abstract class BaseAdHelper {
    protected Context context;
    private Listener listener;

    public void setListener(Listener listener){
        this.listener = listener;
    }
    public BaseAdHelper(Context context){
        this.context = context;
    }
    /**
     * Subclasses release their ad here; the managers call this before replacing a helper.
     */
    public abstract void destroy();

    /**
     * Every callback passes the helper that raised it, so one listener can serve several helpers
     * and tell them apart with instanceof.
     */
    public interface Listener{
        void onAdLoaded(BaseAdHelper adHelper);
        void onAdLoadFailed(BaseAdHelper adHelper);
        void onAdClosed(BaseAdHelper adHelper);
        void onAdRewarded(BaseAdHelper adHelper);
    }
    protected void notifyLoadFailed(){
        if(listener != null){
            listener.onAdLoadFailed(this);
        }
    }
    protected void notifyRewarded(){
        if(listener != null){
            listener.onAdRewarded(this);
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
