/*
 * Sets up the application process: it enables multidex, starts Crashlytics through Fabric, and
 * publishes the application and its base context through static fields. It then creates the
 * Checkout Billing instance. The billing configuration picks a key string by matching the
 * installed package name against the PackageNames constants, so one build of this code can serve
 * several packages.
 */
package cn.seldeno.edithandle.newcode;

import android.content.Context;
import android.support.multidex.MultiDex;

import as.asd.adlibrary.AdApplication;
import as.asd.adlibrary.PackageNames;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import org.solovyev.android.checkout.Billing;

public class PicApplication extends AdApplication {
  public static Context appContext;

  /**
   * MultiDex.install runs here, before onCreate, so classes in secondary dex files can load before
   * any of them are used.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    MultiDex.install(this);
  }

  @Override public void onCreate() {
    super.onCreate();
    // Crash reporting starts first in onCreate, so later setup steps run with the Crashlytics kit
    // already registered.
    Fabric.with(new Fabric.Builder(this).kits(new Kit[] { new com.crashlytics.android.Crashlytics() }).debuggable(true).build());
    // The instance and billingProcessor fields are not declared in this class, so they come from
    // AdApplication or one of its ancestors.
    instance = this;
    // appContext must be assigned before the Billing configuration is used, because getPublicKey
    // reads the package name through it.
    appContext = getBaseContext();
    billingProcessor = new Billing(this, new Billing.DefaultConfiguration() {
      // Returns the public key belonging to the installed package, or "" if none matches.
      @Override public String getPublicKey() {
        String s = "";
        // The checks run in a fixed order, ignore letter case, and the first match wins; for
        // example, a package equal to PackageNames.lomoPackage fails the first two tests and gets
        // the third string.
        if (appContext.getPackageName().equalsIgnoreCase(PackageNames.pinkLightLeakPackage)) {
          s =
              "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2/jxjqYfmft+8II+IpLH6iYxRFotY65DorK1Q/zCEVZsTO9ezqXGUxB0Vvu0yrfWc7L6I4jF5KU/Hh/HV9bFQ6kPdCx6cZKhec3rige+uce4uqU49cWsf7PI81ErmSGswrNAr8iJkHL4BKcZJmO19TI2vvWmgP+SGzsyHe1BMWwbA8DvpZLDH98fsseeg2uLqRq6J0B+k9X0rE+XxqwCfKwWHFpva2Sfn0LfkNjRSwEyacc9zjSlrw7WUbv0A2GBKYro/kPfF+HgvxBtxbBh0n8k/w+dRYM6Mt/BOZcGLtXAgBLlUdVmfM0Q16ue81/yGkIFGYHmWb+qOEMfG0EzMwIDAQAB";
        } else
          if (appContext.getPackageName().equalsIgnoreCase(PackageNames.pinkLightFilterPackage)) {
            s =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAhR1s/4UUyp8h1R/K+BhnZKhCctylSt2bv6zUdzd+aNHaPdM/JzhCerqwqORTyVTRUfDR4gMFEumQfdrKJjYAt2l/W6N8enofO6eeiq3t4YvIpMEFDzh9TjURzbmCtyvdleWFCZ4lXmManNgLx05ncrFjY7WYA3iSNTJwhjaX+tuwEThB39BRgdettzFira0ksVBgTZ3u1XhJPZWIrGucLHKYEE5RVU8EuOat1IG9i5E++dgM+uac9JbiOMeq+08Y38XMpZGgAIZcPHjiwOrM5QxDlBbwtrDyhwA+uBIY5gUDpYHEZHgiqnjQpI2ozxDOil2UhCbKsjVkOJpvg/1mjQIDAQAB";
          } else {
            // This nested block continues the same if-else chain for the remaining three package
            // names.
            if (appContext.getPackageName().equalsIgnoreCase(PackageNames.lomoPackage)) {
              s =
                  "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlDuNKe2eRuaSiXxRwPWkqMzZxRztqT8KtErKOC41vxpHjQyqwfuD+n6UG3kf153JkH9wAF95pVfWmwIAtGdBS75B+hR43o9h5Gt9aZ/X5f1RJVae4qEKtEkPlie6XV8ESxFSkfxn6bKPbP2B0dIWk9L2UVpnngV7KjmAffapzVg6vtaaK7A5oDXmhVuRbnBHTpaxOo7ICic/NujLV+xpvcSe/ppplf6txGM8NcEigy9GxnyweSDo3IYiH3GwK+RbGMzUpHlwoAANwxxAC0ktEFiA8dDKae4DAk+9H/rrhmc/1ZJkz0VM9uk7f3rI3lgzdf/mI/D8HriSB1iupiEy9QIDAQAB";
            } else
              if (appContext.getPackageName().equalsIgnoreCase(PackageNames.freshMilkPackage)) {
                s =
                    "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuSgmZSwSQW7N1WYy6N4FrDrnuSDLyVVY4/VpWJFf90pvrqDRK8BrompajNsNzIrKu6SfcgpBlHdrZD2XQnZpBBtDYcYmXJzba8hJJu2Z8uapTNhvCzK6UVyFJHRfFm2wq/ZqBxY3sx8WsGTaLRo8IgR1EEz2viYdIiz4yqNywG7Zjj7Ij2jM20+4aIhj+v3boiIX1yjNQQQOvLpd+AE/00XU+irg5aPc1K7zLElFAsgeN8wTBOzcHte0BOvvlNC5/BCvkWkUBgG9mZq/sG0xUqlhZMesHiCfhKOtq6H1aT4czD+YWMuoSVDwXgzlteLc47RWtj+HfPoi280xH6ASOQIDAQAB";
              } else
                if (appContext.getPackageName().equalsIgnoreCase(PackageNames.marrsGreenPackage)) {
                  s =
                      "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjsMxA7sflubv+CkZU7Ql9ORIdFHzxCsFyvTxE9Kf6+AQojF8Xn14aSGsGwVIzY5Rrl8WlYCWMNJ+0bO4ShfBjGrOHLURH4xAKCPNmgmzKEDDCeVE0OtqXua26fEsvobAzrwCYSxXkpcAvXmxxQP7DPwrrOR7esoYRDCL7r4/SnxsFTeGurQR1lyabpFnHWKhIJzlsc8afIwfS35PRMR4WHljCuC4coN0/QhC5OUDoVs8Jgdb+3BxXFlrhnsM6j2JtQxkELzZszZpCZxTmuk5d5n4yhs5QGI2uBri9FWkuiFz11p2YUlqmrG+1fdDPpfGcNLuS6miEyLagosL3CuQXwIDAQAB";
                }
          }

        return s;
      }
    });
  }
}
