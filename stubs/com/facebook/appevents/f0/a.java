/* Stand-in for the app-events SDK's activity lifecycle tracker (com.facebook.appevents.f0.a):
   notes that tracking was asked for; it records and sends no events. */
package com.facebook.appevents.f0;

import android.app.Application;

public class a {
    public static boolean tracking;

    /** Starts tracking the application's activities for the given app id. */
    public static void c(Application application, String appId) {
        tracking = true;
    }
}
