/*
 * Turns a tapped language row into a language code, saves it and relaunches the main screen. The
 * row position picks one of 23 locales, in the same order as LanguageAdapter's flags. The code
 * from Locale.getLanguage is written under key "lan" in the adapter's preferences. MainActivityNew
 * is then started, and the adapter's context, cast to an Activity, is finished.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MultiLanguageActivity;

import java.util.Locale;

public class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        MultiLanguageActivity m = new MultiLanguageActivity();
        Locale locale = null;
        // Each case only builds a locale from a language code. For example, position 4 gives "en"
        // and position 18 gives "es".
        switch (this.position) {
            case 0:
                locale = new Locale("ar");
                break;
            case 1:
                locale = new Locale("hr");
                break;
            case 2:
                locale = new Locale("cs");
                break;
            case 3:
                locale = new Locale("nl");
                break;
            case 4:
                locale = new Locale("en");
                break;
            case 5:
                locale = new Locale("fil");
                break;
            case 6:
                locale = new Locale("fr");
                break;
            case 7:
                locale = new Locale("de");
                break;
            case 8:
                locale = new Locale("in");
                break;
            case 9:
                locale = new Locale("it");
                break;
            case 10:
                locale = new Locale("ko");
                break;
            case 11:
                locale = new Locale("ms");
                break;
            case 12:
                locale = new Locale("pl");
                break;
            case 13:
                locale = new Locale("pt");
                break;
            case 14:
                locale = new Locale("ru");
                break;
            case 15:
                locale = new Locale("sr");
                break;
            case 16:
                locale = new Locale("sk");
                break;
            case 17:
                locale = new Locale("sl");
                break;
            case 18:
                locale = new Locale("es");
                break;
            case 19:
                locale = new Locale("sv");
                break;
            case 20:
                locale = new Locale("th");
                break;
            case 21:
                locale = new Locale("tr");
                break;
            case 22:
                locale = new Locale("vi");
                break;
        }
        // getLanguage returns the lowercase language part only, with no country. For example,
        // position 5 yields "fil".
        String language = locale.getLanguage();
        // commit writes synchronously and returns after the value is stored, so the new code is in
        // place before the next screen is launched.
        this.adapter.prefs.preferences.edit().putString("lan", language).commit();
        // Starting the next screen before finishing this one keeps an activity in front. The cast
        // on the following line requires the adapter's context to be an Activity.
        this.adapter.context.startActivity(new Intent(this.adapter.context, MainActivityNew.class));
        ((Activity) this.adapter.context).finish();
        m.finish();
    }
}
