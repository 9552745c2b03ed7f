/*
 * Keeps one progress dialog that subclasses share: showProgress creates it on first use and shows
 * it again after that, and hideProgress dismisses it and clears the field. The lifecycle overrides
 * only call the superclass.
 */
package cn.seldeno.edithandle.newcode;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

  protected ProgressDialog progressDialog;

  protected void showSavingDialog() {
    showProgress("Saving...");
  }

  protected void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Clearing the field makes the next showProgress build a new dialog with its own message
      // instead of reusing the dismissed one.
      progressDialog = null;
    }
  }

  protected void showProgress(String message) {
    if (progressDialog == null) {
      progressDialog = ProgressDialog.show(this, "", message, true);
    } else {
      // Reusing the existing dialog means the message argument is ignored on this path.
      progressDialog.show();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
