package cn.seldeno.edithandle.newcode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import butterknife.internal.DebouncingOnClickListener;

import cn.seldeno.edithandle.newcode.data.LookupFilters;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does the host's part: starts the manifest's launcher activity, lets the splash pass, and starts what it opens. */
class AppHost {

    static MainViewActivity startApp() throws Exception {
        // Nothing listens on port 1, so the config fetch fails.
        return startApp("http://localhost:1/adconfig.json");
    }

    /** The remote ad config is fetched from configUrl, a server on this machine (nothing listens on port 1). */
    static MainViewActivity startApp(String configUrl) throws Exception {
        // Set before any activity starts, so the fetch uses it.
        AdConfig.configUrl = configUrl;
        // statics outlive a test: ButterKnife's click debouncing (its re-enabling task dies with the test's looper)
        // and the lookup list, whose locks are those of its first build
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(LookupFilters.class, "lookupCache", null);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // One second of main-looper time is assumed to be enough for the splash to start the
        // editor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainViewActivity main = Robolectric.buildActivity(MainViewActivity.class, next).setup().get();
        settle();
        return main;
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the background work has stopped posting to it. */
    static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 500 && quiet < 15; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }
}
