/*
 * Runs a single Robolectric test that starts the app through AppHost and prints the front
 * activity, the photo size, the item counts of the three effect lists and the GL view's filter
 * rule. It then lays out the decor view at the configured screen size, draws it into an ARGB
 * bitmap and writes it as a PNG. Native graphics mode is needed so the drawing produces real
 * pixels.
 */
package cn.seldeno.edithandle.newcode;

import android.graphics.Bitmap;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import cn.seldeno.edithandle.newcode.data.ShareStatus;

/** The README's start command: starts the app under Robolectric, prints what the editor shows and saves a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        MainViewActivity main = AppHost.startApp();
        System.out.println("activity in front: " + main.getClass().getName());
        System.out.println("photo: " + ShareStatus.shareImage.getWidth() + "x" + ShareStatus.shareImage.getHeight());
        System.out.println("lookup filters: " + main.filterListView.getAdapter().getItemCount()
                + ", adjustments: " + main.adjustListView.getAdapter().getItemCount()
                + ", light leaks: " + main.lightshadowfilterlistview.getAdapter().getItemCount());
        System.out.println("GL view rule: \"" + main.glSurfaceView.getFilterConfig() + "\"");

        // With the configured 360x640dp at xxhdpi (3x), the window is 1080x1920 pixels.
        int width = main.getResources().getDisplayMetrics().widthPixels;
        int height = main.getResources().getDisplayMetrics().heightPixels;
        View window = main.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new android.graphics.Canvas(shot));
        // The target folder must already exist, because FileOutputStream does not create folders.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("window saved: " + png.getAbsolutePath());
    }
}
