/*
 * Base screen for a VPN connection. Subclasses supply connectVpn, checkAutoConnect, fetchServer
 * and onStatusTick, and this class manages the state shared around them. refreshStatus hands a
 * callback to j5.d and stores the reported q2 in connectionState. Through StateSwitch it then
 * starts the connected timer, a connecting poll or the IP lookup, and calls onConnectionChanged.
 * Connection attempts from onStart and the retry button start a 10 s countdown;
 * onConnectionChanged cancels it on the first CONNECTED report, and otherwise it ends by showing
 * the retry button. A TrafficStatsRunnable chain on delayHandler samples throughput every second
 * until onDestroy sets delayHandler to null.
 */
package app.screens;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import app.speed.SpeedStats;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MainActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.VPNActivity;
import com.pixplicity.easyprefs.library.Prefs;

import e.c.g.j5;
import e.c.g.k3;
import e.c.g.s5;
import e.c.j.u.q2;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseVpnActivity extends AppCompatActivity {

    public static final String TAG = MainActivity.class.getSimpleName();
    public Handler uiHandler = new Handler();
    public Handler pollHandler = new Handler();
    public int pollCount = 0;
    /**
     * startUptime marks the latest CONNECTED report. elapsedMillis is the time since then,
     * baseElapsed is time carried over from earlier spans, and totalElapsed is their sum.
     */
    public long startUptime = 0, elapsedMillis = 0, baseElapsed = 0;
    public long totalElapsed = 0;
    /**
     * Stays true until onConnectionChanged handles the first CONNECTED report, so the interstitial
     * is shown at most once per activity instance.
     */
    public boolean pendingConnectNotify = true;
    public q2 connectionState;
    public Handler countdownHandler = new Handler();
    /**
     * Reset to 10 by each startCountdown call and decremented once per tick.
     */
    public int countdownSeconds = 10;
    public TextView retryButton, timerText;
    public Runnable countdownRunnable;
    /**
     * Bound to the main looper and used only for periodicRunnable, so stopStatusUpdates can remove
     * it by handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // timer ticking, until the screen is destroyed
    public Runnable timerTickRunnable = new Runnable() {
        @Override public void run() {
            elapsedMillis = SystemClock.uptimeMillis() - startUptime;
            totalElapsed = baseElapsed + elapsedMillis;
            // Example: a totalElapsed of 3,725,400 ms gives 3725 whole seconds, so seconds = 5,
            // hours = 1 and millis = 400.
            int seconds = (int) (totalElapsed / 1000) % 60;
            int hours = (int) ((totalElapsed / 1000) / 60 / 60);
            int millis = (int) (totalElapsed % 1000);
            if (!isDestroyed()) uiHandler.postDelayed(this, 1000);
        }
    };
    // periodic runnable
    public final Runnable periodicRunnable = new Runnable() {
        @Override
        public void run() {
            refreshStatus();
            onStatusTick();
            // Reposting itself makes it run every 10 s once started; stopStatusUpdates, called
            // from onPause, removes the pending post.
            mainHandler.postDelayed(periodicRunnable, 10000);
        }
    };
    public Handler delayHandler = null;
    public SpeedStats speedStats;
    /**
     * Previous TrafficStats totals and wall-clock sample time, overwritten on every
     * TrafficStatsRunnable run; all start at 0.
     */
    public long lastRxBytes = 0, lastTxBytes = 0, lastSampleTime = 0;
    private Handler mHandler = new Handler();

    /**
     * Chains two GET requests. The first returns this device's public address as JSON, and its
     * "ip" field is appended to the second request's path to look up the country.
     */
    public void loadIpInfo() {
        e.e.a.a.c_2 request = new e.e.a.a.c_2<>("https://api.ipify.org/?format=json");
        request.a = e.e.a.e_2.LOW; // passing a low priority to the request
        new e.e.a.a<>(request)
                .e(new e.e.e.b_2() {

                    /**
                     * This method is going to be called on every successful response
                     */
                    @Override
                    public void b(JSONObject response) {
                        try {
                            // A response without an "ip" field throws JSONException, which is
                            // caught below, so the second request is never sent.
                            final String ip_address = response.getString("ip");
                            Log.e("ip_address", ip_address);

                            e.e.a.a.c_2 request = new e.e.a.a.c_2<>("http://ip-api.com/json/" + ip_address);
                            request.a = e.e.a.e_2.LOW; // passing a low priority to the request
                            new e.e.a.a<>(request).e(new e.e.e.b_2() {
                                /**
                                 * This method is going to be called on every successful response
                                 */
                                @Override
                                public void b(JSONObject response) {
                                    String country_name = "";

                                    String countryCode = "";

                                    Log.e(VPNActivity.class.getSimpleName(), "ip_address :: " + ip_address);
                                    try {
                                        country_name = response.getString("country");
                                        Log.e(VPNActivity.class.getSimpleName(), "country :: " + country_name);

                                        // Lowercased, so a code of "US" becomes "us". If
                                        // "countryCode" is missing, country_name is already set
                                        // and the exception is only printed.
                                        countryCode = response.getString("countryCode").toLowerCase();
                                        Log.e(VPNActivity.class.getSimpleName(), "countryCode :: " + countryCode);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                /**
                                 * This method is going to be called when error comes
                                 * either from server or from network
                                 */
                                @Override
                                public void a(e.e.c.a anError) {
                                    // Appending an empty string makes a null message log as the
                                    // text null instead of failing.
                                    Log.e("ip_aNError", anError.getMessage() + "");
                                }
                            });
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void a(e.e.c.a anError) {

                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_v_p_n);

        AdManager.with(this).showBanner(findViewById(R.id.ad_banner), findViewById(R.id.txtNoSpace), AdManager.BANNER_AD_ID, AdManager.NO_SPACE_AD_ID);

        retryButton = findViewById(R.id.txtRetry);
        timerText = findViewById(R.id.txtTimer);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry acts only after a server name has been set. It then swaps the button for
                // the timer text and restarts the countdown.
                if (VPNActivity.serverName != null) {
                    checkAutoConnect(new VpnConnectCallback(BaseVpnActivity.this));
                    retryButton.setVisibility(View.GONE);
                    timerText.setVisibility(View.VISIBLE);
                    startCountdown();
                }
            }
        });

        // Auto-connect runs only when the stored "connectStart" value is exactly "on". A false
        // result from checkAutoConnect sets serverName to "Connect", refreshes status and
        // connects.
        if ((Prefs.contains("connectStart") && Prefs.getString("connectStart", "").equals("on"))) {

            checkAutoConnect(new e.c.d.a.e.b_2<Boolean>() {
                @Override
                public void b(Boolean data) {
                    if (!data) {
                        VPNActivity.serverName = "Connect";
                        refreshStatus();
                        connectVpn();
                    }
                }

                @Override
                public void a(e.c.d.b.d_2 error) {
                    Toast.makeText(getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }

        if (Prefs.contains("noti")) {
            if (!Prefs.getString("noti", "off").equals("off"))
                if (Prefs.getString("noti", "off").equals("on")) {
                }
        }

        delayHandler = new Handler();
        // Starts the one-second throughput sampling; each TrafficStatsRunnable posts the next one
        // while delayHandler is non-null.
        delayHandler.postDelayed(new TrafficStatsRunnable(this), 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A null serverName skips both branches. The value "Connect" reconnects directly; any
        // other name goes through the auto-connect check with the retry countdown running.
        if (VPNActivity.serverName != null) {
            if (VPNActivity.serverName.equals("Connect")) {
                loadIpInfo();
                refreshStatus();
                connectVpn();
            } else {
                checkAutoConnect(new VpnConnectCallback(this));
                retryButton.setVisibility(View.GONE);
                timerText.setVisibility(View.VISIBLE);
                startCountdown();
            }
        }
    }

    public void onConnectionChanged() {
        // IDLE and every state other than the two connecting states and CONNECTED lead to no
        // action.
        if (connectionState != q2.IDLE) {
            if (connectionState == q2.CONNECTING_VPN || connectionState == q2.CONNECTING_CREDENTIALS) {
                Log.e(VPNActivity.class.getSimpleName(), "===>>>Server Connecting");
            } else if (connectionState == q2.CONNECTED && pendingConnectNotify) {
                Log.e(VPNActivity.class.getSimpleName(), "===>>>Server Connected");
                // Cleared before the ad is shown, so later CONNECTED reports from the periodic
                // refresh or onPause do not show it again. Cancelling the countdown stops its
                // failure toast and retry button.
                pendingConnectNotify = false;
                if (countdownRunnable != null)
                    countdownHandler.removeCallbacks(countdownRunnable);

                AdManager.with(this).showInterstitial(new HotVideosLaunchCallback(this), AdManager.INTERSTITIAL_AD_ID);
            }
        }
    }

    /**
     * Starts a background thread that loops every 300 ms while connectionState is a connecting
     * state and the screen is not destroyed. Each call starts a new thread.
     */
    public void startConnectingPoll() {
        new Thread(new Runnable() {
            @Override public void run() {
                // only continue while connecting
                while ((connectionState == q2.CONNECTING_VPN ||
                        connectionState == q2.CONNECTING_CREDENTIALS) && !isDestroyed()) {
                    pollCount++;
                    pollHandler.post(new Runnable() {
                        @Override public void run() {
                        }
                    });
                    try {
                        // connectionState is reread on each pass, so a later refreshStatus that
                        // stores a non-connecting state ends the loop within about 300 ms.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Called after refreshStatus on onCreate's auto-connect path, and from onStart when serverName
     * is "Connect".
     */
    public abstract void connectVpn();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the retry button and failure toast about 11 s after the call. Ticks at 1..10 s count
     * 10 down to 0, and the tick at 11 s sees 0. A countdown still pending is cancelled first.
     */
    public final void startCountdown() {
        if (countdownRunnable != null)
            countdownHandler.removeCallbacks(countdownRunnable);
        timerText.setText("Remaining 10s");
        countdownSeconds = 10;
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                if (countdownSeconds == 0) {
                    timerText.setVisibility(View.GONE);
                    retryButton.setVisibility(View.VISIBLE);
                    Toast.makeText(BaseVpnActivity.this, "Connection Failed, Please Retry!!!", Toast.LENGTH_LONG).show();

                    // The cast throws ClassCastException if j5.b().a() returns an s5 that is not a
                    // k3; both callbacks below only log.
                    s5 vpn = j5.b().a();
                    ((k3) vpn).b("m_ui", new e.c.j.j.b_2() {

                        @Override
                        public void a(e.c.j.l.n_2 error) {
                            Log.e(VPNActivity.class.getSimpleName(), "===>>>Fetch Error When VPN Disconnected.");
                        }

                        @Override
                        public void complete() {
                            Log.e(VPNActivity.class.getSimpleName(), "===>>>VPN Disconnected.");
                        }
                    });

                } else {
                    countdownSeconds--;
                    // The decrement comes before formatting, so the text runs from "Remaining 09
                    // sec" down to "Remaining 00 sec" and the "0" prefix never meets a two-digit
                    // count.
                    timerText.setText("Remaining 0" + countdownSeconds + " sec");
                    countdownHandler.postDelayed(this, 1000);
                }
            }
        };

        countdownHandler.postDelayed(countdownRunnable, 1000);
    }

    /**
     * The Boolean result decides onCreate's path: only false leads on to connectVpn.
     */
    public abstract void checkAutoConnect(e.c.d.a.e.b_2<Boolean> callback);

    /**
     * Runs right after refreshStatus on every periodicRunnable pass.
     */
    public abstract void onStatusTick();

    /**
     * On success, refreshStatus posts a ServerInfoRunnable to the UI thread; the error path does
     * nothing.
     */
    public abstract void fetchServer(e.c.d.a.e.b_2<String> callback);

    @Override
    public void onPause() {
        super.onPause();
        // Stops the 10 s refresh and issues one last status refresh.
        stopStatusUpdates();
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly without calling super.onBackPressed.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void stopStatusUpdates() {
        mainHandler.removeCallbacks(periodicRunnable);
        refreshStatus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling delayHandler ends the traffic chain: a run already posted still executes once
        // but posts no further run. The countdown is cancelled so its toast cannot fire after
        // destruction.
        delayHandler = null;
        if (countdownRunnable != null)
            countdownHandler.removeCallbacks(countdownRunnable);
    }

    public void refreshStatus() {
        final e.c.j.j.a callback = new e.c.j.j.a() {
            @Override
            public void b(Object result) {
                q2 status = (q2) result;
                connectionState = status;
                // An ordinal of 9 or more throws ArrayIndexOutOfBoundsException. Ordinals 0, 7 and
                // 8 map to 0, match no case and only update connectionState.
                int stateCase = StateSwitch.caseIndex[status.ordinal()];
                Log.e("sasjdlksajdksad", " ==== " + stateCase);
                switch (stateCase) {
                    case 1:
                        onConnectionChanged();
                        Log.e(VPNActivity.class.getSimpleName(), "MODE :: NOT CONNECTED");
                        break;

                    case 2:
                        loadIpInfo();
                        onConnectionChanged();
                        Log.e(VPNActivity.class.getSimpleName(), "MODE :: CONNECTED");
                        // The timer restarts from now, and baseElapsed absorbs the elapsedMillis
                        // measured so far. For example, 5000 ms carried over plus 2000 ms since
                        // this report shows 7000 ms.
                        startUptime = SystemClock.uptimeMillis();
                        uiHandler.postDelayed(timerTickRunnable, 0);
                        baseElapsed += elapsedMillis;
                        break;

                    case 3:
                    case 4:
                    case 5:
                        onConnectionChanged();
                        Log.e(VPNActivity.class.getSimpleName(), "MODE :: CONNECTING");
                        // Each report in a connecting state starts another poll thread.
                        startConnectingPoll();
                        break;

                    case 6:
                        loadIpInfo();
                        Log.e(VPNActivity.class.getSimpleName(), "MODE :: PAUSED");
                        break;
                }
            }

            @Override
            public void a(e.c.j.l.n_2 throwable) {
                Log.e("cxvbcxhjvbhjcxvb", "====>>>>" + throwable.getLocalizedMessage());
            }
        };

        // The switch above runs each time j5.d passes a result to this callback.
        j5.d(callback);

        fetchServer(new e.c.d.a.e.b_2<String>() {
            @Override
            public void b(String data) {
                // Here `this` is the anonymous fetchServer callback, not the activity, so
                // ServerInfoRunnable is built with the callback object.
                runOnUiThread(new ServerInfoRunnable(this));
            }

            @Override
            public void a(e.c.d.b.d_2 error) {

            }
        });
    }

    /**
     * Maps connection state ordinals to the cases handled in refreshStatus.
     */
    public static class StateSwitch {
        /**
         * These values feed the refreshStatus switch. Ordinal 2 gives case 1, ordinal 1 gives case
         * 2 (the connected branch), ordinals 6, 4 and 5 give cases 3, 4 and 5 (the connecting
         * branch), and ordinal 3 gives case 6 (the paused branch).
         */
        public static final int[] caseIndex;

        static {
            caseIndex = new int[9];
            caseIndex[2] = 1;
            caseIndex[1] = 2;
            caseIndex[6] = 3;
            caseIndex[4] = 4;
            caseIndex[5] = 5;
            caseIndex[3] = 6;
        }
    }
}
