/* Stand-in for the localization library's localized context wrapper. */
package e.b.a.b;

import android.content.Context;
import android.content.ContextWrapper;

public class d_2 extends ContextWrapper {
    public d_2(Context base) {
        super(base);
    }
}
