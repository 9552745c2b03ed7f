/*
 * Robolectric tests of getting photos into and out of the editor. They cover saving a JPEG into a
 * DCIM subfolder and sharing it, the rating prompt after saves and on back, failed saves, and a
 * camera capture replacing the editor's photo. save clicks the save button and keeps calling
 * AppHost.settle while the progress dialog is showing, so the background save can post its result,
 * then returns the next started activity. answer checks that the latest alert is the rating prompt
 * before pressing one of its buttons.
 */
package cn.seldeno.edithandle.newcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import com.analoglook.marrsgreenfilter.R;
import cn.seldeno.edithandle.newcode.data.ShareStatus;
import gartevex.edithandle.FilterItem;

@RunWith(RobolectricTestRunner.class)
public class PhotoInOutTest {

    /**
     * answer fails on any dialog whose message is not exactly this text.
     */
    private static final String RATE = "Enjoying the app? Please rate us 5 stars!";

    /** Clicks save, waits for the background save, and returns the share chooser started, if any. */
    private static Intent save(MainViewActivity main) throws Exception {
        main.topbar.findViewById(R.id.savebutton).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Runs at most 20 settle rounds, so a save that never finishes fails at the assertion
        // below instead of hanging.
        for (int i = 0; i < 20 && progress.isShowing(); i++) {
            AppHost.settle();
        }
        assertFalse(progress.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    private static AlertDialog answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RATE, shadowOf(dialog).getMessage().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void pressBack(Activity activity) {
        // Both down and up are sent, so back handling that acts on either key event sees a full
        // press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void assertStorePage(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("details?id=com.analoglook.marrsgreenfilter"));
    }

    @Test
    public void saveWritesJpegAndSharesItThenAsksRatingOnceFromThirdSave() throws Exception {
        MainViewActivity main = AppHost.startApp();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A save only succeeds once external storage is mounted and write permission is granted on
        // the shadow application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PinkFilters");

        for (int n = 1; n <= 2; n++) {
            // The first two saves each share through a chooser that wraps an image/jpeg send. Its
            // stream extra is a file in the DCIM subfolder that starts with the JPEG marker, has
            // the photo's full width and was passed to the media scanner.
            Intent chooser = save(main);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/jpeg", send.getType());
            File file = new File(send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
            assertEquals(dir, file.getParentFile());
            byte[] jpeg = java.nio.file.Files.readAllBytes(file.toPath());
            assertEquals("ffd8ff", String.format("%02x%02x%02x", jpeg[0], jpeg[1], jpeg[2]));
            assertEquals(ShareStatus.shareImage.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));
        }

        // The third save shares nothing; it shows a success toast and the rating prompt. Rating
        // closes the prompt and opens the store page, and the fourth save shares again, so the
        // prompt appears only once.
        assertNull(save(main));
        assertEquals(3, dir.list().length);
        assertEquals("Photo save successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(answer(AlertDialog.BUTTON_POSITIVE).isShowing());
        assertStorePage(shadowOf(main).getNextStartedActivity());

        assertEquals(Intent.ACTION_CHOOSER, save(main).getAction());
    }

    @Test
    public void deniedOrFailedSaveHidesProgressAndSharesNothing() throws Exception {
        MainViewActivity main = AppHost.startApp();
        main.topbar.findViewById(R.id.savebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The denial is passed back with the request code and permissions that were actually asked
        // for, and the progress dialog must close.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(main).clearNextStartedActivities();

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        // A plain file named like the target folder blocks the folder from being created, so the
        // save fails and nothing is shared.
        assertTrue(new File(dcim, "PinkFilters").createNewFile());
        assertNull(save(main));
    }

    @Test
    public void cameraPhotoBecomesTheEditorsPhoto() throws Exception {
        MainViewActivity main = AppHost.startApp();
        main.topbar.findViewById(R.id.camerabutton).performClick();
        IntentForResult toCamera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), toCamera.intent.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera.intent).setup().get();
        IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // The camera activity gets a 200x100 red bitmap in the data extra and must finish with
        // RESULT_OK.
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());

        // The camera's result is passed to the editor by hand.
        shadowOf(main).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppHost.settle();
        // The same bitmap object becomes the shared photo and the image of both views. All 25
        // thumbnails are 150x75 (200x100 halved) and red at their centre.
        assertSame(photo, ShareStatus.shareImage);
        assertSame(photo, ((BitmapDrawable) main.glSurfaceView.getDrawable()).getBitmap());
        assertSame(photo, ((BitmapDrawable) main.originiamgeview.getDrawable()).getBitmap());
        assertEquals(25, main.filterListView.getFilterList().size());
        for (FilterItem item : main.filterListView.getFilterList()) {
            Bitmap thumb = BitmapFactory.decodeFile(item.iconUrl);
            assertEquals(150 + "x" + 75, thumb.getWidth() + "x" + thumb.getHeight());
            assertTrue(Color.red(thumb.getPixel(75, 37)) > 240 && Color.green(thumb.getPixel(75, 37)) < 15);
        }
    }

    @Test
    public void backAsksRatingUntilRatedExitClosesOkOpensStore() throws Exception {
        MainViewActivity main = AppHost.startApp();
        // Back shows the rating prompt with an Exit button, and Exit finishes the editor. After a
        // new start, rating opens the store and keeps the editor open; a later back finishes it
        // without a new dialog.
        pressBack(main);
        assertFalse(main.isFinishing());
        assertEquals("Exit", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText());
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());

        main = AppHost.startApp();
        pressBack(main);
        AlertDialog asked = answer(AlertDialog.BUTTON_POSITIVE);
        assertStorePage(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(main.isFinishing());
    }
}
