/* Stand-in for the localization library's locale-change listener. */
package e.b.a.b;

/** i() runs before the activity is recreated for a new language, g() after. */
public interface e_2 {
    void i();

    void g();
}
