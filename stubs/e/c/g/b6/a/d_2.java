/* Stand-in for the VPN SDK's traffic rule: the domains that take the given action. The device
   stand-in routes no traffic, so it keeps none of them. */
package e.c.g.b6.a;

import java.util.List;

public class d_2 {

    public d_2(String name, String action, List<String> domains) {
    }
}
