/*
 * Captures one photo with the system camera app and hands it to the caller through the static
 * ShareStatus.shareImage. Success or cancellation is reported as this activity's result.
 */
package cn.seldeno.edithandle.newcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;

import cn.seldeno.edithandle.newcode.data.ShareStatus;

import util.image.BitmapUtil;

public class CameraActivity extends BaseActivity {

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the capture request is already pending, so it is not launched a second time.
    if (savedInstanceState != null) {
      return;
    }
    try {
      // If no camera app exists, the activity cancels at once.
      startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
    } catch (ActivityNotFoundException e) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Bitmap bitmap = null;
    if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
      // Without EXTRA_OUTPUT, the camera returns only a small bitmap in the data extra.
      bitmap = (Bitmap) data.getExtras().get("data");
    }
    if (bitmap != null) {
      ShareStatus.shareImage = BitmapUtil.scaleToMax(bitmap, 1400);
      setResult(RESULT_OK);
    } else {
      setResult(RESULT_CANCELED);
    }
    finish();
  }
}
