/* Stand-in for the VPN SDK's continuation that hands a fetched state to a state listener. */
package e.c.g;

import e.c.b.j_2;
import e.c.j.j.h_2;
import e.c.j.u.q2;

public class r1 implements j_2.Continuation<q2, Void> {
    public final h_2 listener;

    public r1(h_2 listener) {
        this.listener = listener;
    }

    @Override
    public Void then(j_2<q2> task) {
        if (task.getResult() != null) {
            listener.vpnStateChanged(task.getResult());
        }
        return null;
    }
}
