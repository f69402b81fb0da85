/* Stand-in for the VPN SDK's User: the account a login returns. */
package e.c.d.a.i;

public class d_2 {
    public final String authType;

    public d_2(String authType) {
        this.authType = authType;
    }
}
