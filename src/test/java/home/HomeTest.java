/*
 * Drives Home under Robolectric: each test sets up the activity, clicks a view or presses back,
 * and reads the next started intent from the activity's shadow to learn which screen or store page
 * opened. The more-apps list comes from the "ad_pref" shared preferences, so a test that needs
 * entries writes them before Home is set up. The back test walks the exit dialog twice, cancelling
 * first and confirming second, and then builds ExitActivity from the intent Home sent.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.ExitActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Home;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Home's actions, its exit dialog and ExitActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Takes the next intent off the shadow's queue of started activities, so two calls in a row
     * check two separate launches; if nothing was started the queue yields null and getComponent
     * throws.
     */
    private static String started(Home home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startOpensMainWithHomeUnderneath() {
        Home home = Robolectric.setupActivity(Home.class);
        home.findViewById(R.id.start).performClick();
        assertEquals(Main2Activity.class.getName(), started(home));
        home.findViewById(R.id.imgStart).performClick();
        assertEquals(Main2Activity.class.getName(), started(home));
        // Neither launch finishes Home, so it stays beneath the main screen.
        assertFalse(home.isFinishing());
    }

    @Test
    public void moreAppsOpensMoreAppActivity() {
        Home home = Robolectric.setupActivity(Home.class);
        home.findViewById(R.id.moreApps).performClick();
        assertEquals(MoreAppActivity.class.getName(), started(home));
    }

    @Test
    public void tappingAnAppOpensItsStorePage() {
        // Two entries, A and B, are committed before Home is created, so they are already stored
        // when Home reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("ad_pref", 0).edit()
                .putString("more_apps", "[{\"name\":\"A\",\"icon\":\"\",\"package\":\"com.example.a\"},"
                        + "{\"name\":\"B\",\"icon\":\"\",\"package\":\"com.example.b\"}]").commit();
        Home home = Robolectric.setupActivity(Home.class);
        RecyclerView list = home.findViewById(R.id.rvMoreApps);
        // RecyclerView creates view holders only during layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is entry B, so the store page must carry its package, com.example.b.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.b", intent.getDataString());
    }

    @Test
    public void backAsksThenExitOpensExitActivityWhichClosesTheApp() {
        Home home = Robolectric.setupActivity(Home.class);
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        // Runs anything cancel queued on the main looper before checking that the dialog closed,
        // nothing started and Home is not finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The exit button both closes the dialog and starts ExitActivity.
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.isShowing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // ExitActivity is built from the same intent Home sent and is already finishing once setup
        // completes.
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertTrue(exitActivity.isFinishing());
    }
}
