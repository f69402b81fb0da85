/*
 * Sets the state of the Robolectric device the app runs on: the active network seen through
 * ConnectivityManager, the signatures in the app's package info, and a polling wait that keeps the
 * main looper running while other threads finish. All of it acts on RuntimeEnvironment's
 * application, so it holds for every activity in the same test.
 */
package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The device around the app in tests: its network, the app's signature, and waiting for work. */
public final class Device {
    private Device() {
    }

    /** Online on Wi-Fi, or offline with no active network. */
    public static void setConnected(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline is expressed as a null active network info, so getActiveNetworkInfo then returns
        // null.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** A device always holds the app's signing certificate; Robolectric's package has none. */
    public static void signApp() {
        Context app = RuntimeEnvironment.getApplication();
        // Writes straight into the package manager's stored package info for the app, replacing
        // its signature array with this one entry.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c0d")};
    }

    /**
     * Waits, up to 30 s of real time, for work on other threads (loaders, Volley, Glide, filters)
     * whose results come back on the main looper, running the main looper meanwhile.
     */
    public static void waitUntil(BooleanSupplier done) {
        long deadline = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        // The condition is checked before any sleep, so an already true condition returns at once;
        // otherwise each round sleeps 10 ms so other threads can post results, then idles the main
        // looper to run them.
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
