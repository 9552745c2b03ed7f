/*
 * Starts the app and checks the editor's first state. The shared image must match the size of the
 * bundled resetimage5.jpg, and the original-image view must show that very bitmap object, not a
 * copy. The filter, adjust and light-shadow lists must hold 25, 8 and 34 items.
 */
package cn.seldeno.edithandle.newcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.seldeno.edithandle.newcode.data.ShareStatus;
import util.image.PhotoSaver;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void splashOpensEditorWithDefaultPhotoAndLists() throws Exception {
        MainViewActivity main = AppHost.startApp();

        Bitmap asset = PhotoSaver.loadAssetBitmap(main, "resetimage5.jpg");
        assertEquals(asset.getWidth(), ShareStatus.shareImage.getWidth());
        assertEquals(asset.getHeight(), ShareStatus.shareImage.getHeight());
        assertSame(ShareStatus.shareImage, ((BitmapDrawable) main.originiamgeview.getDrawable()).getBitmap());
        assertEquals(25, main.filterListView.getAdapter().getItemCount());
        assertEquals(8, main.adjustListView.getAdapter().getItemCount());
        assertEquals(34, main.lightshadowfilterlistview.getAdapter().getItemCount());
    }
}
