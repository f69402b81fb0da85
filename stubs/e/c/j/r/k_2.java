/* Stand-in for the VPN SDK's HydraVpnTransportException: a transport failure of the Hydra protocol
   (code 181 = connection lost, 191 = traffic limit exceeded). */
package e.c.j.r;

public class k_2 extends e.c.j.l.r {
    public k_2(String message, int code) {
        super(message, code);
    }
}
