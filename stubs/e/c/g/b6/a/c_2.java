/* Stand-in for the VPN SDK's traffic-rule builder for bypass rules: a is the bypass action. */
package e.c.g.b6.a;

public class c_2 {
    public final String a = "bypass";

    public static c_2 a() {
        return new c_2();
    }
}
