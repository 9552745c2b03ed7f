/*
 * Callback contract for banner ad events, each given the banner view that raised it; NONE is null.
 */
package as.asd.adlibrary.ban;

public interface BannerAdListener {
    BannerAdListener NONE = null;

    void onAdClosed(BaBanBaseView adView);

    void onAdFailed(String msg, BaBanBaseView adView);

    void onAdOpened(BaBanBaseView adView);

    void onAdLoaded(BaBanBaseView adView);

    void onAdClicked(BaBanBaseView adView);
}
