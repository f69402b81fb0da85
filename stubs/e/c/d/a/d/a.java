/* Stand-in for the VPN SDK's AuthMethod: the kind of login ("anonymous"); the stand-in's login
   does not look at it. */
package e.c.d.a.d;

public class a {

    public a(String type) {
    }
}
