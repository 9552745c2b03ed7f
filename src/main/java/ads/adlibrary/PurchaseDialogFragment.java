package ads.adlibrary;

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

import org.b.a.a.aw;

public class PurchaseDialogFragment extends DialogFragment {
    View dialogContainer;

    private Activity activity;
    TextView priceText;
    LinearLayout watchVideoButton, unlockAllButton;
    ViewGroup cardContainer;

    private org.b.a.a.x billingClient;

    private final org.b.a.a.a_2 billingHelper = org.b.a.a.n.a(activity, AdApplication.getInstance().getBillingProcessor());

    public static PurchaseDialogFragment newInstance() {
        PurchaseDialogFragment dialog = new PurchaseDialogFragment();
        return dialog;
    }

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

    public void purchase(final String sku) {
        billingHelper.b(new org.b.a.a.n.a_2() {
            @Override
            public void a(org.b.a.a.h builder) {
                builder.a("inapp", sku, null, billingHelper.e());
            }
        });
    }

    public View createDialogView() {
        View v = activity.getLayoutInflater().inflate(R.layout.dialog_apppurchase, null);
        dialogContainer = v.findViewById(R.id.dialogcontainer);
        watchVideoButton = (LinearLayout) v.findViewById(R.id.button_unlockfilter_withwatchvideo);
        priceText = (TextView) v.findViewById(R.id.textview_unlockall_price);
        unlockAllButton = (LinearLayout) v.findViewById(R.id.button_unlocall);
        cardContainer = (ViewGroup) v.findViewById(R.id.cardviewcontainer);
        updatePriceText();

        billingHelper.b();
        billingHelper.a(new PurchaseResultListener());
        billingClient = billingHelper.c();

        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("alllock");
        skuList.add("coloreffectlock");
        skuList.add("filterlock");
        billingClient.a(
            org.b.a.a.x.d_2.b()
                .c()
                .a("inapp", skuList),
            new InventoryQueryListener()
        );

        watchVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                as.asd.adlibrary.video.RewardVideoManager.getInstance().showRewardVideo();
            }
        });
        unlockAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase("alllock");
            }
        });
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
        billingHelper.a(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getActivity() != null ) {
            activity = getActivity();
        } else {
            activity = (Activity) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(true);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.setContentView(createDialogView());

        return d;
    }

    @Override
    public void onDestroy() {
        billingHelper.d();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(-1, -1);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Log.d("ABSDIALOGFRAG", "Exception", e);
        }
    }

    private class PurchaseResultListener extends org.b.a.a.s<org.b.a.a.ag> {
        @Override
        public void a(org.b.a.a.ag purchaseData) {
            if (purchaseData.a.equalsIgnoreCase("alllock")) {
                UnlockPrefs.setAllLock(activity, true);
                AppHelper.setAdRemoved(activity, true);
            }
            if (purchaseData.a.equalsIgnoreCase("filterlock")) {
                UnlockPrefs.setFilterLock(activity, true);
            }
            if (purchaseData.a.equalsIgnoreCase("coloreffectlock")) {
                UnlockPrefs.setColorEffectLock(activity, true);
            }
        }

        @Override
        public void a(int responseCode, Exception e) {
        }
    }

    private class InventoryQueryListener implements org.b.a.a.x.a_2 {
        @Override
        public void a(org.b.a.a.x.c_2 result) {
            final org.b.a.a.x.c_2 r = result;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (r != null && r.a() > 0) {
                        org.b.a.a.x.b_2 product = r.a("inapp");
                        if (product != null) {
                            UnlockPrefs.setAllLock(activity, product.a("alllock"));
                            UnlockPrefs.setColorEffectLock(activity, product.a("coloreffectlock"));
                            UnlockPrefs.setFilterLock(activity, product.a("filterlock"));
                            AppHelper.setAdRemoved(activity, product.a("alllock"));


                            final aw colorEffectLockDetail = product.b("coloreffectlock");
                            if (colorEffectLockDetail != null) {
                                UnlockPrefs.setColorEffectLockPrice(activity, colorEffectLockDetail.b);
                            }
                            final aw filterLockDetail = product.b("filterlock");
                            if (filterLockDetail != null) {
                                UnlockPrefs.setFilterLockPrice(activity, filterLockDetail.b);
                            }
                            final aw allLockDetail = product.b("alllock");
                            if (allLockDetail != null) {
                                UnlockPrefs.setAllLockPrice(activity, allLockDetail.b);
                            }
                        }
                    }
                    updatePriceText();

                }
            });
        }
    }
}
