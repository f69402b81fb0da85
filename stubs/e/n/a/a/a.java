/* Stand-in for EasyPrefs' Prefs: b(key) contains, j(key, default) getString, over the application's
   default SharedPreferences. */
package e.n.a.a;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class a {

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        } catch (Exception e) {
            throw new IllegalStateException("No application to read preferences from", e);
        }
    }

    public static boolean b(String key) {
        return prefs().contains(key);
    }

    public static String j(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }
}
