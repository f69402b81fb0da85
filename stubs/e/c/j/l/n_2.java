/* Stand-in for the VPN SDK's VpnException: the base of every error the SDK reports. */
package e.c.j.l;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}
