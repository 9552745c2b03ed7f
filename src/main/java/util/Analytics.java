/*
 * Writes each event as one info log line, "event key=value".
 */
package util;

import android.util.Log;

public class Analytics {

    public static void logEvent(String event, String key, String value) {
        Log.i("Analytics", event + " " + key + "=" + value);
    }
}
