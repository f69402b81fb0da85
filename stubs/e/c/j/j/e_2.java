/* Stand-in for the VPN SDK's TrafficListener: A(rx, tx) reports the bytes through the tunnel. */
package e.c.j.j;

public interface e_2 {
    void A(long rx, long tx);
}
