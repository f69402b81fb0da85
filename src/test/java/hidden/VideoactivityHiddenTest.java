/*
 * Tests the screen that lists one hidden folder's videos, opened by tapping .secret in the hidden
 * folders list. setUp writes three files with known sizes and dates and registers a duration for
 * each with ShadowMediaPlayer. As a result, name, date, size and duration each give a different
 * order. Tests act through rows, long presses and menu entries from HiddenScreens, and check both
 * the disk and the rows. confirm answers delete dialogs, and awaitNames waits for the search
 * filter.
 */
package hidden;

import static hidden.HiddenScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;
import com.video.model.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import testutil.Device;
import view.anim.PopAnimator;

/** The videos of one hidden folder, opened from the hidden folders list. */
@RunWith(RobolectricTestRunner.class)
public class VideoactivityHiddenTest {
    /**
     * The authority the share tests expect in every content URI.
     */
    static final String PROVIDER = "com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.provider";
    File dir;
    Videoactivity_hidden screen;

    @Before
    public void setUp() throws Exception {
        HiddenScreens.setUp();
        // Sizes are 300 KiB, 1.5 MiB and 900 KiB, so ordering by size (Beach, Zoo, alpha) differs
        // from ordering by name.
        dir = folder(".secret", JAN2, "Beach.mp4", 300 * 1024, "alpha.mp4", 1536 * 1024, "Zoo.mp4", 900 * 1024);
        // Beach is 2 Jan and 50 s, alpha is 1 Feb and 10 s, Zoo is 31 Dec and 7205 s. Each key
        // sorts the three files differently.
        long[] mtimes = {JAN2, FEB1, DEC31}, durations = {50000, 10000, 7205000};
        String[] names = {"Beach.mp4", "alpha.mp4", "Zoo.mp4"};
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, names[i]);
            // folder set only the directory's date, so each file's date is set here.
            f.setLastModified(mtimes[i]);
            // Registers this path's duration with the shadow player, with preparation delay 0, so
            // reading the file's length returns it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(f.getAbsolutePath()),
                    new ShadowMediaPlayer.MediaInfo((int) durations[i], 0));
        }
        // Opened through the list, as a user would, after the list's own scan has run.
        screen = openFolder(openHiddenFolders(), ".secret");
    }

    @Test
    public void listsTheFolderVideosWithSizeDurationAndHeader() {
        // Sizes use two decimals: 300 * 1024 bytes shows as 300.00 KB, and 1536 * 1024 as 1.50 MB.
        assertEquals(new HashSet<>(Arrays.asList("Beach.mp4|300.00 KB", "alpha.mp4|1.50 MB", "Zoo.mp4|900.00 KB")),
                new HashSet<>(rows(screen)));
        // 7205000 ms is 2 h 0 min 5 s, shown without padding after a leading space.
        assertEquals(" 2:0:5", text(row(screen, "Zoo.mp4"), R.id.txt_duration));
        assertEquals("3 Videos", ((TextView) screen.findViewById(R.id.vides_count)).getText().toString());
        // The total is 2736 KiB, about 2.67 MiB, shown to one decimal.
        assertEquals("2.7 MB", ((TextView) screen.findViewById(R.id.videos_mb_count)).getText().toString());
        assertEquals(".secret", title(screen));
    }

    @Test
    public void layoutToggleSelectAllClearAndSearch() {
        click(screen, R.id.action_change_layout);
        GridLayoutManager grid = (GridLayoutManager) ((RecyclerView) screen.findViewById(R.id.recyclerview_allvideos)).getLayoutManager();
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(3, rows(screen).size());

        click(screen, R.id.select_all);
        rows(screen);
        assertEquals("3 of 3", title(screen));
        click(screen, R.id.select_all_data);
        rows(screen);
        assertEquals(0, screen.selectedCount);
        assertEquals(".secret", title(screen));

        // click returns the item, whose action view is the SearchView. Calling setQuery with false
        // filters without submitting.
        SearchView search = (SearchView) click(screen, R.id.action_search).getActionView();
        // Matching ignores case, so AL finds only alpha.mp4.
        search.setQuery("AL", false);
        awaitNames(Arrays.asList("alpha.mp4"));
        // An empty query brings back all three.
        search.setQuery("", false);
        awaitNames(Arrays.asList("Beach.mp4", "alpha.mp4", "Zoo.mp4"));
    }

    @Test
    public void deleteOneThenSeveralAfterConfirming() {
        row(screen, "Beach.mp4").performLongClick();
        click(screen, R.id.menu_delete);
        // Nothing is deleted until the dialog's positive button is pressed.
        confirm();
        assertFalse(new File(dir, "Beach.mp4").exists());
        assertEquals(new HashSet<>(Arrays.asList("alpha.mp4", "Zoo.mp4")), new HashSet<>(names(screen)));

        row(screen, "alpha.mp4").performLongClick();
        row(screen, "Zoo.mp4").performClick();
        click(screen, R.id.menu_delete_multi);
        confirm();
        // Both selected files are gone and the folder is empty; the last delete also ends
        // selection mode.
        assertEquals(0, dir.list().length);
        assertEquals(0, rows(screen).size());
        assertFalse(Splash.selectionMode);
        assertTrue(menu(screen).findItem(R.id.select_all).isVisible());
    }

    @Test
    public void multiDeleteKeepsTheRowOfAFileThatCannotBeDeleted() {
        File zoo = new File(dir, "Zoo.mp4");
        // Zoo.mp4 becomes a directory with a child, which File.delete can't remove.
        zoo.delete();
        new File(zoo, "part").mkdirs();             // a folder that is not empty stays
        row(screen, "alpha.mp4").performLongClick();
        row(screen, "Zoo.mp4").performClick();
        click(screen, R.id.menu_delete_multi);
        confirm();
        // alpha is deleted, Zoo's row stays because its entry remains, and Beach was never
        // selected. The success toast is not shown when one delete fails.
        assertEquals(new HashSet<>(Arrays.asList("Beach.mp4", "Zoo.mp4")), new HashSet<>(names(screen)));
        assertFalse(ShadowToast.showedToast("Videos Deleted Successfully"));
    }

    @Test
    public void aFolderEmptiedSinceTheListWasBuiltOpensWithAQuietMenu() {
        // The list is built while the files exist and then emptied, so the folder opens from a
        // stale entry.
        hidden_folder_activity folders = openHiddenFolders();
        for (File f : dir.listFiles()) {
            f.delete();
        }
        screen = openFolder(folders, ".secret");
        // Sorting an empty list must not fail.
        click(screen, R.id.menu_name);
        click(screen, R.id.menu_ascending);
        assertEquals(0, rows(screen).size());
        // Zero takes the plural form.
        assertEquals("0 Videos", ((TextView) screen.findViewById(R.id.vides_count)).getText().toString());
    }

    @Test
    public void shareOneOrSeveral() {
        row(screen, "Beach.mp4").performLongClick();
        click(screen, R.id.menu_share);
        // A single share is wrapped in a chooser, and its SEND intent is in EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(PROVIDER, uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/.secret/Beach.mp4"));

        // Beach stays selected after sharing, so this tap makes two selected.
        row(screen, "Zoo.mp4").performClick();
        click(screen, R.id.menu_share_multi);
        // For the multi share, the started intent is itself SEND_MULTIPLE and carries both URIs.
        Intent multi = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multi.getAction());
        ArrayList<Uri> uris = multi.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertTrue(uris.get(0).getPath().endsWith(".mp4") && uris.get(1).getPath().endsWith(".mp4"));
    }

    @Test
    public void renameKeepsTheExtensionAndCancelCloses() {
        row(screen, "Beach.mp4").performLongClick();
        click(screen, R.id.menu_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Beach.mp4", ((TextView) dialog.findViewById(R.id.old_file_name)).getText().toString());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());

        click(screen, R.id.menu_rename);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.rename_edit)).setText("Sunset");
        // The name is typed without an extension; the rename appends .mp4 and the row keeps the
        // file's size.
        dialog.findViewById(R.id.rename).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new File(dir, "Beach.mp4").exists());
        assertTrue(new File(dir, "Sunset.mp4").exists());
        assertTrue(rows(screen).contains("Sunset.mp4|300.00 KB"));
    }

    @Test
    public void tapPlaysTheVideoWithTheFolderAsPlaylist() {
        // The index is read before the tap, and the intent's pos must match it.
        int pos = names(screen).indexOf("Zoo.mp4");
        row(screen, "Zoo.mp4").performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(vidoeviewactivity.class.getName(), play.getComponent().getClassName());
        assertEquals(new File(dir, "Zoo.mp4").getAbsolutePath(), play.getStringExtra("URL"));
        assertEquals(pos, play.getIntExtra("pos", -1));
        List<String> playlist = new ArrayList<>();
        // The playlist is handed over in the static PopAnimator.playlist, not in the intent. It is
        // compared as a set because its order isn't asserted.
        for (MediaItem item : PopAnimator.playlist) {
            playlist.add(new File(item.path).getName());
        }
        assertEquals(new HashSet<>(Arrays.asList("Beach.mp4", "alpha.mp4", "Zoo.mp4")), new HashSet<>(playlist));
    }

    @Test
    public void sortsByNameDateDurationAndSizeBothWays() {
        click(screen, R.id.menu_ascending);         // stored sort is date
        // Ascending by date: Zoo (31 Dec), Beach (2 Jan), alpha (1 Feb).
        assertEquals(Arrays.asList("Zoo.mp4", "Beach.mp4", "alpha.mp4"), names(screen));
        click(screen, R.id.menu_name);
        // Name order ignores case; plain character order would put alpha after Zoo.
        assertEquals(Arrays.asList("alpha.mp4", "Beach.mp4", "Zoo.mp4"), names(screen));
        click(screen, R.id.menu_size);
        // Ascending by size: 300, 900, then 1536 KiB.
        assertEquals(Arrays.asList("Beach.mp4", "Zoo.mp4", "alpha.mp4"), names(screen));
        click(screen, R.id.menu_ascending);
        assertEquals(Arrays.asList("alpha.mp4", "Zoo.mp4", "Beach.mp4"), names(screen));
        click(screen, R.id.menu_type);
        // menu_type orders by duration, here descending: 7205 s, 50 s, 10 s.
        assertEquals(Arrays.asList("Zoo.mp4", "Beach.mp4", "alpha.mp4"), names(screen));
        click(screen, R.id.menu_ascending);
        assertEquals(Arrays.asList("alpha.mp4", "Beach.mp4", "Zoo.mp4"), names(screen));
        click(screen, R.id.menu_size);
        click(screen, R.id.menu_ascending);
        // The two toggles return to ascending, and the size key picked before them is kept.
        click(screen, R.id.menu_ascending);          // back on, by size
        assertEquals(Arrays.asList("Beach.mp4", "Zoo.mp4", "alpha.mp4"), names(screen));
    }

    @Test
    public void selectionFollowsLongPressTapsAndBack() {
        row(screen, "Beach.mp4").performLongClick();
        row(screen, "Zoo.mp4").performClick();
        // In selection mode a tap adds the row to the selection.
        assertEquals(2, screen.selectedCount);
        assertTrue(menu(screen).findItem(R.id.menu_delete_multi).isVisible());
        rows(screen);
        assertEquals("2 of 3", title(screen));
        // Deselecting Zoo leaves one file selected, so rename comes back.
        row(screen, "Zoo.mp4").performClick();
        assertTrue(menu(screen).findItem(R.id.menu_rename).isVisible());
        row(screen, "Beach.mp4").performClick();
        assertFalse(Splash.selectionMode);
        assertEquals(".secret", title(screen));

        row(screen, "alpha.mp4").performLongClick();
        // A long press in selection mode adds to the selection instead of restarting it.
        row(screen, "Beach.mp4").performLongClick();
        assertEquals(2, screen.selectedCount);
        // Back clears the selection without closing the screen.
        screen.onBackPressed();
        assertFalse(Splash.selectionMode);
        assertFalse(screen.isFinishing());
        assertTrue(menu(screen).findItem(R.id.select_all).isVisible());
    }

    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm click posted to the main looper before the test checks the
        // disk and the rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The filter runs on its own thread and publishes on the main looper. */
    private void awaitNames(List<String> expected) {
        // Polls until the shown names equal the expected set, ignoring order.
        Device.waitUntil(() -> new HashSet<>(names(screen)).equals(new HashSet<>(expected)));
    }
}
