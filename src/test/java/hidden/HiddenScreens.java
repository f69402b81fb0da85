/*
 * Gives the hidden-folder tests one shared way to build files, open screens and read them. setUp
 * resets static and shadow state. folder writes a directory of sized files with a chosen date.
 * openHiddenFolders and openFolder start each screen through the intent the app itself sends. rows
 * lays the list out tall enough that every adapter item has a bound view, and names, row and click
 * build on it, so every read sees the screen's current data. setUp must run before any file is
 * created or screen opened.
 */
package hidden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import testutil.MediaStoreFake;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared steps of the hidden-folder tests: the files on "external storage", opening the screens
 * the way the app does, and reading the rows and menus a user sees.
 */
final class HiddenScreens {
    /**
     * Milliseconds in a day, 86,400,000. Because DAY is long, 30 * DAY (about 2.6 billion) is
     * computed in long and does not overflow int.
     */
    static final long DAY = 24L * 3600 * 1000;
    /** 2024-01-02 12:00, 2024-02-01 12:00 and 2023-12-31 12:00 UTC. */
    static final long JAN2 = 1704196800000L, FEB1 = JAN2 + 30 * DAY, DEC31 = JAN2 - 2 * DAY;

    /**
     * Holds only static helpers and is never instantiated.
     */
    private HiddenScreens() {
    }

    /** Known file types as on a device; background scans run at once. */
    static void setUp() {
        // Maps these extensions so the screens see .mp4 as video/mp4 and .txt as text/plain.
        MimeTypeMap map = MimeTypeMap.getSingleton();
        shadowOf(map).addExtensionMimeTypeMapping("mp4", "video/mp4");
        shadowOf(map).addExtensionMimeTypeMapping("txt", "text/plain");
        // AsyncTask background work then runs inline on the calling thread. Results handed to the
        // main looper still need the idle that openHiddenFolders and openFolder perform.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Static fields keep their values between tests, so each test starts with no selection and
        // clickCounter at 1.
        Splash.selectionMode = false;
        hidden_folder_activity.clickCounter = 1;
        MediaStoreFake.clearFileProviderRoots();
    }

    static File root() {
        return Environment.getExternalStorageDirectory();
    }

    /** Creates root/dir (with parents) holding the given files of the given sizes. */
    static File folder(String dir, long mtime, Object... nameAndSize) throws Exception {
        File d = new File(root(), dir);
        d.mkdirs();
        for (int i = 0; i < nameAndSize.length; i += 2) {
            try (RandomAccessFile f = new RandomAccessFile(new File(d, (String) nameAndSize[i]), "rw")) {
                // setLength gives the file exactly that many bytes; for example, 1536 * 1024 makes
                // a 1.5 MiB file.
                f.setLength((Integer) nameAndSize[i + 1]);
            }
        }
        // Set after the files are written, because creating entries inside a directory updates its
        // own time.
        d.setLastModified(mtime);
        return d;
    }

    /** Main2Activity's hidden_folder tile, then the screen it starts, with its scan done. */
    static hidden_folder_activity openHiddenFolders() {
        Main2Activity main = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main.findViewById(R.id.hidden_folder).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(hidden_folder_activity.class.getName(), next.getComponent().getClassName());
        hidden_folder_activity a = Robolectric.buildActivity(hidden_folder_activity.class, next).setup().get();
        // Runs the scan results posted to the main looper before the screen is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps the folder row showing {@code name} and opens the screen it starts. */
    static Videoactivity_hidden openFolder(hidden_folder_activity folders, String name) {
        row(folders, name).performClick();
        Intent next = shadowOf(folders).getNextStartedActivity();
        assertEquals(Videoactivity_hidden.class.getName(), next.getComponent().getClassName());
        Videoactivity_hidden a = Robolectric.buildActivity(Videoactivity_hidden.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The rows as shown, top to bottom, each as "name|second text". */
    static List<String> rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.recyclerview_allvideos);
        // An exact 1080 by 20000 pixel pass leaves room for every row, so
        // findViewHolderForAdapterPosition finds a holder for each position instead of returning
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            View v = rv.findViewHolderForAdapterPosition(i).itemView;
            // The folder list shows its count in txt_date; the video list shows the size in
            // txt_size.
            TextView second = v.findViewById(a instanceof Videoactivity_hidden ? R.id.txt_size : R.id.txt_date);
            rows.add(text(v, R.id.txt_name) + "|" + second.getText());
        }
        return rows;
    }

    static List<String> names(Activity a) {
        List<String> names = new ArrayList<>();
        for (String row : rows(a)) {
            // Keeps the text before the first '|'.
            names.add(row.substring(0, row.indexOf('|')));
        }
        return names;
    }

    static View row(Activity a, String name) {
        int i = names(a).indexOf(name);
        // When the row isn't listed, fails with the name as the message instead of throwing a bare
        // exception.
        assertTrue(name + " not shown", i >= 0);
        RecyclerView rv = a.findViewById(R.id.recyclerview_allvideos);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The options menu as the screen builds it now. */
    static Menu menu(Activity a) {
        // A new MenuBuilder filled by onCreateOptionsMenu reflects the current selection and sort;
        // it is not the action bar's own menu.
        Menu menu = new MenuBuilder(a);
        a.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Picks a menu entry, which must be on show in the menu as the screen builds it now. */
    static MenuItem click(Activity a, int id) {
        MenuItem item = menu(a).findItem(id);
        // Refuses entries the screen hides, so a test can't pick an action a user couldn't see.
        assertTrue("menu entry hidden", item.isVisible());
        a.onOptionsItemSelected(item);
        shadowOf(Looper.getMainLooper()).idle();
        // The item is returned so a test can reach its action view, as the search test does.
        return item;
    }

    static String title(Activity a) {
        // String.valueOf turns a missing title into the text "null" instead of throwing.
        return String.valueOf(((androidx.appcompat.app.AppCompatActivity) a).getSupportActionBar().getTitle());
    }
}
