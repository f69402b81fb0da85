/* Stand-in for the app-events SDK's global state (e.h.k_2): application context, app id and the
   "fully initialized" flag. Nothing here contacts a server. */
package e.h;

import android.content.Context;

public class k_2 {
    public static Context k;
    public static String d;
    public static boolean p_2;
}
