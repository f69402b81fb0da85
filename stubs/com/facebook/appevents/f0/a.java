/* Stand-in for the app-events SDK's activity lifecycle tracker (com.facebook.appevents.f0.a): it
   records and sends no events. */
package com.facebook.appevents.f0;

import android.app.Application;

public class a {

    /** Starts tracking the application's activities for the given app id; the stand-in tracks nothing. */
    public static void c(Application application, String appId) {
    }
}
