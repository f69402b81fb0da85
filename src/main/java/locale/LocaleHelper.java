/*
 * Locale helpers. setLocale saves the language code in the default SharedPreferences, sets the JVM
 * default locale and returns a new context with that locale and its layout direction. Callers must
 * use the returned context, since the one passed in keeps its old configuration. formatBytes is a
 * separate number formatter.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Applies a language to a context and remembers it under "Locale.Helper.Selected.Language", which
 * MainActivityNew reads when it attaches its base context.
 */
public class LocaleHelper {
    public static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context setLocale(Context context, String language) {
        // Saved before the context is built; apply() writes to disk in the background.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Copies the configuration so the one the resources hold is not modified.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // A right-to-left language such as "ar" also switches layouts to right-to-left.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    /** A byte count as text, in SI (1000) or binary (1024) units: "1.5 MB", "1.5 MiB". */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        // Values below one unit, for example 999 with SI, and all negative values come back as
        // plain bytes.
        if (bytes < unit) {
            return bytes + " B";
        }
        // Example: 1536 with binary units gives log(1536)/log(1024) ≈ 1.06, so exp is 1, the
        // prefix is "Ki" and the text is "1.5 KiB"; 1500 with SI gives exp 1, prefix "k", "1.5
        // kB".
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp is at least 1 here because bytes reached one unit, so exp - 1 indexes from the first
        // prefix letter.
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
