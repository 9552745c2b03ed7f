/*
 * Sells one in-app product chosen by the launching intent and records the unlock locally. onCreate
 * picks the SKU, shows a title and a price from UnlockPrefs, and starts a Checkout on the
 * application's billing processor with a purchase flow. The button starts that flow once billing
 * is ready. Results arrive through onActivityResult, and a successful purchase of the matching SKU
 * sets its UnlockPrefs flag, returns RESULT_OK and closes the screen.
 */
package cn.seldeno.edithandle.newcode;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import as.asd.adlibrary.UnlockPrefs;

import com.analoglook.marrsgreenfilter.R;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Purchase;

public class AppPurchaseActivity extends BaseActivity {
  private ActivityCheckout checkout;
  private String sku;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_apppurchase);
    // Any other PURCHASE_TYPE value, including a missing extra, selects the filterlock product.
    boolean effect = "PUTCHASE_EFFECT".equals(getIntent().getStringExtra("PURCHASE_TYPE"));
    sku = effect ? "coloreffectlock" : "filterlock";
    ((TextView) findViewById(R.id.textview_purchase_title)).setText(effect ? "Unlock all light leaks" : "Unlock all filters");
    ((TextView) findViewById(R.id.textview_purchase_price)).setText(
        effect ? UnlockPrefs.getColorEffectLockPrice(this, "-") : UnlockPrefs.getFilterLockPrice(this, "-"));

    checkout = Checkout.forActivity(this, PicApplication.getInstance().getBillingProcessor());
    checkout.start();
    checkout.createPurchaseFlow(new EmptyRequestListener<Purchase>() {
      @Override public void onSuccess(Purchase purchase) {
        // A purchase for a different SKU is ignored and the screen stays open.
        if (!purchase.sku.equalsIgnoreCase(sku)) return;
        if (sku.equals("coloreffectlock")) {
          UnlockPrefs.setColorEffectLock(AppPurchaseActivity.this, true);
        } else {
          UnlockPrefs.setFilterLock(AppPurchaseActivity.this, true);
        }
        setResult(RESULT_OK);
        finish();
      }
    });
    findViewById(R.id.button_purchase).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // whenReady defers the request until the billing connection is up, so a tap right after
        // start() still goes through.
        checkout.whenReady(new Checkout.EmptyListener() {
          @Override public void onReady(BillingRequests requests) {
            requests.purchase("inapp", sku, null, checkout.getPurchaseFlow());
          }
        });
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // This forwarding is required, because the purchase flow receives the billing result only
    // through this call.
    checkout.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onDestroy() {
    // Stops the Checkout started in onCreate before the activity is torn down.
    checkout.stop();
    super.onDestroy();
  }
}
