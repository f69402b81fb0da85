/* Stand-in for the VPN SDK's partner-API Callback<T>: b receives the result, a the error. */
package e.c.d.a.e;

public interface b_2<T> {
    void b(T result);

    void a(e.c.d.b.d_2 error);
}
