/*
 * Robolectric tests that drive the editor activity through its locked-content flows: restoring
 * purchases at start, the purchase screen for a locked filter, the unlock-all dialog, a billing
 * answer handed to the editor, and a rewarded video. Each test starts the app through AppHost and
 * reads lock state back from UnlockPrefs and AdStatus. Clicks are checked by the activity they
 * start, or by the filter config they set. Checkout's log is captured into checkoutLog so that
 * billing requests can be matched by their message text. The static MobileAds.fill flag decides
 * whether the stub ads load, so tearDown resets it.
 */
package cn.seldeno.edithandle.newcode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.Logger;

import as.asd.adlibrary.AdStatus;
import as.asd.adlibrary.UnlockPrefs;
import com.analoglook.marrsgreenfilter.R;
import com.google.android.gms.ads.MobileAds;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Intent action of the Play in-app billing service, which the app binds to when it starts.
     */
    static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";
    final List<String> checkoutLog = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The dynamic proxy records the second argument of each logger call as a string. The tests
        // then look for exact Checkout messages in checkoutLog. For void logger methods the proxy
        // drops the boolean that add returns.
        Billing.setLogger((Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class[]{Logger.class},
                (p, m, a) -> checkoutLog.add(String.valueOf(a[1]))));
    }

    @After
    public void tearDown() {
        // fill and the billing logger are static, so both must be reset here or they would carry
        // into the next test.
        MobileAds.fill = false;
        Billing.setLogger(Billing.newLogger());
    }

    /**
     * Scrolls the list, then forces a full 1080x1920 measure and layout so the item at pos gets a
     * bound view holder. findViewHolderForAdapterPosition returns null for a position with no
     * laid-out view, and itemView would then throw.
     */
    static View item(MainViewActivity main, RecyclerView list, int pos) {
        View window = main.getWindow().getDecorView();
        list.scrollToPosition(pos);
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static boolean lockShown(View item) {
        return item.findViewById(R.id.lockcontainer).getVisibility() == View.VISIBLE;
    }

    /**
     * Gives null when no fragment is tagged AppPurchaseDialog, so tests can assert that the dialog
     * was closed.
     */
    static Dialog dialog(MainViewActivity main) {
        DialogFragment f = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("AppPurchaseDialog");
        return f == null ? null : f.getDialog();
    }

    @Test
    public void startRestoresPurchasesAndGoesOnLocked() throws Exception {
        // The ad-removed flag is set before start, and the assertion below expects it to be false
        // afterwards, so the restore at startup clears it when nothing has been bought.
        AdStatus.setAdRemoved(RuntimeEnvironment.getApplication(), true);
        MainViewActivity main = AppHost.startApp();

        assertEquals(BIND, shadowOf(main.getApplication()).getNextStartedService().getAction());
        assertFalse(AdStatus.isAdFree(main));
        assertFalse(UnlockPrefs.isAllLocked(main) || UnlockPrefs.isFilterLocked(main) || UnlockPrefs.isColorEffectLocked(main));
        assertTrue(lockShown(item(main, main.filterListView, 16)));
        item(main, main.lightshadowfilterlistview, 16).performClick();
        // Item 16 of the light-shadow list is locked, so clicking it must start the purchase
        // screen for a result, with the type extra and request code shown here.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("PUTCHASE_EFFECT", started.intent.getStringExtra("PURCHASE_TYPE"));
        assertEquals(3025, started.requestCode);
    }

    @Test
    public void lockedFilterOpensPackScreenAndBoughtPackUnlocksList() throws Exception {
        MainViewActivity main = AppHost.startApp();
        UnlockPrefs.setFilterLockPrice(main, "$1.99");
        item(main, main.filterListView, 16).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AppPurchaseActivity.class.getName(), intent.getComponent().getClassName());

        AppPurchaseActivity screen = Robolectric.buildActivity(AppPurchaseActivity.class, intent).setup().get();
        assertEquals("Unlock all filters", ((TextView) screen.findViewById(R.id.textview_purchase_title)).getText());
        assertEquals("$1.99", ((TextView) screen.findViewById(R.id.textview_purchase_price)).getText());
        // Clearing the log right before the click means only messages caused by the click are
        // matched.
        checkoutLog.clear();
        screen.findViewById(R.id.button_purchase).performClick();
        AppHost.settle();
        assertTrue(checkoutLog.contains("Adding pending request: PurchaseRequest"));
        assertFalse(screen.isFinishing());

        // Simulates a finished purchase by setting the flag and handing RESULT_OK back. The editor
        // must then redraw the list without the lock, and item 17 must open no activity and apply
        // lookup_18.png.
        UnlockPrefs.setFilterLock(main, true);
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertFalse(lockShown(item(main, main.filterListView, 16)));
        item(main, main.filterListView, 17).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.glSurfaceView.getFilterConfig().contains("lookupfilter/lookup_18.png"));
    }

    @Test
    public void unlockAllDialogBuysAllAndClosesOnTapOutside() throws Exception {
        MobileAds.fill = true;
        UnlockPrefs.setAllLockPrice(RuntimeEnvironment.getApplication(), "$4.99");
        MainViewActivity main = AppHost.startApp();
        Dialog dialog = dialog(main);
        View window = dialog.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        // A down and up at (5,5) on the dialog's decor view is a tap outside its content, which
        // must dismiss the dialog.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.settle();
        assertNull(dialog(main));

        main.unlockallcontainer.performClick();
        AppHost.settle();
        dialog = dialog(main);
        assertEquals("Unlock All Feature for $4.99", ((TextView) dialog.findViewById(R.id.textview_unlockall_price)).getText());
        checkoutLog.clear();
        dialog.findViewById(R.id.button_unlocall).performClick();
        AppHost.settle();
        assertTrue(checkoutLog.contains("Adding pending request: PurchaseRequest"));
        // No billing answer has arrived yet, so the pending request must leave both the unlock and
        // the ad-free flag unset.
        assertFalse(UnlockPrefs.isAllLocked(main) || AdStatus.isAdFree(main));

        dialog.findViewById(R.id.dialogcontainer).performClick();
        // With a saved watch time, reopening the dialog shows "Restore successful" in the price
        // text instead of the price.
        UnlockPrefs.saveLightleakWatchTime(main);
        main.unlockallcontainer.performClick();
        AppHost.settle();
        assertEquals("Restore successful", ((TextView) dialog(main).findViewById(R.id.textview_unlockall_price)).getText());
    }

    @Test
    public void billingAnswerToEditorReachesUnlockAllDialog() throws Exception {
        MobileAds.fill = true;
        MainViewActivity main = AppHost.startApp();
        assertNotNull(dialog(main));
        checkoutLog.clear();
        // Delivers a billing result with a non-zero RESPONSE_CODE to the editor. Checkout must log
        // it against the Purchase request that the unlock-all dialog started, and nothing gets
        // unlocked.
        main.onActivityResult(51966, Activity.RESULT_OK, new Intent().putExtra("RESPONSE_CODE", 1));
        assertTrue(checkoutLog.contains("Error response: 1 in Purchase/ChangePurchase request"));
        assertFalse(UnlockPrefs.isAllLocked(main) || AdStatus.isAdFree(main));
    }

    @Test
    public void rewardedVideoUnlocksAllForADay() throws Exception {
        MobileAds.fill = true;
        MainViewActivity main = AppHost.startApp();
        assertEquals(View.VISIBLE, main.unlockallcontainer.getVisibility());
        Dialog dialog = dialog(main);
        assertTrue(dialog.isShowing());

        // With fill set the rewarded video plays through at once. That must show the toast, hide
        // the unlock-all bar and set both lock flags, so item 16 applies lightleak_17.jpg without
        // starting a purchase screen.
        dialog.findViewById(R.id.button_unlockfilter_withwatchvideo).performClick();
        assertEquals("Unlock successful!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.unlockallcontainer.getVisibility());
        assertTrue(UnlockPrefs.isFilterLocked(main) && UnlockPrefs.isColorEffectLocked(main));
        item(main, main.lightshadowfilterlistview, 16).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.glSurfaceView.getFilterConfig().contains("lightshadowfilter/lightleak_17.jpg"));
    }
}
