/* Stand-in for the VPN SDK's traffic rule: the domains that take the given action. */
package e.c.g.b6.a;

import java.util.List;

public class d_2 {
    public final String name;
    public final String action;
    public final List<String> domains;

    public d_2(String name, String action, List<String> domains) {
        this.name = name;
        this.action = action;
        this.domains = domains;
    }
}
