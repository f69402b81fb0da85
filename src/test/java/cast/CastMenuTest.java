/*
 * Drives the cast menu reached through Flow from the home tile and checks each button's label and
 * the screen it starts. Every check follows the same order: click, then Flow.next, which idles the
 * looper, pops the started intent and builds that activity, so an unexpected or missing start
 * fails at that step. The cast screen's select row is tried twice. The first time no system
 * activity handles the cast settings action; the second time one is registered in the shadow
 * package manager. tap sends a raw touch down and up, so rows are reached through touch dispatch
 * rather than performClick.
 */
package cast;

import static cast.Flow.next;
import static cast.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.InfoActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MultiLanguageActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.connect_to_available_connection;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.guide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import testutil.Device;

/** The cast menu, the cast screen, info, settings and guide, reached from the home tile. */
@RunWith(RobolectricTestRunner.class)
public class CastMenuTest {

    /**
     * Both events share one time and sit at (1, 1), inside the view, making a zero-length press
     * within its bounds.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivityNew menu = Flow.menu();
        assertEquals("Screen Mirroring", text(menu, R.id.toolbar_title));
        assertEquals("Settings", text(menu, R.id.button2));
        assertEquals("Guide", text(menu, R.id.button3));
        // Each click is checked right away with next, which takes the oldest started intent, so
        // the three screens must come in this order.
        menu.findViewById(R.id.button1).performClick();
        next(menu, MainActivity.class);
        menu.findViewById(R.id.button2).performClick();
        next(menu, MainActivity_mirroring.class);
        menu.findViewById(R.id.button3).performClick();
        next(menu, guide.class);
    }

    @Test
    public void castScreenOpensCastSettingsOrSaysUnsupported() {
        MainActivityNew menu = Flow.menu();
        menu.findViewById(R.id.button1).performClick();
        MainActivity cast = next(menu, MainActivity.class);
        assertEquals("Select", text(cast, R.id.tv_select));
        // Dropping the intent queued when the cast screen started means the next
        // getNextStartedActivity returns the intent from the tap.
        shadowOf(cast).clearNextStartedActivities(); // the location permission request
        // With checking on, startActivity throws when no activity resolves the intent; the first
        // tap ends in the unsupported toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tap(cast.findViewById(R.id.ll_select));
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());

        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.CastSettings");
        shadowOf(cast.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter("android.settings.CAST_SETTINGS");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The DEFAULT category is needed because implicit intents passed to startActivity only
        // match filters that declare it.
        shadowOf(cast.getPackageManager()).addIntentFilterForActivity(settings, filter);
        tap(cast.findViewById(R.id.ll_select));
        // Once a settings activity resolves the action, the same tap starts it instead of showing
        // the toast.
        assertEquals("android.settings.CAST_SETTINGS", shadowOf(cast).getNextStartedActivity().getAction());

        // Glide decodes the gif off the main thread.
        ImageView gif = cast.findViewById(R.id.gif1);
        // This polls until the drawable becomes a GifDrawable, because idling the main looper
        // alone would not wait for the decode.
        Device.waitUntil(() -> gif.getDrawable() instanceof GifDrawable);
    }

    @Test
    public void infoRowOpensInfoScreen() {
        MainActivityNew menu = Flow.menu();
        menu.findViewById(R.id.button1).performClick();
        MainActivity cast = next(menu, MainActivity.class);
        tap(cast.findViewById(R.id.ll_info));
        InfoActivity info = next(cast, InfoActivity.class);
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, so
        // exactly one hit means the info text is shown once.
        info.getWindow().getDecorView().findViewsWithText(shown, info.getString(R.string.info_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
    }

    @Test
    public void settingsOpenWifiAndLanguageScreens() {
        MainActivity_mirroring settings = Flow.settings();
        // The settings screen's two buttons lead to the Wi-Fi screen and then the language screen,
        // in that order.
        assertEquals("Connect Wi-Fi", text(settings, R.id.button1));
        assertEquals("Change Language", text(settings, R.id.button2));
        settings.findViewById(R.id.button1).performClick();
        next(settings, connect_to_available_connection.class);
        settings.findViewById(R.id.button2).performClick();
        next(settings, MultiLanguageActivity.class);
    }

    @Test
    public void guideShowsSixTextsAndTitle() {
        MainActivityNew menu = Flow.menu();
        menu.findViewById(R.id.button3).performClick();
        guide help = next(menu, guide.class);
        assertEquals("Guide", text(help, R.id.toolbar_title));
        // The two arrays are parallel: txt1 must show R.string.first, and so on through txt6 and
        // R.string.sixth.
        int[] ids = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5, R.id.txt6};
        int[] texts = {R.string.first, R.string.second, R.string.third, R.string.fourth, R.string.fifth, R.string.sixth};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(help.getString(texts[i]), text(help, ids[i]));
        }
    }
}
