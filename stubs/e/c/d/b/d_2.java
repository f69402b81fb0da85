/* Stand-in for the VPN SDK's partner-API exception. */
package e.c.d.b;

public class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
