/* Stand-in for the VPN SDK's NetworkRelatedException: the device has no usable network. */
package e.c.j.l;

public class i_2 extends n_2 {
    public i_2(String message) {
        super(message);
    }
}
