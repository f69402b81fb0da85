/* Stand-in for the VPN SDK's continuation that passes a fetched state on to a task source. */
package e.c.j.t;

import e.c.b.j_2;
import e.c.g.d3;
import e.c.j.u.q2;

public class a implements j_2.Continuation<q2, Void> {
    public final d3<q2> source;

    public a(d3<q2> source) {
        this.source = source;
    }

    @Override
    public Void then(j_2<q2> task) {
        if (task.getError() != null) {
            source.a.a.setError(task.getError());
        } else {
            source.a.a.setResult(task.getResult());
        }
        return null;
    }
}
