/* Stand-in for the VPN SDK's VPN: a(config, callback) starts a session, b(reason, callback) stops it;
   both are handed to the device stand-in (e.c.j.s.u). */
package e.c.g;

import com.anchorfree.sdk.SessionConfig;

import e.c.j.j.b_2;

public class k3 implements s5 {

    public void a(SessionConfig config, b_2 callback) {
        q5.b().g.a.start(config, callback);
    }

    public void b(String reason, b_2 callback) {
        q5.b().g.a.stop(callback);
    }
}
