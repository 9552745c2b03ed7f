// Stand-in for the crash reporter: no reporting service here; report() records and logs the throwable.
package com.crash.report;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class CrashReporter {
    public static final List<Throwable> reported = new ArrayList<>();

    public static void report(Throwable throwable) {
        reported.add(throwable);
        Log.e("CrashReporter", "reported", throwable);
    }
}
