package ads.adlibrary;

import android.app.Application;

public abstract class AdApplication extends Application {

    public static AdApplication instance;
    protected org.b.a.a.f billingProcessor;

    public static AdApplication getInstance() {
        return instance;
    }

    public org.b.a.a.f getBillingProcessor() {
        return billingProcessor;
    }
}
