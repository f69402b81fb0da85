/* Stand-in for the VPN SDK's internal task source: a.a is the task its result finishes. */
package e.c.g;

import e.c.b.j_2;

public class d3<T> {
    public final Source<T> a = new Source<>();

    public static class Source<T> {
        public final j_2<T> a = new j_2<>();
    }
}
