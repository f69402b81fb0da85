/* Stand-in for the VPN SDK's VPNState: the states a session passes through. The order is the
   one BaseVpnActivity.StateSwitch maps by ordinal. */
package e.c.j.u;

public enum q2 {
    UNKNOWN,
    CONNECTED,
    IDLE,
    PAUSED,
    CONNECTING_VPN,
    CONNECTING_CREDENTIALS,
    CONNECTING_PERMISSIONS
}
