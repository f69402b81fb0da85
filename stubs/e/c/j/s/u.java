/* Stand-in for the VPN SDK's remote VPN service, as a device: it asks no real permission and opens
   no tunnel. A start reports CONNECTING_VPN to the state listeners at once and CONNECTED after
   connectMillis, then completes its callback; a stop reports IDLE. Runs and tests may set
   permissionGranted, connectMillis (negative: no connection ever comes) and startError (a start
   fails with it). */
package e.c.j.s;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;

import e.c.b.j_2;
import e.c.g.q5;
import e.c.j.j.b_2;
import e.c.j.j.h_2;
import e.c.j.l.n_2;
import e.c.j.u.q2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class u {
    public static boolean permissionGranted = true;
    public static long connectMillis = 2000;
    public static n_2 startError = null;
    /** The state of the VPN session. */
    public static q2 state = q2.IDLE;

    /** Executors the service's answers run on. */
    public final Executor o = j_2.i, n = j_2.i;
    private Handler handler;
    private Runnable pendingConnect;

    /** The service, once bound. */
    public j_2<u> a() {
        j_2<u> task = new j_2<>();
        task.setResult(this);
        return task;
    }

    public void start(SessionConfig config, final b_2 callback) {
        cancelConnect();
        if (startError != null) {
            final n_2 error = startError;
            setState(q2.IDLE);
            handler().post(new Runnable() {
                @Override
                public void run() {
                    callback.a(error);
                }
            });
            return;
        }
        setState(q2.CONNECTING_VPN);
        if (connectMillis >= 0) {
            pendingConnect = new Runnable() {
                @Override
                public void run() {
                    setState(q2.CONNECTED);
                    callback.complete();
                }
            };
            handler().postDelayed(pendingConnect, connectMillis);
        }
    }

    public void stop(final b_2 callback) {
        cancelConnect();
        setState(q2.IDLE);
        handler().post(new Runnable() {
            @Override
            public void run() {
                callback.complete();
            }
        });
    }

    private void cancelConnect() {
        if (pendingConnect != null) {
            handler().removeCallbacks(pendingConnect);
            pendingConnect = null;
        }
    }

    /** A handler on the main thread (made again if the main looper changed). */
    private Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void setState(final q2 newState) {
        state = newState;
        final List<h_2> listeners;
        q5 registry = q5.b();
        synchronized (registry.d) {
            listeners = new ArrayList<>(registry.d);
        }
        for (final h_2 listener : listeners) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    listener.vpnStateChanged(newState);
                }
            });
        }
    }
}
