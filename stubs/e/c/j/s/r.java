/* Stand-in for the VPN SDK's VPN-permission request on the bound service: the device asks no real
   permission; it completes the callback when u.permissionGranted, else reports a denial. */
package e.c.j.s;

import e.c.b.j_2;
import e.c.j.j.b_2;
import e.c.j.l.o;

public class r implements j_2.Continuation<u, Void> {
    public final b_2 callback;

    public r(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public Void then(j_2<u> task) {
        if (u.permissionGranted) {
            callback.complete();
        } else {
            callback.a(new o("VPN permission denied"));
        }
        return null;
    }
}
