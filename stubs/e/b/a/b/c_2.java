/* Stand-in for the localization library's activity delegate: the activity, its locale and listeners. */
package e.b.a.b;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class c_2 {
    /** Set when the activity was restarted because the language changed. */
    public boolean a_4;
    /** The locale the activity was created with. */
    public Locale b;
    public final Activity c;
    public final List<e_2> d = new ArrayList<>();

    public c_2(Activity activity) {
        this.c = activity;
    }
}
