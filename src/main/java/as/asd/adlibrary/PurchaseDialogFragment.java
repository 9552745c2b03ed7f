/*
 * Shows a full-screen dialog that offers an unlock-all in-app purchase or a rewarded video, backed
 * by the Checkout billing library. onAttach builds the activity checkout, and createDialogView
 * starts it, creates the purchase flow and loads inventory for three SKUs. Inventory results and
 * successful purchases write unlock flags, prices and ad removal into UnlockPrefs and AdStatus.
 * The price label is refreshed from those stored prefs. onActivityResult forwards billing results,
 * and onDestroy stops the checkout.
 */
package as.asd.adlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.Sku;

public class PurchaseDialogFragment extends DialogFragment {
    View dialogContainer;

    private Activity activity;
    TextView priceText;
    LinearLayout watchVideoButton, unlockAllButton;
    ViewGroup cardContainer;

    private Inventory billingClient;

    private ActivityCheckout billingHelper;

    public static PurchaseDialogFragment newInstance() {
        return new PurchaseDialogFragment();
    }

    /**
     * Does nothing until onAttach has set activity and createDialogView has bound priceText. The
     * text comes from stored prefs rather than live inventory, with "-" used when no price is
     * stored. When UnlockPrefs.isAllLocked returns true, the label switches to a restore message
     * instead of the price.
     */
    private void updatePriceText() {
        if (activity != null && priceText != null) {
            String title = String.format("Unlock All Feature for %s", UnlockPrefs.getAllLockPrice(activity, "-"));
            if (UnlockPrefs.isAllLocked(activity)) {
                priceText.setText("Restore successful");
            } else {
                priceText.setText(title);
            }
        }
    }

    /**
     * whenReady defers the request until the billing service is connected. It relies on
     * createPurchaseFlow having already run in createDialogView, so the result reaches
     * PurchaseResultListener.
     */
    public void purchase(final String sku) {
        billingHelper.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(BillingRequests builder) {
                builder.purchase("inapp", sku, null, billingHelper.getPurchaseFlow());
            }
        });
    }

    /**
     * Needs billingHelper from onAttach. The start, createPurchaseFlow, makeInventory order sets
     * up the connection and flow before inventory or purchase requests use them.
     */
    public View createDialogView() {
        View v = activity.getLayoutInflater().inflate(R.layout.dialog_apppurchase, null);
        dialogContainer = v.findViewById(R.id.dialogcontainer);
        watchVideoButton = (LinearLayout) v.findViewById(R.id.button_unlockfilter_withwatchvideo);
        priceText = (TextView) v.findViewById(R.id.textview_unlockall_price);
        unlockAllButton = (LinearLayout) v.findViewById(R.id.button_unlocall);
        cardContainer = (ViewGroup) v.findViewById(R.id.cardviewcontainer);
        updatePriceText();

        billingHelper.start();
        billingHelper.createPurchaseFlow(new PurchaseResultListener());
        billingClient = billingHelper.makeInventory();

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("alllock");
        skuList.add("coloreffectlock");
        skuList.add("filterlock");
        // Requests both owned purchases and SKU details, so a single callback can restore unlock
        // flags and store prices.
        billingClient.load(
            Inventory.Request.create()
                .loadAllPurchases()
                .loadSkus("inapp", skuList),
            new InventoryQueryListener()
        );

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                as.asd.adlibrary.reward.AdManager.getInstance().showAd();
            }
        });
        unlockAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase("alllock");
            }
        });
        // The container fills the window (see onStart), so a tap on the area around the card
        // closes the dialog. Dismissing with state loss avoids an exception if the activity has
        // already saved its state.
        dialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The checkout needs the activity result to finish the purchase flow and notify
        // PurchaseResultListener.
        billingHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Prefers the attached activity; otherwise the context is cast, which throws
        // ClassCastException if it is not an Activity.
        if (getActivity() != null ) {
            activity = getActivity();
        } else {
            activity = (Activity) context;
        }
        billingHelper = Checkout.forActivity(activity, AdApplication.getInstance().getBillingProcessor());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        // A transparent window background lets only the inflated layout's own visuals show.
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.setContentView(createDialogView());

        return d;
    }

    @Override
    public void onDestroy() {
        // Releases the billing connection opened in createDialogView.
        billingHelper.stop();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT, so the window covers the whole screen in both directions.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Committing with state loss and catching IllegalStateException lets a late show call be
        // logged instead of crashing. The dialog then simply does not appear.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    /**
     * Each known SKU sets its own unlock flag, and "alllock" also removes ads. An unknown SKU
     * changes nothing, and billing errors are ignored.
     */
    private class PurchaseResultListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(Purchase purchaseData) {
            if (purchaseData.sku.equalsIgnoreCase("alllock")) {
                UnlockPrefs.setAllLock(activity, true);
                AdStatus.setAdRemoved(activity, true);
            }
            if (purchaseData.sku.equalsIgnoreCase("filterlock")) {
                UnlockPrefs.setFilterLock(activity, true);
            }
            if (purchaseData.sku.equalsIgnoreCase("coloreffectlock")) {
                UnlockPrefs.setColorEffectLock(activity, true);
            }
        }

        @Override
        public void onError(int responseCode, Exception e) {
        }
    }

    private class InventoryQueryListener implements Inventory.Callback {
        @Override
        public void onLoaded(Inventory.Products result) {
            final Inventory.Products r = result;
            // Moved to the UI thread because the callback ends by updating the price TextView.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty or null result skips all pref writes, but the label is still
                    // refreshed below.
                    if (r != null && r.size() > 0) {
                        Inventory.Product product = r.get("inapp");
                        if (product != null) {
                            // Flags are overwritten with the isPurchased result, so a SKU that is
                            // not owned is reset to false as well.
                            UnlockPrefs.setAllLock(activity, product.isPurchased("alllock"));
                            UnlockPrefs.setColorEffectLock(activity, product.isPurchased("coloreffectlock"));
                            UnlockPrefs.setFilterLock(activity, product.isPurchased("filterlock"));
                            AdStatus.setAdRemoved(activity, product.isPurchased("alllock"));


                            // Each price is stored only when that SKU's details came back.
                            // Otherwise the previously stored price stays in place.
                            final Sku colorEffectLockDetail = product.getSku("coloreffectlock");
                            if (colorEffectLockDetail != null) {
                                UnlockPrefs.setColorEffectLockPrice(activity, colorEffectLockDetail.price);
                            }
                            final Sku filterLockDetail = product.getSku("filterlock");
                            if (filterLockDetail != null) {
                                UnlockPrefs.setFilterLockPrice(activity, filterLockDetail.price);
                            }
                            final Sku allLockDetail = product.getSku("alllock");
                            if (allLockDetail != null) {
                                UnlockPrefs.setAllLockPrice(activity, allLockDetail.price);
                            }
                        }
                    }
                    updatePriceText();

                }
            });
        }
    }
}
