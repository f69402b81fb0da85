/*
 * Handles a VPN screen on top of BaseVpnActivity, receiving the VPN library's state, error and
 * traffic callbacks through the e_2 and h_2 interfaces. onStart registers the activity with the q5
 * registry, starts a remote status task, logs in anonymously and, when the static autoConnect flag
 * is set, reconnects to the country passed in the intent. Connecting first checks the login state:
 * a logged-in client builds a SessionConfig and starts the session at once, otherwise it logs in
 * first and then does the same. Errors from any step become short toast messages in showVpnError,
 * and onStop removes the activity from the registry lists.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.util.Log;

import com.anchorfree.sdk.SessionConfig;

import app.screens.BaseVpnActivity;
import locale.LocaleHelper;

import e.c.d.a.i.d_2;
import e.c.g.d3;
import e.c.g.j5;
import e.c.g.k3;
import e.c.g.q5;
import e.c.g.r1;
import e.c.g.s5;
import e.c.j.j.e_2;
import e.c.j.j.h_2;
import e.c.j.l.i_2;
import e.c.j.l.n_2;
import e.c.j.l.o;
import e.c.j.l.q;
import e.c.j.l.r;
import e.c.j.r.k_2;
import e.c.j.s.u;
import e.c.j.u.q2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class VPNActivity extends BaseVpnActivity implements e_2, h_2 {


    /**
     * Read from the intent in onStart. connectVpn replaces null with an empty string, and
     * fetchServer reports it while the VPN is not connected.
     */
    public String country = "";


    /**
     * Static, so it outlives the activity. It is cleared before a reconnect, so it triggers only
     * once until something sets it again.
     */
    public static boolean autoConnect = false;

    @Override
    public void onStart() {
        super.onStart();
        q5 listenerRegistry = q5.b();
        // The lock is the list object itself, and onStop removes the activity under the same lock.
        synchronized (listenerRegistry.d) {
            listenerRegistry.d.add(this);
        }
        d3 taskSource = new d3<>();
        u remoteService = listenerRegistry.g.a;
        // The remote service's result is passed into taskSource through e.c.j.t.a. The next line
        // then attaches r1 for this activity to that task on the q5.l executor.
        remoteService.a().r(e.c.j.s.j_2.a, remoteService.o, null).g(new e.c.j.t.a(taskSource), remoteService.n, null);
        taskSource.a.a.g(new r1(this), q5.l, null);
        j5.a(this);

        // No follow-up runnable; this only makes sure a login is in place.
        loginAnonymously(null);
        country = getIntent().getStringExtra("");
        if (autoConnect && country != null) {

            // Example: with autoConnect true, a country present and a state other than CONNECTED,
            // the flag is cleared and the VPN is disconnected, refreshed and connected again. If
            // the VPN is already CONNECTED, nothing happens and the flag stays true.
            if (connectionState != q2.CONNECTED) {
                autoConnect = false;
                disconnectVpn();
                refreshStatus();
                connectVpn();

                new Locale("", country);
            }
        }
    }

    @Override
    public void connectVpn() {
        Log.e("","===>>>>"+country);
        if (country == null){
            country ="";
            Log.e("country","====>>>"+ country);
        }

        // Asks whether the client is logged in. a reports a failure; b's Boolean selects between
        // starting at once and logging in first.
        j5.b().b().c(new e.c.j.j.a<Boolean>() {
            @Override
            public void a(n_2 vpnException) {
                showVpnError(vpnException);
            }

            @Override
            public void b(Boolean result) {
                if (result) {
                    // builder.n is cleared before these entries are added, so the session's
                    // exclusion list holds only them.
                    List<String> exclude = new ArrayList<>();
                    exclude.add("");
                    exclude.add("openvpn_tcp");
                    exclude.add("openvpn_udp");
                    // The polling started here is stopped in complete, which then posts
                    // periodicRunnable on mainHandler. On failure, only the status is refreshed
                    // and an error is shown.
                    startConnectingPoll();
                    // Added to the session as a rule named "bypass", together with the value from
                    // c_2.a().
                    LinkedList<String> direct = new LinkedList<>();
                    direct.add("*facebook.com");
                    direct.add("");
                    s5 vpn = j5.b().a();

                    SessionConfig.b_2 builder = new SessionConfig.b_2();
                    builder.d = "";
                    builder.e_3 = "";
                    builder.n.clear();
                    builder.n.addAll(exclude);
                    builder.h = "";
                    e.c.g.b6.a.c_2 bypass = e.c.g.b6.a.c_2.a();
                    builder.b.add(new e.c.g.b6.a.d_2("bypass", bypass.a, direct));
                    SessionConfig config = builder.a();
                    ((k3) vpn).a(config, new e.c.j.j.b_2() {
                        @Override
                        public void a(n_2 vpnException) {
                            refreshStatus();
                            showVpnError(vpnException);
                        }

                        @Override
                        public void complete() {
                            stopStatusUpdates();
                            mainHandler.post(periodicRunnable);
                        }
                    });

                } else {
                    // Connects once the login has come back, not before.
                    loginAnonymously(new Runnable() {
                        @Override
                        public void run() {
                            startConnectingPoll();
                            List<String> exclude = new ArrayList<>();
                            exclude.add("");
                            exclude.add("openvpn_tcp");
                            exclude.add("openvpn_udp");
                            LinkedList<String> direct = new LinkedList<>();
                            direct.add("*facebook.com");
                            direct.add("");

                            s5 vpn = j5.b().a();

                            SessionConfig.b_2 builder = new SessionConfig.b_2();
                            builder.d = "";
                            builder.e_3 = "";
                            builder.n.clear();
                            builder.n.addAll(exclude);
                            e.c.g.b6.a.c_2 bypass = e.c.g.b6.a.c_2.a();
                            builder.b.add(new e.c.g.b6.a.d_2("bypass", bypass.a, direct));
                            SessionConfig config = builder.a();
                            ((k3) vpn).a(config, new e.c.j.j.b_2() {
                                @Override
                                public void a(n_2 vpnException) {
                                    refreshStatus();
                                    showVpnError(vpnException);
                                }

                                @Override
                                public void complete() {
                                    stopStatusUpdates();
                                    mainHandler.post(periodicRunnable);
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        q5 listenerRegistry = q5.b();
        synchronized (listenerRegistry.b) {
            listenerRegistry.b.remove(this);
        }
        q5 stateRegistry = q5.b();
        synchronized (stateRegistry.d) {
            stateRegistry.d.remove(this);
        }
    }

    /**
     * Shows polling while stopping. On completion the status updates stop and, unlike connectVpn,
     * no periodic runnable is posted.
     */
    public void disconnectVpn() {
        startConnectingPoll();
        s5 vpn = j5.b().a();
        ((k3) vpn).b("", new e.c.j.j.b_2() {
            @Override
            public void a(n_2 vpnException) {
                refreshStatus();
                showVpnError(vpnException);
            }

            @Override
            public void complete() {
                stopStatusUpdates();
            }
        });
    }

    @Override
    public void onStatusTick() {

    }

    @Override
    public void vpnStateChanged(q2 vpnState) {
        refreshStatus();
    }

    @Override
    public void vpnError(n_2 e) {
        refreshStatus();
        showVpnError(e);
    }

    @Override
    public void A(long download, long upload) {
        refreshStatus();
        LocaleHelper.formatBytes(download,false);
        LocaleHelper.formatBytes(upload, false);
    }

    /**
     * Example: a k_2 error with code 191 shows "Client traffic exceeded.", while code 181 reports
     * a lost server connection. An error of any type not listed here is logged only, with no
     * toast.
     */
    public final void showVpnError(n_2 error) {
        Log.w(TAG, error);
        String errorMessage = "";
        if (error instanceof i_2) {
            errorMessage = "Check internet connection.";
        } else if (error instanceof q) {
            errorMessage = "User revoked vpn permissions.";
        } else if (error instanceof o) {
            errorMessage = "Grant vpn permissions to watch hot videos.";
        } else if (error instanceof k_2) {
            // The cast to r reads the numeric code, so this branch relies on k_2 being a subtype
            // of r.
            switch (((r) error).c) {
                case 181:
                    errorMessage = "Connection with vpn server was lost.";
                    break;
                case 191:
                    errorMessage = "Client traffic exceeded.";
                    break;
                default:
                    errorMessage = "Error in VPN transport.";
                    break;
            }
        } else {
            return;
        }
        showToast(errorMessage);
    }

    /** Logs in anonymously, then runs onLoggedIn (if any); a failure shows its error. */
    public void loginAnonymously(Runnable onLoggedIn) {
        j5.b().b().d(new e.c.d.a.d.a("anonymous"), new e.c.j.j.a() {

            @Override
            public void a(n_2 vpnException) {
                showVpnError(vpnException);
            }

            @Override
            public void b(Object result) {
                // The result is cast to d_2 without being used; any other result type would throw
                // here before onLoggedIn runs.
                d_2 success = (d_2) result;
                if (onLoggedIn != null) {
                    onLoggedIn.run();
                }
            }
        });
    }

    @Override
    public void fetchServer(e.c.d.a.e.b_2<String> callback) {
        j5.d(new e.c.j.j.a() {
            @Override
            public void a(n_2 vpnException) {
                callback.a(new e.c.d.b.b_2(vpnException));
            }

            @Override
            public void b(Object result) {
                q2 state = (q2) result;
                if (state == q2.CONNECTED) {
                    callback.b("");
                } else {
                    callback.b(country);
                }
            }
        });
    }

    @Override
    public void checkAutoConnect(e.c.d.a.e.b_2<Boolean> callback) {
        j5.d(new e.c.j.j.a() {
            @Override
            public void a(n_2 vpnException) {
                callback.b(false);
            }

            @Override
            public void b(Object result) {
                q2 state = (q2) result;
                callback.b(state == q2.CONNECTED);
            }
        });
    }

    public static String serverName = "";

}
