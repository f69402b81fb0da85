/* Stand-in for the app-events SDK's user-settings manager (e.h.e0): keeps the settings Splash
   turns on (auto-log app events, auto-init, advertiser-id collection) in memory; no events are
   sent anywhere. */
package e.h;

import java.util.concurrent.atomic.AtomicBoolean;

public class e0 {
    /** One user setting: its value and when it was last set. */
    public static class b_2 {
        public boolean b;
        public long d;
    }

    /** Whether the settings were initialized. */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final b_2 e_3 = new b_2();
    public static final b_2 d = new b_2();
    public static final b_2 f = new b_2();

    /** Initializes the settings once. */
    public static void b() {
        b.set(true);
    }

    /** Stores a setting; kept in memory only. */
    public static void g(b_2 setting) {
        b();
    }
}
