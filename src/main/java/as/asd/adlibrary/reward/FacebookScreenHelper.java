package as.asd.adlibrary.reward;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.c_2;
import com.facebook.ads.r;
import com.facebook.ads.t;

import as.asd.adlibrary.AdConfig;

public class FacebookScreenHelper extends BaseAdHelper {

    static String TAG = "ScreenBaFacebookHelpr";
    private r interstitial;

    public FacebookScreenHelper(Context context){
        super(context);
        interstitial =
                new r(context, AdConfig.getRewardedFacebookId(context));
        interstitial.a(new t() {
            @Override
            public void a() {
                //奖励
                notifyRewarded();

            }

            @Override
            public void b() {
                notifyClosed();
            }

            @Override
            public void c(a_2 ad) {
                Log.e(TAG, "Screenad Facebook Load clicked");
            }

            @Override
            public void a(a_2 ad) {

            }

            @Override
            public void a(a_2 ad, c_2 adError) {
                notifyLoadFailed();
                Log.e(TAG, "Screenad Facebook Load error:"+adError.b());
            }

            @Override
            public void b(a_2 ad) {
                Log.e(TAG, "Screenad Facebook Load sucees");
                notifyLoaded();
            }
        });
    }

    public void loadAd() {
        Log.e(TAG, "lq facebook ScreenAd startLoadAd");
        if(interstitial != null) {
            interstitial.a();
        }
    }

    public boolean show() {
        boolean result = false;
        if(interstitial.d()){
            Log.e(TAG, "lq facebook ScreenAd showAd");
            interstitial.b();
            result = true;
        }
        return result;
    }

    public boolean isLoaded() {
        boolean result = false;
        if(interstitial != null){
            result = interstitial.d();
        }
        return result;
    }

    @Override
    public void destroy() {
        Log.e(TAG, "lq facebook ScreenAd destory");
        if(interstitial != null){
            interstitial.c();
            interstitial = null;
        }
    }
}
