/* Stand-in for the VPN SDK's listener registry: the state listeners (d), the traffic listeners (b)
   and the connection to the VPN service (g). */
package e.c.g;

import e.c.b.j_2;
import e.c.j.j.e_2;
import e.c.j.j.h_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class q5 {
    /** The executor listener calls run on: the UI thread. */
    public static final Executor l = j_2.i;
    private static final q5 instance = new q5();

    public final List<h_2> d = new ArrayList<>();
    public final List<e_2> b = new ArrayList<>();
    public final u4 g = new u4();

    public static q5 b() {
        return instance;
    }
}
