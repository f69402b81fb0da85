/* Stand-in for the VPN SDK's User: the account a login returns. */
package e.c.d.a.i;

public class d_2 {
}
