/*
 * Abstract Application base holding a static instance and a Billing object, both left for
 * subclasses to assign.
 */
package as.asd.adlibrary;

import android.app.Application;

import org.solovyev.android.checkout.Billing;

public abstract class AdApplication extends Application {

    public static AdApplication instance;
    protected Billing billingProcessor;

    public static AdApplication getInstance() {
        return instance;
    }

    public Billing getBillingProcessor() {
        return billingProcessor;
    }
}
