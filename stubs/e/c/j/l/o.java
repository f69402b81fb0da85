/* Stand-in for the VPN SDK's VpnPermissionDeniedException: the VPN permission was not granted. */
package e.c.j.l;

public class o extends n_2 {
    public o(String message) {
        super(message);
    }
}
