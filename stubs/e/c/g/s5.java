/* Stand-in for the VPN SDK's VPN interface (start/stop live on its implementation k3). */
package e.c.g;

public interface s5 {
}
