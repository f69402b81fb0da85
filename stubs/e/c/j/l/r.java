/* Stand-in for the VPN SDK's VpnTransportException: a transport failure with its code in c. */
package e.c.j.l;

public class r extends n_2 {
    public final int c;

    public r(String message, int code) {
        super(message);
        this.c = code;
    }
}
