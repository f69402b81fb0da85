/* Stand-in for the VPN SDK's VpnPermissionRevokedException: the user took the VPN permission back. */
package e.c.j.l;

public class q extends n_2 {
    public q(String message) {
        super(message);
    }
}
