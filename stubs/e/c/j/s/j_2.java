/* Stand-in for the VPN SDK's continuation that reads the VPN state from the bound service. */
package e.c.j.s;

import e.c.j.u.q2;

public class j_2 {
    public static final e.c.b.j_2.Continuation<u, q2> a = new e.c.b.j_2.Continuation<u, q2>() {
        @Override
        public q2 then(e.c.b.j_2<u> task) {
            return u.state;
        }
    };
}
