/* Stand-in for the localization library's resume check: applies a language changed meanwhile. */
package e.b.a.b;

import android.content.Context;

/** Recreates the activity when the stored language differs from the one it was created with. */
public class b_2 implements Runnable {
    public final c_2 delegate;
    public final Context context;

    public b_2(c_2 delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public void run() {
        if (delegate.b == null || delegate.b.equals(a.a(context))) {
            return;
        }
        for (e_2 listener : delegate.d) {
            listener.i();
        }
        delegate.c.getIntent().putExtra("activity_locale_changed", true);
        delegate.c.recreate();
        for (e_2 listener : delegate.d) {
            listener.g();
        }
    }
}
