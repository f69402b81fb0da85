/*
 * Moves through screens as a user would. menu and settings click from the home tile downward, and
 * next turns each click into the activity it started.
 */
package cast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivityNew;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring;

import org.robolectric.Robolectric;

/** Walks the app's screens the way a user does, starting from Main2Activity's miroriring tile. */
final class Flow {
    private Flow() {
    }

    /** Starts the screen {@code from} asked for last, checking it is {@code type}. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Posted work runs first, since a click may start its activity from a queued task.
        shadowOf(Looper.getMainLooper()).idle();
        // This pops the oldest started intent; if nothing was started it is null and the next line
        // fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the same intent so its extras arrive, and setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static MainActivityNew menu() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.miroriring).performClick();
        return next(home, MainActivityNew.class);
    }

    static MainActivity_mirroring settings() {
        MainActivityNew menu = menu();
        menu.findViewById(R.id.button2).performClick();
        return next(menu, MainActivity_mirroring.class);
    }

    /**
     * The view must be a TextView, or this cast throws.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
