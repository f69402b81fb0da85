/* Stand-in for the VPN SDK's VpnStateListener: told of every state change and error. */
package e.c.j.j;

import e.c.j.l.n_2;
import e.c.j.u.q2;

public interface h_2 {
    void vpnStateChanged(q2 state);

    void vpnError(n_2 error);
}
