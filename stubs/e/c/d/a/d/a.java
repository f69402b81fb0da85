/* Stand-in for the VPN SDK's AuthMethod: the kind of login ("anonymous"). */
package e.c.d.a.d;

public class a {
    public final String type;

    public a(String type) {
        this.type = type;
    }
}
