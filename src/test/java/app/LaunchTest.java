/*
 * Launches Splash the way a device would and runs its start-up to the next screen. It checks that
 * the splash starts OnClearFromRecentService, then idles the main looper in small steps until an
 * activity start is queued. It asserts that this start is Home, builds Home from the same intent,
 * and prints every visible text on its screen.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.OnClearFromRecentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the launcher activity as the device would and lets the splash run through to the screen
 * it opens; prints that screen (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherReachesHome() {
        // The app is signed before the splash is created, since setup() runs the splash's start-up
        // at once.
        Device.signApp();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(OnClearFromRecentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        // The configuration request fails on Volley's own threads; its error comes back on the
        // main looper, and the 3 s splash timer then opens the next screen.
        Device.waitUntil(() -> {
            // Each step advances the main looper clock by 100 ms, so the 3 s timer fires after
            // enough iterations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the intent queued, so the getNext call below still returns it.
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself after handing over, so back cannot return to it.
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(Home.class, next).setup().get();
        System.out.println("Screen reached: " + home.getClass().getSimpleName() + " " + texts(home.getWindow().getDecorView()));
    }

    /**
     * Collects text depth-first in child order. A view that is not VISIBLE (INVISIBLE or GONE) is
     * skipped with its whole subtree, and empty texts are left out.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
