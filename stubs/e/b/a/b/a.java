/* Stand-in for the localization library's language setting: the language it stores and applies. */
package e.b.a.b;

import android.content.Context;

import java.util.Locale;

import settings.AppSettings;

/**
 * The stored language. The app keeps its one chosen language in AppSettings (key "lan", written by
 * the language list), so this reads it from there.
 */
public class a {
    public static Locale a(Context context) {
        return new Locale(new AppSettings(context).getLanguage());
    }
}
