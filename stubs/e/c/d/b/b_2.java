/* Stand-in for the VPN SDK's wrapper that carries a VpnException as a partner-API exception. */
package e.c.d.b;

import e.c.j.l.n_2;

public class b_2 extends d_2 {
    public b_2(n_2 cause) {
        super(cause.getMessage(), cause);
    }
}
