/* Stand-in for the VPN SDK's CompletableCallback: complete on success, a on error. */
package e.c.j.j;

import e.c.j.l.n_2;

public interface b_2 {
    void complete();

    void a(n_2 error);
}
