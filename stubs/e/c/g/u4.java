/* Stand-in for the VPN SDK's service holder: a is the remote VPN service. */
package e.c.g;

import e.c.j.s.u;

public class u4 {
    public final u a = new u();
}
