/*
 * Robolectric tests of the editor's effect tabs, driven through its real views, with the GL view's
 * filter config string read back as the result. Helpers scroll a RecyclerView to a position and
 * idle the main looper for 400 ms so the row is bound. Other helpers tap items, send touch events
 * at a fraction of a view's content width, and read the seek bar's private range and value by
 * reflection. A selected item shows as a non-null background on its image. Each new test gets a
 * fresh start through AppHost.
 */
package cn.seldeno.edithandle.newcode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import as.asd.adlibrary.UnlockPrefs;
import cn.seldeno.edithandle.newcode.data.ShareStatus;
import cn.seldeno.edithandle.newcode.view.ImageTextButton;
import com.analoglook.marrsgreenfilter.R;
import gartevex.edithandle.FilterItem;
import gartevex.edithandle.FunBottomlistItemView;
import gartevex.edithandle.ListConfig;
import gartevex.edithandle.filtercontainer.FilterItemAdapter;
import gartevex.edithandle.filtercontainer.HujiBottomlistItemView;

@RunWith(RobolectricTestRunner.class)
public class EditingTest {
    MainViewActivity m;

    @Before
    public void start() throws Exception {
        m = AppHost.startApp();
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); }

    String rule() { return m.glSurfaceView.getFilterConfig(); }

    FunBottomlistItemView item(RecyclerView list, int i) {
        // Scrolling and idling first binds position i; without this,
        // findViewHolderForAdapterPosition returns null for rows off screen.
        list.scrollToPosition(i);
        idle();
        return (FunBottomlistItemView) list.findViewHolderForAdapterPosition(i).itemView;
    }

    void tap(RecyclerView list, int i) { item(list, i).performClick(); idle(); }

    boolean selected(RecyclerView list, int i) { return item(list, i).getImageView().getBackground() != null; }

    Object icon(RecyclerView list, int i) throws Exception {
        // Binds the row, lets settle wait for background thumbnail work to post back, and then
        // binds again to read the loaded drawable.
        item(list, i);
        AppHost.settle();
        return item(list, i).getImageView().getDrawable();
    }

    String purchase() {
        IntentForResult b = shadowOf(m).getNextStartedActivityForResult();
        // Reduces the started activity to its simple class name, request code and PURCHASE_TYPE
        // extra, for example "AppPurchaseActivity 3025 PUTCHASE_EFFECT".
        return b.intent.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + b.requestCode + " " + b.intent.getStringExtra("PURCHASE_TYPE");
    }

    void tab(int id) { m.mainbottombar.findViewById(id).performClick(); idle(); }

    void touch(View v, int action, float x) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // x is a fraction of the padded content width. On a view at window x 0 with paddings of 10
        // and a width of 220, x 0.5 gives 10 + 0.5 × 200 = 110; y is the view's vertical middle.
        float px = at[0] + v.getPaddingLeft() + x * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
        m.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, px, at[1] + v.getHeight() / 2f, 0));
    }

    void slide(float x) { touch(m.mSeekbar, MotionEvent.ACTION_DOWN, x); touch(m.mSeekbar, MotionEvent.ACTION_UP, x); }

    String bar() throws Exception { // range, value, alpha
        String s = "";
        for (String n : "minValue maxValue value".split(" ")) {
            Field f = m.mSeekbar.getClass().getDeclaredField(n);
            f.setAccessible(true);
            s += f.get(m.mSeekbar) + " ";
        }
        return s + m.mSeekbar.getAlpha();
    }

    @Test
    public void filterTabThumbnailsStrengthAndOriginal() throws Exception {
        // Thumbnails are 150 pixels wide, with a height scaled by integer division; for example a
        // 1200x800 photo gives 150x100.
        int h = 150 * ShareStatus.shareImage.getHeight() / ShareStatus.shareImage.getWidth();
        for (FilterItem f : m.filterListView.getFilterList()) {
            Bitmap thumb = BitmapFactory.decodeFile(f.iconUrl);
            assertEquals("150x" + h, thumb.getWidth() + "x" + thumb.getHeight());
        }
        assertNotNull(icon(m.filterListView, 24));
        tap(m.filterListView, 2);
        assertEquals("@adjust lut lookupfilter/lookup_3.png", rule());
        // The first tap applies the filter. A second tap on the same item shows the strength bar
        // at full, and slide(0.5) appends strength 50 to the rule. A third tap hides the bar
        // again.
        tap(m.filterListView, 2);
        assertEquals("0.0 1.0 1.0 1.0", bar());
        slide(0.5f);
        assertEquals("@adjust lut lookupfilter/lookup_3.png 50", rule());
        tap(m.filterListView, 2);
        assertEquals(0f, m.mSeekbar.getAlpha(), 0f);

        // Holding a finger on the image shows the original image on top; lifting it hides that
        // image and puts the GL view back on top.
        touch(m.mimageContainer, MotionEvent.ACTION_DOWN, 0.5f);
        assertEquals(View.VISIBLE, m.originiamgeview.getVisibility());
        assertSame(m.originiamgeview, m.mimageContainer.getChildAt(m.mimageContainer.getChildCount() - 1));
        touch(m.mimageContainer, MotionEvent.ACTION_UP, 0.5f);
        assertEquals(View.GONE, m.originiamgeview.getVisibility());
        assertSame(m.glSurfaceView, m.mimageContainer.getChildAt(m.mimageContainer.getChildCount() - 1));
    }

    @Test
    public void adjustTabSetsEachAdjustmentAndLevelOnRelease() throws Exception {
        tab(R.id.adjustbutton);
        // Expected minimum, maximum and starting value for adjustments 0 to 5. Sliding each to
        // 0.75 sets min + 0.75 × range; for example the first, 0 to 4, becomes 3.0.
        String[] ranges = {"0.0 4.0 1.0", "-10.0 10.0 0.0", "0.0 2.0 1.0", "-4.0 4.0 0.0", "-1.0 1.0 0.0", "0.0 100.0 0.0"};
        for (int i = 0; i < 6; i++) {
            tap(m.adjustListView, i);
            assertEquals(ranges[i] + " 1.0", bar());
            slide(0.75f);
        }
        tap(m.adjustListView, 0);
        assertEquals("0.0 4.0 3.0 1.0", bar());
        tap(m.adjustListView, 6);
        assertNotNull(icon(m.adjustListView, 6));
        // The level items apply only on release: while the finger is down the rule has no level.
        // Items 6 and 7 produce the final pair 0.25 0.75.
        touch(m.mSeekbar, MotionEvent.ACTION_DOWN, 0.75f);
        assertFalse(rule().contains("level"));
        touch(m.mSeekbar, MotionEvent.ACTION_UP, 0.75f);
        tap(m.adjustListView, 7);
        slide(0.25f);
        assertEquals("@adjust contrast 3.0 @adjust saturation 1.5 @adjust brightness 0.5 @adjust exposure 5.0"
                + " @adjust sharpen 2.0 @adjust hue 75.0 @adjust level 0.25 0.75 1.0", rule());
    }

    @Test
    public void lightLeakLockedItemsAndNone() throws Exception {
        tab(R.id.lightshadowbutton);
        assertNotNull(icon(m.lightshadowfilterlistview, 33));
        // Two taps on leak 4 open its strength bar, and 0.25 gives 25. Locked leak 19 and locked
        // filter 15 start the purchase activity with request 3025 instead of applying, so the rule
        // keeps filter item 1 and the leak.
        tap(m.lightshadowfilterlistview, 4);
        tap(m.lightshadowfilterlistview, 4);
        slide(0.25f);
        assertEquals("@blend add lightshadowfilter/lightleak_5.jpg 25", rule());
        tap(m.lightshadowfilterlistview, 19);
        assertEquals("AppPurchaseActivity 3025 PUTCHASE_EFFECT", purchase());
        tab(R.id.filterbutton);
        tap(m.filterListView, 1);
        tap(m.filterListView, 15);
        assertEquals("AppPurchaseActivity 3025 PUTCHASE_FILTER", purchase());
        assertEquals("@adjust lut lookupfilter/lookup_2.png @blend add lightshadowfilter/lightleak_5.jpg 25", rule());

        // The none button clears the rule, hides the bar and unselects both lists.
        tab(R.id.nonefilterbutton);
        assertEquals("", rule());
        assertEquals(0f, m.mSeekbar.getAlpha(), 0f);
        assertFalse(selected(m.filterListView, 15) || selected(m.lightshadowfilterlistview, 4));
    }

    @Test
    public void randomLookWithinFreeItemsThenAllWithPacks() throws Exception {
        // A random look always has lookup strength 40, leak strength 50 and contrast 1.5, with an
        // optional colour blend, level and emboss.
        Pattern look = Pattern.compile("@adjust lut lookupfilter/lookup_(\\d+).png 40 @blend add lightshadowfilter/lightleak_(\\d+).jpg 50"
                + "( @pixblend color [.\\d ]+ 15)? @adjust contrast 1.5( @adjust level (0.0 0.88235295|0.11764706 1.0) 1.0)?( @style emboss 0.5 2.0 2.0)?");
        int lut = 0, leak = 0;
        Matcher r = null;
        for (int i = 0; i < 80; i++) {
            // For the first 40 clicks only free items may be picked, with lookup numbers up to 13
            // and leaks up to 24. After both packs are unlocked, 40 more clicks must go beyond
            // those limits.
            if (i == 40) {
                assertTrue(lut <= 13 && leak <= 24);
                UnlockPrefs.setFilterLock(m, true);
                UnlockPrefs.setColorEffectLock(m, true);
            }
            m.randomfilterbutton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(rule(), (r = look.matcher(rule())).matches());
            lut = Math.max(lut, Integer.parseInt(r.group(1)));
            leak = Math.max(leak, Integer.parseInt(r.group(2)));
        }
        assertTrue(lut > 13 && leak > 24);
        // Lookup and leak numbers start at 1, so the last random pick is selected at position
        // number - 1.
        assertTrue(selected(m.filterListView, Integer.parseInt(r.group(1)) - 1));
        assertTrue(selected(m.lightshadowfilterlistview, Integer.parseInt(r.group(2)) - 1));
    }

    @Test
    public void bottomBarSelectsOneButtonAtATime() {
        tab(R.id.cropbutton);
        tab(R.id.adjustbutton);
        assertFalse(m.mainbottombar.findViewById(R.id.cropbutton).isSelected());
        assertTrue(m.mainbottombar.findViewById(R.id.adjustbutton).isSelected());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void buttonTextSizeInItsUnitAndListLabelsInOpaqueColour() {
        // At xhdpi, a scale of 2, 20sp becomes 40 pixels, which shows that the attribute keeps its
        // sp unit.
        ImageTextButton button = new ImageTextButton(m, Robolectric.buildAttributeSet().addAttribute(R.attr.itb_textSize, "20sp").build());
        assertEquals(40f, button.getTextView().getTextSize(), 0.01f);
        ListConfig config = new ListConfig();
        config.items.add(new FilterItem());
        FilterItemAdapter adapter = new FilterItemAdapter();
        adapter.setConfig(config);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(m.filterListView, 0);
        adapter.onBindViewHolder(holder, 0);
        // The label colour must have full alpha.
        assertEquals(0xFF4A4A4A, ((HujiBottomlistItemView) holder.itemView).getTextView().getCurrentTextColor());
    }
}
