/*
 * Opens URLs, other apps and Play Store pages from an activity, logging a warning instead of
 * throwing when nothing can handle the intent. openStore and openApp both end in openStorePage
 * when a store page is needed.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class AppLauncher {

    public static void openStore(Activity activity) {
        openStorePage(activity.getPackageName(), activity);
    }

    public static void launch(String url, Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("AppLauncher", "no app to open " + url);
        }
    }

    public static void openApp(String packageName, Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package has no launchable entry here, so its store page
        // is opened instead.
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            openStorePage(packageName, activity);
        }
    }

    private static void openStorePage(String packageName, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("AppLauncher", "no app to open " + intent.getData());
        }
    }
}
