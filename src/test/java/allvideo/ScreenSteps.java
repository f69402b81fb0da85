/*
 * Shared setup and view helpers for the tests of the two video-list screens. Before each test, the
 * MediaStoreFake is installed and the static Splash fields are reset. Screens are then reached the
 * way the app reaches them: a tile click on Main2Activity queues an intent, and that intent is
 * built into the target activity. The helpers bind rows directly through the adapter, so tests
 * read names and texts without layout or scrolling.
 */
package allvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testutil.Device;
import testutil.MediaStoreFake;

/** Steps both screens' tests share: open a screen from its Main2Activity tile, wait, bind rows. */
abstract class ScreenSteps {
    @Before
    public void resetDevice() {
        // Each test starts from an empty fake store. Splash's static fields outlive a single test,
        // so they are zeroed here too.
        MediaStoreFake.install();
        Splash.selectionMode = false;
        Splash.adLoadCount = 0;
        Splash.videoTapsBeforeAd = 0;
    }

    /** Clicks the tile on Main2Activity; the ad callback opens the screen, which is then started. */
    static <T extends Activity> T openFromTile(int tileId, Class<T> screen) {
        // setup() drives Main2Activity through create, start and resume, so its tile listeners
        // exist before the click.
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(tileId).performClick();
        // The click only queues an intent. start() checks that intent and builds the screen from
        // it.
        return start(shadowOf(main).getNextStartedActivity(), screen);
    }

    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        // Fails fast if the tile led to a different activity than the test expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a menu item and waits for the screen's adapter (a sort reloads through the loader). */
    static void click(AppCompatActivity screen, int menuId) {
        shadowOf(screen).clickMenuItem(menuId);
        // Only the two screen classes are handled. Any other activity fails the cast.
        Device.waitUntil(() -> (screen instanceof AllVideoactivity ? ((AllVideoactivity) screen).adapter
                : ((AllVideo_folder_activity) screen).adapter) != null);
    }

    static String title(AppCompatActivity screen) {
        return screen.getSupportActionBar().getTitle().toString();
    }

    /** A fresh cell of the list bound at adapter position p (as the RecyclerView would bind it). */
    static View cell(RecyclerView list, int p) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is made on every call, so the returned view is detached from the list and
        // reflects the data at the moment of binding.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(p));
        adapter.bindViewHolder(holder, p);
        return holder.itemView;
    }

    /** The columns that the grid gives position 0. */
    static int firstSpan(RecyclerView list) {
        // Requires a GridLayoutManager; a list layout fails the cast.
        return ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(0);
    }

    static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    /** The names shown by the list's item cells, in order, skipping the ad rows. */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // View type 0 is the ad row. Every other type is read as an item carrying txt_name.
            if (list.getAdapter().getItemViewType(p) != 0) {
                names.add(text(cell(list, p), R.id.txt_name));
            }
        }
        return names;
    }
}
