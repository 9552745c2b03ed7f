// Stand-in for Facebook Audience Network's AdSettings: no ad service here; loads answer "no fill" unless a test sets fill.
package com.facebook.ads;

public class AdSettings {
    public static boolean fill = false;
}
