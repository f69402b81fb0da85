/*
 * Drives the hot videos flow under Robolectric: the hotvideo tile of Main2Activity, the
 * VPNActivity countdown that opens HotVideosActivity once the state becomes CONNECTED, and the
 * list that opens WebActivity on a tapped link. resetDevice puts the static fields back before
 * each test, because they outlive every activity and would otherwise leak from one test into the
 * next. openVpn, startVpn and startHotVideos replay the real path: each screen is built from the
 * intent the previous one started. idle advances the main looper so that posted countdown ticks
 * and callbacks run. All timings in the tests are main-looper time, not wall-clock time.
 */
package vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.VPNActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import app.speed.SpeedStats;
import e.c.g.q5;
import e.c.j.s.u;
import e.c.j.u.q2;
import testutil.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import java.time.Duration;

/** Hot videos behind the VPN, from Main2Activity's hotvideo tile on. */
@RunWith(RobolectricTestRunner.class)
public class HotVideosVpnTest {

    /**
     * Every test starts from the same point. The VPN permission is granted and connectMillis is
     * 2000, which the connected test relies on to see hot videos open at the second tick. There is
     * no start error, the state is IDLE, and the store has null data, so it is unreachable until a
     * test calls setData.
     */
    @Before
    public void resetDevice() {
        VPNActivity.serverName = "";
        u.permissionGranted = true;
        u.connectMillis = 2000;
        u.startError = null;
        u.state = q2.IDLE;
        q5.b().d.clear();
        q5.b().b.clear();
        FirebaseFirestore.setData(null);
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that comes due. idle(0)
     * runs only the work that is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one. A null
     * result is how the tests assert that nothing was opened.
     */
    static String next(android.app.Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The VPN screen as the online hotvideo tile of Main2Activity starts it. */
    static ActivityController<VPNActivity> openVpn() {
        // Connectivity is set after setup and before the click, because the tile checks it on the
        // click; the offline test sees the dialog from that same click.
        Main2Activity main = Robolectric.setupActivity(Main2Activity.class);
        Device.setConnected(true);
        main.findViewById(R.id.hotvideo).performClick();
        idle(0);
        // setup() runs create, start and resume with the intent the tile built, so the countdown
        // is already showing when the test gets the screen.
        return Robolectric.buildActivity(VPNActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    static VPNActivity startVpn() {
        return openVpn().get();
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void offlineTileOffersCloseAndRetryWhichChecksAgain() {
        Main2Activity main = Robolectric.setupActivity(Main2Activity.class);
        Device.setConnected(false);
        main.findViewById(R.id.hotvideo).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No Internet Connection",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Close", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Close only dismisses the dialog; the next click on the tile must show a fresh one.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.hotvideo).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The device goes online only after the second dialog is showing. VPNActivity starts only
        // if Retry checks connectivity again rather than reusing the offline result.
        Device.setConnected(true);
        assertEquals("Retry", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(VPNActivity.class.getName(), next(main));
    }

    @Test
    public void onlineTileOpensVpnScreenOrAsksToGrantThePermission() {
        Main2Activity main = Robolectric.setupActivity(Main2Activity.class);
        Device.setConnected(true);
        main.findViewById(R.id.hotvideo).performClick();
        idle(0);
        assertEquals(VPNActivity.class.getName(), next(main));

        // The first intent was consumed by the earlier next(main) call. A null here therefore
        // means the refused permission started nothing, and a toast is shown instead.
        u.permissionGranted = false;
        main.findViewById(R.id.hotvideo).performClick();
        idle(0);
        assertNull(next(main));
        assertEquals("Grant VPN permission to watch Hot Videos.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void connectedVpnOpensHotVideosAndClosesVpnScreen() {
        VPNActivity vpn = startVpn();
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.txtTimer).getVisibility());
        // The countdown starts at 10 and ticks once a second, so after 1000 ms it shows 10 − 1 =
        // 09. The 2000 ms connection has not arrived yet, so the state is still CONNECTING_VPN and
        // nothing has been started.
        idle(1000);
        assertEquals("Remaining 09 sec", text(vpn, R.id.txtTimer));
        assertEquals(q2.CONNECTING_VPN, vpn.connectionState);
        assertNull(next(vpn));
        // At 2000 ms the connection arrives. The VPN screen starts HotVideosActivity and finishes
        // itself, so going back does not return to it.
        idle(1000);
        assertEquals(HotVideosActivity.class.getName(), next(vpn));
        assertTrue(vpn.isFinishing());
    }

    @Test
    public void noConnectionInTimeStopsVpnAndRetryTriesAgain() {
        // With connectMillis at -1, no connection arrives within the countdown, so only the
        // timeout path runs.
        u.connectMillis = -1;
        VPNActivity vpn = startVpn();
        // At 10200 ms the tenth tick has shown 10 − 10 = 00 and Retry is still hidden. The failure
        // handling comes on the tick after that, which the extra 1000 ms reaches: a toast, the
        // timer hidden, Retry shown, and u.state back at IDLE.
        idle(10200);
        assertEquals("Remaining 00 sec", text(vpn, R.id.txtTimer));
        assertEquals(View.GONE, vpn.findViewById(R.id.txtRetry).getVisibility());
        idle(1000);
        assertEquals("Connection Failed, Please Retry!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, vpn.findViewById(R.id.txtTimer).getVisibility());
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.txtRetry).getVisibility());
        assertEquals(q2.IDLE, u.state);

        u.connectMillis = 500;
        // Retry hides itself and restarts the countdown at once, showing "Remaining 10s" before
        // any tick. With connectMillis now 500, hot videos open within the next second.
        vpn.findViewById(R.id.txtRetry).performClick();
        assertEquals(View.GONE, vpn.findViewById(R.id.txtRetry).getVisibility());
        assertEquals("Remaining 10s", text(vpn, R.id.txtTimer));
        idle(1000);
        assertEquals(HotVideosActivity.class.getName(), next(vpn));
    }

    @Test
    public void vpnErrorsShowTheirMessages() {
        // The expected toast depends on the number passed with the error. 181 gives "lost", while
        // 191 and 7 below give the traffic and transport messages.
        u.startError = new e.c.j.r.k_2("lost", 181);
        VPNActivity vpn = startVpn();
        idle(0);
        assertEquals("Connection with vpn server was lost.", ShadowToast.getTextOfLatestToast());

        String[][] cases = {
                {"Check internet connection."}, {"User revoked vpn permissions."},
                {"Grant vpn permissions to watch hot videos."}, {"Client traffic exceeded."},
                {"Error in VPN transport."}};
        e.c.j.l.n_2[] errors = {new e.c.j.l.i_2("x"), new e.c.j.l.q("x"), new e.c.j.l.o("x"),
                new e.c.j.r.k_2("x", 191), new e.c.j.r.k_2("x", 7)};
        for (int i = 0; i < errors.length; i++) {
            vpn.showVpnError(errors[i]);
            assertEquals(cases[i][0], ShadowToast.getTextOfLatestToast());
        }
        // An n_2 that matches none of the listed errors shows no toast, so the toast count stays
        // the same.
        int shown = ShadowToast.shownToastCount();
        vpn.showVpnError(new e.c.j.l.n_2("other"));
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    // The state cases of refreshStatus: only CONNECTED opens hot videos, and only once.
    // fetchServer answers in any state.
    @Test
    public void onlyConnectedStateOpensHotVideosOnce() {
        // With no connection of its own, only the states this test sets drive refreshStatus.
        u.connectMillis = -1;
        VPNActivity vpn = startVpn();
        for (q2 state : new q2[]{q2.IDLE, q2.PAUSED}) {
            u.state = state;
            vpn.refreshStatus();
            idle(0);
            assertEquals(state, vpn.connectionState);
            assertNull(next(vpn));
            // A one-element array lets the anonymous callback record that it ran.
            boolean[] answered = {false};
            vpn.fetchServer(new e.c.d.a.e.b_2<String>() {
                @Override
                public void b(String data) {
                    answered[0] = true;
                }

                @Override
                public void a(e.c.d.b.d_2 error) {
                }
            });
            idle(0);
            assertTrue(answered[0]);
        }
        u.state = q2.CONNECTED;
        vpn.refreshStatus();
        idle(0);
        assertEquals(HotVideosActivity.class.getName(), next(vpn));
        vpn.refreshStatus();
        idle(0);
        assertNull(next(vpn));
    }

    // A destroyed screen leaves no countdown or timer running.
    @Test
    public void destroyedScreenRunsNoCountdownOrTimer() {
        u.connectMillis = -1;
        ActivityController<VPNActivity> controller = openVpn();
        VPNActivity vpn = controller.get();
        // pause, stop and destroy is the order Android tears down a resumed activity. idle(11000)
        // then covers the whole 10 s countdown and its failure tick. u.state staying at
        // CONNECTING_VPN shows that the timeout never ran to stop the VPN.
        controller.pause().stop().destroy();
        idle(11000);
        assertEquals(q2.CONNECTING_VPN, u.state);
        u.state = q2.CONNECTED;
        vpn.refreshStatus(); // a state report that comes after the screen is gone
        idle(2000);
        // Handler.hasCallbacks needs API 29. A CONNECTED report that arrives after destroy must
        // not post the timer tick again.
        assertFalse(vpn.uiHandler.hasCallbacks(vpn.timerTickRunnable));
    }

    @Test
    public void speedSamplerTurnsByteCountsIntoRatesEachSecondWhileOpen() {
        u.connectMillis = -1;
        // Rates come from the change in the counters between two samples, so the starting value of
        // 1000 cancels out.
        ShadowTrafficStats.setTotalRxBytes(1000);
        ShadowTrafficStats.setTotalTxBytes(1000);
        ActivityController<VPNActivity> controller = openVpn();
        VPNActivity vpn = controller.get();
        idle(1000);
        long firstSample = vpn.lastSampleTime;
        ShadowTrafficStats.setTotalRxBytes(1000 + 30 * 1024 * 1024);
        ShadowTrafficStats.setTotalTxBytes(1000 + 512);
        idle(1000);
        // The sampler times samples by the wall clock, which the test does not drive.
        long millis = vpn.lastSampleTime - firstSample;
        SpeedStats stats = vpn.speedStats;
        // For example, if the samples were exactly 1000 ms apart, rx = 31457280 × 1000 / 1000 =
        // 31457280 B/s, which is 30.0 MB/s. tx would be 512 and total would be 31457792.
        assertEquals(30L * 1024 * 1024 * 1000 / millis, stats.rx);
        assertEquals(512L * 1000 / millis, stats.tx);
        assertEquals((30L * 1024 * 1024 + 512) * 1000 / millis, stats.total);
        assertEquals(String.format(java.util.Locale.US, "%.1f", stats.rx / (1024f * 1024f)), stats.downloadSpeed.value);
        assertEquals("MB/s", stats.downloadSpeed.unit);

        controller.pause().stop().destroy();
        idle(1000); // the sample already posted still runs, and posts no other
        // This is the stats object from the last sample that ran. assertSame proves that no sample
        // replaced it during the next three seconds.
        stats = vpn.speedStats;
        idle(3000);
        assertSame(stats, vpn.speedStats);
    }

    /**
     * Store data in the collection -> document id -> fields shape: one collection, getdata_v2,
     * whose documents a and b each carry a name and a link value. The list tests expect the
     * documents in this order.
     */
    static final String TWO_VIDEOS = "{\"getdata_v2\":{"
            + "\"a\":{\"name\":\"First\",\"value\":\"https://example.com/1\"},"
            + "\"b\":{\"name\":\"Second\",\"value\":\"https://example.com/2\"}}}";

    /** Hot videos as the VPN screen opens them once connected, on the given store (null: unreachable). */
    static HotVideosActivity startHotVideos(String data) {
        FirebaseFirestore.setData(data);
        VPNActivity vpn = startVpn();
        // The 2000 ms connection arrives, so VPNActivity starts HotVideosActivity. The idle(0)
        // after setup then runs the posted completion of the store read that fills the list.
        idle(2000);
        HotVideosActivity hot = Robolectric.buildActivity(HotVideosActivity.class,
                shadowOf(vpn).getNextStartedActivity()).setup().get();
        idle(0);
        return hot;
    }

    @Test
    public void hotVideosListsEachNameWithItsLinkAndHidesTheSpinner() {
        HotVideosActivity hot = startHotVideos(TWO_VIDEOS);
        assertEquals(View.GONE, hot.progressBar.getVisibility());
        assertEquals(2, hot.videosAdapter.getItemCount());
        RecyclerView list = hot.findViewById(R.id.rvHotVideos);
        // Position 1 is document b, because the store keeps the JSON's key order.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Second", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("https://example.com/2", ((TextView) row.findViewById(R.id.tvLink)).getText().toString());
    }

    @Test
    public void unreachableStoreShowsNetworkError() {
        // A null store fails the read. The screen reports the failure with a toast and an empty
        // list, and the spinner is hidden on both outcomes.
        HotVideosActivity hot = startHotVideos(null);
        assertEquals("Network error, please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, hot.videosAdapter.getItemCount());
        assertEquals(View.GONE, hot.progressBar.getVisibility());
    }

    @Test
    public void tapOnHotVideoOpensWebActivityOnItsLink() {
        HotVideosActivity hot = startHotVideos(TWO_VIDEOS);
        RecyclerView list = hot.findViewById(R.id.rvHotVideos);
        // The tap passes the row's link, not its name, as the "URL" extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(hot).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.com/1", intent.getStringExtra("URL"));
    }
}
