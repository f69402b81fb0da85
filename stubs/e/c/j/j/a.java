/* Stand-in for the VPN SDK's Callback<T>: b receives the result, a the error. */
package e.c.j.j;

import e.c.j.l.n_2;

public interface a<T> {
    void b(T result);

    void a(n_2 error);
}
