package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/** Job 2: offline start with "need_internet" set. */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

    /** Runs the main looper until the splash has logged n failed configuration requests. */
    static void awaitFailures(int n) throws InterruptedException {
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("Splash").size() < n; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(n, ShadowLog.getLogsForTag("Splash").size());
    }

    /** A splash on a device without (or with) network; a device holds the app's certificate. */
    static ActivityController<Splash> splash(boolean connected, boolean needInternet) {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class);
        Splash splash = controller.get();
        shadowOf(splash.getPackageManager()).getInternalMutablePackageInfo(splash.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c0d")};
        splash.getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", needInternet).commit();
        setConnected(splash, connected);
        return controller.setup();
    }

    static void setConnected(Context context, boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    @Test
    public void offlineShowsRetryDialogUntilNetworkIsBackThenHomeOpens() throws Exception {
        Splash splash = splash(false, true).get();

        awaitFailures(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull("the failed request must not leave the splash while offline",
                shadowOf(splash).getNextStartedActivity());

        setConnected(splash, true);
        dialog.findViewById(R.id.retry_buttton).performClick();
        awaitFailures(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void retryWhileStillOfflineKeepsTheDialog() throws Exception {
        Splash splash = splash(false, true).get();
        awaitFailures(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.retry_buttton).performClick();
        awaitFailures(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineWithoutNeedInternetGoesHome() throws Exception {
        Splash splash = splash(false, false).get();
        awaitFailures(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
