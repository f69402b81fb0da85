/*
 * Opens the language list through settings and checks what each row shows and stores, and what
 * screens look like after a pick. CODES and FLAGS are parallel to the list's 23 rows in display
 * order, so index i gives row i's code and flag. openList lays the list out tall enough that every
 * row has a view holder, which row relies on. The first test follows one pick, French, through the
 * menu and its screens. The second taps every row in turn, reads the stored language back through
 * AppSettings, and loads that language's resources through LocaleHelper.
 */
package cast;

import static cast.Flow.next;
import static cast.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MultiLanguageActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.connect_to_available_connection;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import locale.LocaleHelper;
import settings.AppSettings;

/** The language list: its rows, what a tap stores, and the screens that follow the choice. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    /**
     * In display order, position 6 is "fr" and position 8 is "in".
     */
    private static final String[] CODES = {"ar", "hr", "cs", "nl", "en", "fil", "fr", "de", "in", "it",
            "ko", "ms", "pl", "pt", "ru", "sr", "sk", "sl", "es", "sv", "th", "tr", "vi"};
    private static final int[] FLAGS = {R.drawable.united_arab, R.drawable.croatia, R.drawable.czech_republic,
            R.drawable.netherland, R.drawable.english_icon, R.drawable.philippines, R.drawable.french_icon,
            R.drawable.germany, R.drawable.indonesia, R.drawable.italy, R.drawable.south_korea, R.drawable.malay,
            R.drawable.polland, R.drawable.portuguese_icon, R.drawable.russia, R.drawable.serbia,
            R.drawable.slovakia, R.drawable.slovenia, R.drawable.spanish_icon, R.drawable.swedan,
            R.drawable.thailand, R.drawable.turkey, R.drawable.vietnam};

    /**
     * Exact specs of 1080 by 20000 pixels let all 23 rows fit at once, so none is recycled off
     * screen.
     */
    private static MultiLanguageActivity openList() {
        MainActivity_mirroring settings = Flow.settings();
        settings.findViewById(R.id.button2).performClick();
        MultiLanguageActivity list = next(settings, MultiLanguageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        return list;
    }

    private static View row(MultiLanguageActivity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // This assumes openList has already laid every row out; a position with no view holder
        // makes this line throw.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedLanguageRestartsMenuAndLabelsFollowIt() {
        MultiLanguageActivity list = openList();
        assertEquals(23, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // Row 6 is French; the pick finishes the list and starts the menu again.
        row(list, 6).performClick();
        assertTrue(list.isFinishing());
        MainActivityNew menu = next(list, MainActivityNew.class);
        // The restarted menu's labels now come from the French resources.
        assertEquals("Duplication d'écran", text(menu, R.id.toolbar_title));
        assertEquals("Paramètres", text(menu, R.id.button2));

        menu.findViewById(R.id.button1).performClick();
        assertEquals("Sélectionner", text(next(menu, MainActivity.class), R.id.tv_select));
        menu.findViewById(R.id.button3).performClick();
        // The guide title reads "Guide" in both languages, so this check also holds under French.
        assertEquals("Guide", text(next(menu, guide.class), R.id.toolbar_title));
        menu.findViewById(R.id.button2).performClick();
        MainActivity_mirroring settings = next(menu, MainActivity_mirroring.class);
        assertEquals("Changer de langue", text(settings, R.id.button2));
        settings.findViewById(R.id.button1).performClick();
        // The Wi-Fi screen's heading follows the pick as well.
        assertEquals("Connecter le Wi-Fi", text(next(settings, connect_to_available_connection.class), R.id.connect_wifi));
    }

    /** Each position has its own flag, stores its own code, and that code has its own labels. */
    @Test
    public void positionsMatchFlagsCodesAndTranslations() {
        MultiLanguageActivity list = openList();
        AppSettings settings = new AppSettings(list);
        for (int i = 0; i < CODES.length; i++) {
            View row = row(list, i);
            ImageView flag = row.findViewById(R.id.iv_app_name);
            // The flag is the row's background, and the shadow reports the drawable resource it
            // was built from; the code serves as the failure message.
            assertEquals(CODES[i], FLAGS[i], shadowOf(flag.getBackground()).getCreatedFromResId());
            // Each click stores its language, which is read back before the next row is tapped.
            row.performClick();
            // Java may report "in" (Indonesian) as "id"; the resources map both to values-in.
            assertEquals(new Locale(CODES[i]).getLanguage(), settings.getLanguage());
            // This builds a context for the stored language and reads the change-language label
            // from its resources.
            String label = LocaleHelper.setLocale(list, settings.getLanguage()).getResources().getString(R.string.chnage_lan);
            if (CODES[i].equals("en")) {
                assertEquals("Change Language", label);
            } else {
                // Every other language must have its own label, so a translation that falls back
                // to English fails here.
                assertNotEquals(CODES[i], "Change Language", label);
            }
        }
        // Row 8, code "in", is labelled Indonesian.
        assertEquals("Indonesian", ((TextView) row(list, 8).findViewById(R.id.tv_text)).getText().toString());
    }
}
