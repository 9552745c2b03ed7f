/*
 * Robolectric tests of the editor's ads: banner network order and refresh interval, interstitial
 * timing after filter taps, ad-free mode, and a house-ad button filled from a remote config served
 * by a local HttpServer. reset runs before and after every test, because the ad managers are
 * singletons and AdConfig, AdSettings and MobileAds hold static fields that outlive a test.
 * Elapsed time is faked by moving a stored last-show time back in SharedPrefsUtil and then
 * replaying pause and resume. Ad activity is observed through exact ShadowLog tag and message
 * pairs.
 */
package cn.seldeno.edithandle.newcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.analoglook.marrsgreenfilter.R;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import as.asd.adlibrary.AdStatus;
import as.asd.adlibrary.ban.BaAdmobBannerView;
import as.asd.adlibrary.ban.BaFacebookBannerView;
import as.asd.adlibrary.ban.BannerAdListener;
import as.asd.adlibrary.ban.BannerAdManager;
import as.asd.adlibrary.screen.ScreenAdManager;
import util.SharedPrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Paths the local server was asked for. It is a copy-on-write list because the server's
     * handler thread adds to it while the test thread reads it.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    @After
    public void reset() throws Exception {
        // The tests turn on AdSettings.fill to get a Facebook ad and MobileAds.fill to get an
        // AdMob one; both start off.
        AdSettings.fill = false;
        MobileAds.fill = false;
        BannerAdManager.getInstance().destroyAds();
        ScreenAdManager.getInstance().destroy();
        // the managers are singletons: forget the previous test's activity and container
        clear(ScreenAdManager.getInstance(), "contextRef");
        clear(BannerAdManager.getInstance(), "parentGroup");
        AdConfig.adTitle = AdConfig.adImage = AdConfig.adUrl = "";
    }

    /**
     * The field must be declared on the manager's own class, not a superclass, or getDeclaredField
     * throws NoSuchFieldException.
     */
    private static void clear(Object manager, String name) throws Exception {
        Field field = manager.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(manager, null);
    }

    private static void tapFilter(MainViewActivity main, int i) {
        // Lays the list out at 4000x300 so the row at position i gets a bound holder; for an
        // unbound row findViewHolderForAdapterPosition returns null and the click would throw.
        main.filterListView.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        main.filterListView.layout(0, 0, 4000, 300);
        main.filterListView.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Moves the last load's stored time back by ms, as if that long had passed; pauses and resumes the editor. */
    private static void resumeAfter(MainViewActivity main, String key, long ms) {
        // If nothing is stored yet, getLong2 falls back to 1, so the stored value becomes 1 - ms.
        SharedPrefsUtil.setLong(main, key, SharedPrefsUtil.getLong2(main, key, 1L) - ms);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
    }

    private static long logged(String tag, String msg) {
        // Counts only log entries whose message matches msg exactly, so a changed log wording
        // makes the count 0.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void bannerFacebookFirstThenAdmobAtMostOnceAMinute() throws Exception {
        AdSettings.fill = true;
        MainViewActivity main = AppHost.startApp();
        assertEquals(View.VISIBLE, main.adContainerView.getVisibility());
        View facebook = main.adContainerView.getChildAt(0);
        assertTrue(facebook instanceof BaFacebookBannerView);

        AdSettings.fill = false;
        MobileAds.fill = true;
        // After 50 s the same Facebook view must still be shown. Moving back another 11 s makes 61
        // s in all, and the banner is then replaced by a single AdMob view, so a refresh needs
        // more than a minute.
        resumeAfter(main, "LAST_BANNERAD_SHOWTIME", 50000);
        assertSame(facebook, main.adContainerView.getChildAt(0));
        resumeAfter(main, "LAST_BANNERAD_SHOWTIME", 11000);
        assertEquals(1, main.adContainerView.getChildCount());
        assertTrue(main.adContainerView.getChildAt(0) instanceof BaAdmobBannerView);
    }

    @Test
    public void admobBannerReportsEachEventOnce() {
        MobileAds.fill = true;
        List<String> calls = new CopyOnWriteArrayList<>();
        // A bare Activity hosts the banner, so only the view's own listener calls are checked.
        BaAdmobBannerView banner = new BaAdmobBannerView(Robolectric.buildActivity(Activity.class).setup().get(), null);
        // The proxy records the name of every BannerAdListener method called, so an extra or
        // repeated callback would show up in the list.
        banner.setAdListener((BannerAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {BannerAdListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        banner.startLoadAd();
        assertEquals("[onAdLoaded]", calls.toString());
    }

    @Test
    public void bannerMovesToTheNewEditorAndStaysGoneOnceDestroyed() throws Exception {
        MobileAds.fill = true;
        AppHost.startApp();
        // A second start must move the single banner into the new editor's container; the AdView
        // sits inside the banner wrapper.
        MainViewActivity second = AppHost.startApp();
        assertEquals(1, second.adContainerView.getChildCount());
        AdView admob = (AdView) ((ViewGroup) second.adContainerView.getChildAt(0)).getChildAt(0);
        BannerAdManager.getInstance().destroyAds();
        // Loading the old AdView after destroyAds acts as a late load; the container must stay
        // empty.
        admob.loadAd(new AdRequest.Builder().build());
        assertEquals(0, second.adContainerView.getChildCount());
    }

    @Test
    public void interstitialFromThirdTapUntilClosedAtMostEveryTenMinutes() throws Exception {
        AdSettings.fill = true;
        MainViewActivity main = AppHost.startApp();
        // Taps on filters 1 and 2 show no interstitial, and the third tap shows the Facebook one
        // once.
        tapFilter(main, 1);
        tapFilter(main, 2);
        assertEquals(0, logged("ScreenBaFacebookHelpr", "Screenad Facebook Load show"));
        tapFilter(main, 3);
        assertEquals(1, logged("ScreenBaFacebookHelpr", "Screenad Facebook Load show"));

        AdSettings.fill = false;
        MobileAds.fill = true;
        // Nine minutes after the show, resume must not have made a screen ad ready. After another
        // 61 s, 10 min 1 s in all, the next tap shows an AdMob interstitial.
        resumeAfter(main, "LAST_SCREENAD_SHOWTIME", 9 * 60000);
        assertFalse(ScreenAdManager.getInstance().isReady());
        resumeAfter(main, "LAST_SCREENAD_SHOWTIME", 61000);
        tapFilter(main, 4);
        assertEquals(1, logged("ScreenBaAdmobHelpr", "lq admob ScreenAd showAd"));
    }

    @Test
    public void adFreeHidesBannerAndLoadsNoAd() throws Exception {
        // Even with ads removed and both fills on, three taps must leave the container gone and
        // empty, and none of the four ad tags may log anything.
        AdStatus.setAdRemoved(RuntimeEnvironment.getApplication(), true);
        AdSettings.fill = true;
        MobileAds.fill = true;
        MainViewActivity main = AppHost.startApp();
        tapFilter(main, 1);
        tapFilter(main, 2);
        tapFilter(main, 3);
        assertEquals(View.GONE, main.adContainerView.getVisibility());
        assertEquals(0, main.adContainerView.getChildCount());
        for (String tag : new String[] {"BaFacebookBannerView", "BaAdmobBannerView", "ScreenBaFacebookHelpr",
                "ScreenBaAdmobHelpr"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).isEmpty());
        }
    }

    /** Serves json (PORT: the server's) at /adconfig.json and a photo elsewhere; the first start fetches and caches it. */
    private MainViewActivity startTwiceWithConfig(String json) throws Exception {
        byte[] photo = Files.readAllBytes(Paths.get("src/main/assets/resetimage5.jpg"));
        // Port 0 lets the system pick a free port, which is then put in place of PORT in the json.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String port = String.valueOf(server.getAddress().getPort());
        byte[] config = json.replace("PORT", port).getBytes("UTF-8");
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // Every path other than the config gets the asset photo's bytes, so an icon request
            // decodes to a real bitmap.
            byte[] body = path.equals("/adconfig.json") ? config : photo;
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + port + "/adconfig.json";
            AppHost.startApp(url);
            // Polls at most 250 times 20 ms, about 5 s, until the first start has stored a
            // non-empty currentconfiginfo.
            for (int i = 0; i < 250
                    && SharedPrefsUtil.getString2(RuntimeEnvironment.getApplication(), "currentconfiginfo", "").isEmpty(); i++) {
                Thread.sleep(20);
            }
            return AppHost.startApp(url);
        } finally {
            // The server is stopped once the second start returns, so any later request fails.
            server.stop(0);
        }
    }

    @Test
    public void remoteConfigShowsAdButtonThatOpensAdUrl() throws Exception {
        // The entry keyed by this app's package supplies the button's title, image url and target
        // url.
        MainViewActivity main = startTwiceWithConfig("{\"com.analoglook.marrsgreenfilter\":{\"adtitle\":\"Lomo Filter\","
                + "\"adimage\":\"http://127.0.0.1:PORT/icon.jpg\",\"adurl\":\"market://details?id=com.pinkanaloglook.lomofilter\"}}");
        View button = main.findViewById(R.id.adkdakbutton);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Lomo Filter", ((TextView) main.findViewById(R.id.adtextview)).getText().toString());
        assertTrue(asked.contains("/icon.jpg"));
        assertTrue(((ImageButton) main.findViewById(R.id.adimagebutton)).getDrawable() instanceof BitmapDrawable);

        button.performClick();
        // The click must be the first Analytics log, carrying the ad url as its package.
        assertEquals("OnAdButtonClicked package=market://details?id=com.pinkanaloglook.lomofilter",
                ShadowLog.getLogsForTag("Analytics").get(0).msg);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=com.pinkanaloglook.lomofilter", opened.getDataString());
    }

    @Test
    public void adButtonHiddenWithoutConfigOrWithoutEntryForThisApp() throws Exception {
        // Nothing listens at the default config url, so the button is hidden. A config whose only
        // key is another package is fetched but also leaves the button hidden.
        assertEquals(View.GONE, AppHost.startApp().findViewById(R.id.adkdakbutton).getVisibility());
        MainViewActivity main = startTwiceWithConfig("{\"com.analoglook.freshmilkfilter\":{\"adtitle\":\"Milk\","
                + "\"adimage\":\"http://127.0.0.1:PORT/icon.jpg\",\"adurl\":\"market://details?id=x\"}}");
        assertTrue(asked.contains("/adconfig.json"));
        assertEquals(View.GONE, main.findViewById(R.id.adkdakbutton).getVisibility());
    }
}
