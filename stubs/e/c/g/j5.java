/* Stand-in for the VPN SDK's UnifiedSDK: b() the instance (also its backend), a() the VPN, c/d
   login state and anonymous login; static d(callback) the current state, a(listener) adds a traffic
   listener. No account server: a login always succeeds. */
package e.c.g;

import android.os.Handler;
import android.os.Looper;

import e.c.d.a.i.d_2;
import e.c.j.j.e_2;
import e.c.j.s.u;
import e.c.j.u.q2;

public class j5 {
    private static final j5 instance = new j5();
    private final k3 vpn = new k3();
    private boolean loggedIn;

    public static j5 b() {
        return instance;
    }

    public s5 a() {
        return vpn;
    }

    /** Reports whether a login has been made. */
    public void c(final e.c.j.j.a<Boolean> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.b(loggedIn);
            }
        });
    }

    /** Logs in with the given method and reports the user. */
    public void d(final e.c.d.a.d.a method, final e.c.j.j.a<d_2> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                loggedIn = true;
                callback.b(new d_2());
            }
        });
    }

    /** Reports the current VPN state. */
    public static void d(final e.c.j.j.a<q2> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                callback.b(u.state);
            }
        });
    }

    public static void a(e_2 listener) {
        q5 registry = q5.b();
        synchronized (registry.b) {
            registry.b.add(listener);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
