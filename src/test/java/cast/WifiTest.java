/*
 * Tests the Wi-Fi status screen, the network list and the security scan, each reached through Flow
 * from settings. They run against a Robolectric WifiManager that device sets up before every test:
 * Wi-Fi on, connected to "Home", three scan results and a 90 % signal. Screens learn of changes
 * through broadcasts the tests send themselves. idle advances the main looper's clock so delayed
 * work runs at set times. The scan steps are driven by calling ScanTimerTask.run directly, one
 * tick per call, rather than waiting on a timer.
 */
package cast;

import static cast.Flow.next;
import static cast.Flow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiConnectActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WifiSecurityActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.connect_to_available_connection;

import app.ui.adapter.WifiListAdapter;
import testutil.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.time.Duration;
import java.util.Arrays;

import app.screens.ScanTimerTask;

/** The Wi-Fi status screen, the network list and the security scan, with Robolectric's Wi-Fi as the device. */
@RunWith(RobolectricTestRunner.class)
public class WifiTest {
    /**
     * device sets this before each test; the tests send their broadcasts on this context.
     */
    private Context context;
    private WifiManager wifi;

    /**
     * The BSSID's last digit is the SSID length, so "office" gets "02:00:00:00:00:06".
     */
    private static ScanResult network(String ssid, String capabilities) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = "02:00:00:00:00:0" + ssid.length();
        result.capabilities = capabilities;
        return result;
    }

    @Before
    public void device() {
        context = RuntimeEnvironment.getApplication();
        wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        // The connection reports SSID "Home", which the status screen shows and the list puts
        // first.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        shadowOf(wifi).setConnectionInfo(info);
        // "[ESS]" alone marks an open network; the WPA2 entries are secured ones.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", "[ESS]"),
                network("office", "[WPA2-PSK-CCMP][ESS]"), network("Home", "[WPA2-PSK]")));
        ShadowWifiManager.setSignalLevelInPercent(0.9f);
    }

    /** Robolectric never resets the signal level; put back its default for the next tests. */
    @After
    public void resetSignal() {
        ShadowWifiManager.setSignalLevelInPercent(1f);
    }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due; idle(0) runs only what
     * is already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static connect_to_available_connection openWifi() {
        com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity_mirroring settings = Flow.settings();
        settings.findViewById(R.id.button1).performClick();
        return next(settings, connect_to_available_connection.class);
    }

    /**
     * Each row is built with no recycled view and no parent, and the names are joined with spaces;
     * trim drops the last space.
     */
    private static String names(ListAdapter adapter) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.append(((TextView) adapter.getView(i, null, null).findViewById(R.id.text_name)).getText()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void statusFollowsCheckboxAndBroadcasts() {
        connect_to_available_connection screen = openWifi();
        assertEquals("Home", text(screen, R.id.name_wifi));

        // After these two clicks the test expects Wi-Fi off and the disabled layout shown.
        screen.wifiCheckBox.performClick();
        screen.wifiCheckBox.performClick();
        assertFalse(wifi.isWifiEnabled());
        assertEquals(View.VISIBLE, screen.disableLayout.getVisibility());

        wifi.setWifiEnabled(true);
        // After Wi-Fi is turned back on, the screen gets the state broadcast it listens for; once
        // that runs, the checkbox is ticked again.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        idle(0);
        assertTrue(screen.wifiCheckBox.isChecked());
        assertEquals(View.GONE, screen.disableLayout.getVisibility());
        // Until scan results arrive the name reads "Waiting...", and the scan broadcast below
        // brings back "Home".
        assertEquals("Waiting...", text(screen, R.id.name_wifi));
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(500);
        assertEquals("Home", text(screen, R.id.name_wifi));

        screen.scanLayout.performClick();
        next(screen, WifiSecurityActivity.class);
        // The scan row opens the security scan and the bottom row opens the network list.
        screen.bottomLayout.performClick();
        next(screen, WifiConnectActivity.class);
    }

    @Test
    public void listShowsConnectedFirstAndSearchFilters() {
        connect_to_available_connection screen = openWifi();
        screen.bottomLayout.performClick();
        WifiConnectActivity list = next(screen, WifiConnectActivity.class);
        // The list is filled once the scan results broadcast has been handled.
        context.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        idle(0);
        ListAdapter adapter = WifiConnectActivity.listView.getAdapter();
        // The connected network comes first, and the other two follow as "office" then "Cafe".
        assertEquals("Home office Cafe", names(adapter));
        View home = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.icon_wifi_connect).getVisibility());
        // The WPA2 network gets the closed lock and the connected mark; the open "Cafe" gets the
        // open lock and no mark.
        assertEquals(R.drawable.lock1, shadowOf(((ImageView) home.findViewById(R.id.image_lock)).getDrawable()).getCreatedFromResId());
        View cafe = adapter.getView(2, null, null);
        assertEquals(R.drawable.lock_unlock, shadowOf(((ImageView) cafe.findViewById(R.id.image_lock)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, cafe.findViewById(R.id.icon_wifi_connect).getVisibility());

        list.searchField.setText("O");
        idle(400);
        // 400 ms after typing, the list is still unfiltered; by 500 ms only "office" is left, so
        // the filter runs between the two.
        assertEquals(3, WifiConnectActivity.listView.getAdapter().getCount());
        idle(100);
        assertEquals("office", names(WifiConnectActivity.listView.getAdapter()));
        list.searchField.setText("");
        idle(500);
        // Clearing the field brings all three networks back after the same delay.
        assertEquals(3, WifiConnectActivity.listView.getAdapter().getCount());

        // The adapter's own filter shows only the matching networks; it filters off the main thread.
        WifiListAdapter all = new WifiListAdapter(context, wifi.getScanResults());
        all.getFilter().filter("o");
        // Of the three SSIDs only "office" is kept for "o", even though "Home" also contains an o.
        Device.waitUntil(() -> all.getCount() == 1);
        assertEquals("office", names(all));
    }

    @Test
    public void startButtonStartsTheScan() {
        connect_to_available_connection screen = openWifi();
        screen.scanLayout.performClick();
        WifiSecurityActivity scan = next(screen, WifiSecurityActivity.class);
        scan.startButton.performClick();
        // Idling a second lets the work posted by the start click run before the timer is read.
        idle(1000);
        assertNotNull(scan.scanTimer);
        // Cancelling the timer stops further ticks from running during the rest of the test.
        scan.scanTimer.cancel();
        assertEquals(View.GONE, scan.startButton.getVisibility());
        assertEquals(View.VISIBLE, scan.progressBar.getVisibility());
        assertEquals(View.VISIBLE, scan.scanIcon.getVisibility());
    }

    /** Ticks 1, 25, 50 and 75 start steps 1 to 4, each ticks off the one before; tick 100 closes. */
    @Test
    public void scanStepsFollowTheTicks() {
        WifiSecurityActivity scan = Robolectric.buildActivity(WifiSecurityActivity.class).setup().get();
        // Calling run directly makes each loop pass exactly one tick, with no timer thread.
        ScanTimerTask tick = new ScanTimerTask(scan);
        View[] panels = {scan.step1Panel, scan.step2Panel, scan.step3Panel, scan.step4Panel};
        View[] checks = {scan.step1Check, scan.step2Check, scan.step3Check, scan.step4Check};
        int[] starts = {1, 25, 50, 75, 100};
        int step = 0;
        for (int i = 1; i <= 100; i++) {
            tick.run();
            // Idling lets the UI changes posted by the tick reach the views before they are
            // checked.
            idle(0);
            // step counts the panels shown so far and rises on ticks 1, 25, 50, 75 and 100. At
            // tick 30, for example, step is 2, so panels 1 and 2 show but only check 1 does.
            if (i == starts[step]) {
                step++;
            }
            for (int s = 0; s < 4; s++) {
                assertEquals("tick " + i, s < step ? View.VISIBLE : View.GONE, panels[s].getVisibility());
                // At tick 100 step becomes 5, so all four checks show.
                assertEquals("tick " + i, s < step - 1 ? View.VISIBLE : View.GONE, checks[s].getVisibility());
            }
            // Only the last tick closes the screen.
            assertEquals(i == 100, scan.isFinishing());
        }
        assertEquals(100, scan.progressBar.getProgress());
    }

    /** Bars: 81-100 % four, 51-80 three, 31-50 two, 0-30 one. */
    @Test
    public void signalBarsFollowTheLevel() {
        float[] levels = {0.82f, 0.81f, 0.52f, 0.51f, 0.32f, 0.31f};
        int[] bars = {R.drawable.signal_wifi4, R.drawable.signal_wifi3, R.drawable.signal_wifi3,
                R.drawable.signal_wifi2, R.drawable.signal_wifi2, R.drawable.signal_wifi1};
        for (int i = 0; i < levels.length; i++) {
            ShadowWifiManager.setSignalLevelInPercent(levels[i]);
            // A fresh adapter for each level makes the row read the signal level that was just
            // set.
            View row = new app.ui.adapter.WifiListAdapter(context, Arrays.asList(network("Cafe", "[ESS]"))).getView(0, null, null);
            // The label is the level times 99, truncated. 0.82 gives 81 and four bars, while 0.81
            // gives 80 and three, so each pair of levels sits on either side of one boundary.
            int percent = (int) (levels[i] * 99);
            assertEquals(percent + "%", ((TextView) row.findViewById(R.id.text_secure)).getText().toString());
            assertEquals(percent + "%", bars[i], shadowOf(((ImageView) row.findViewById(R.id.image_signal)).getDrawable()).getCreatedFromResId());
        }
    }
}
