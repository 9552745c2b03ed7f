package as.asd.adlibrary.screen;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.a_2;
import com.facebook.ads.c_2;
import com.facebook.ads.i;
import com.facebook.ads.l;

import as.asd.adlibrary.AdConfig;

public class FacebookScreenHelper extends BaseScreenHelper {

    static String TAG = "ScreenBaFacebookHelpr";
    private i interstitialAd;

    public FacebookScreenHelper(Context context){
        super(context);
        adUnitId = AdConfig.getScreenFacebookId(context);
        interstitialAd = new i(context, adUnitId);
        interstitialAd.a(new l() {
            @Override
            public void d(a_2 ad) {
                Log.e(TAG, "Screenad Facebook Load show");
            }

            @Override
            public void e(a_2 ad) {
                notifyClosed();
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

            @Override
            public void c(a_2 ad) {
                Log.e(TAG, "Screenad Facebook Load clicked");
            }
        });
    }

    public void loadAd() {
        Log.e(TAG, "lq facebook ScreenAd startLoadAd");
        if(adUnitId.equalsIgnoreCase("")){
            notifyLoadFailed();
        } else {
            if(interstitialAd != null) {
                interstitialAd.a();
            }
        }
    }

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.c()) {
            Log.e(TAG, "lq facebook ScreenAd showAd");
            interstitialAd.d();
        }
    }

    @Override
    public boolean isLoaded() {
        boolean result = false;
        if(interstitialAd != null){
            result = interstitialAd.c();
        }
        return result;
    }

    @Override
    public void destroy() {
        Log.e(TAG, "lq facebook ScreenAd destory");
        if(interstitialAd != null){
            interstitialAd.b();
            interstitialAd = null;
        }
    }
}
