/*
 * Starts Splash with a signed package, no active network and "need_internet" set, then steps the
 * main looper through its retry dialog. Each failed configuration request leaves one log under the
 * "Splash" tag, which awaitFailures counts to know a request is over. Retrying while offline keeps
 * the dialog up; once the network is back, the next retry closes the dialog, Home is started and
 * the splash finishes.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import testutil.Device;

/** Offline start with "need_internet" set. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

    /** Runs the main looper until the splash has logged n failed configuration requests. */
    static void awaitFailures(int n) {
        // Waits for at least n logs, then requires exactly n, so an extra failure arriving in the
        // same wait fails the test.
        Device.waitUntil(() -> ShadowLog.getLogsForTag("Splash").size() >= n);
        assertEquals(n, ShadowLog.getLogsForTag("Splash").size());
    }

    /** A splash on a device without network, with "need_internet" set. */
    static Splash offlineSplash() {
        Device.signApp();
        Device.setConnected(false);
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
        // The flag is committed on the built but not yet created splash, so it is already stored
        // when setup runs onCreate.
        controller.get().getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", true).commit();
        return controller.setup().get();
    }

    @Test
    public void offlineShowsRetryDialogUntilNetworkIsBackThenHomeOpens() {
        Splash splash = offlineSplash();

        awaitFailures(1);
        // Five seconds of looper time let delayed work after the failure run before the dialog is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull("the failed request must not leave the splash while offline",
                shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.retry_buttton).performClick();
        awaitFailures(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("Retry while still offline keeps the dialog", dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        Device.setConnected(true);
        // The network is connected before this retry, so this is the attempt expected to get past
        // the dialog.
        dialog.findViewById(R.id.retry_buttton).performClick();
        awaitFailures(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        // Three more seconds of looper time pass before the start of Home is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
