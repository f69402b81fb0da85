/*
 * Checks the hidden folders list. setUp writes a tree under external storage with the
 * HiddenScreens helpers and opens the screen from Main2Activity; each test then works only through
 * rows, long presses, taps and the options menu. The fixture yields exactly three listed folders:
 * .secret (2 videos, 2 Jan), .clips (1 video, 1 Feb) and .nested (3 videos, 31 Dec). The sort and
 * count assertions rely on those values. Part of the selection state lives in the static
 * Splash.selectionMode, which HiddenScreens.setUp resets before each test.
 */
package hidden;

import static hidden.HiddenScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Videoactivity_hidden;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.hidden_folder_activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

/** The hidden folders screen as opened from Main2Activity's tile. */
@RunWith(RobolectricTestRunner.class)
public class HiddenFolderActivityTest {
    hidden_folder_activity screen;

    @Before
    public void setUp() throws Exception {
        HiddenScreens.setUp();
        folder(".secret", JAN2, "a.mp4", 10, "b.mp4", 10);
        folder(".clips", FEB1, "c.mp4", 10);
        // Movies has no leading dot, so only its .nested subfolder is listed, under its own name.
        folder("Movies", JAN2, "d.mp4", 10);
        folder("Movies/.nested", DEC31, "e.mp4", 10, "f.mp4", 10, "g.mp4", 10);
        // Not hidden video folders: a known non-video type beside the video, and nothing at all.
        folder(".docs", JAN2, "a.mp4", 10, "notes.txt", 10);
        folder(".empty", JAN2);
        screen = openHiddenFolders();
    }

    @Test
    public void scanListsEachHiddenVideoFolderWithItsCount() {
        // getLatestDialog would return null if no dialog had been shown. The dialog the screen
        // opened must be closed once the scan has run.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Compared as sets because row order follows the stored sort. The count text is singular
        // for one video.
        assertEquals(new HashSet<>(Arrays.asList(".secret|2 Videos", ".clips|1 Video", ".nested|3 Videos")),
                new HashSet<>(rows(screen)));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_no_data).getVisibility());
        assertEquals("Folder", title(screen));
    }

    @Test
    public void layoutToggleSelectAllAndClear() {
        RecyclerView rv = screen.findViewById(R.id.recyclerview_allvideos);
        click(screen, R.id.action_change_layout);
        assertTrue(rv.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, rows(screen).size());
        // The first item has span size 1, so each folder fills one grid cell.
        assertEquals(1, ((GridLayoutManager) rv.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));
        click(screen, R.id.action_change_layout);
        // GridLayoutManager extends LinearLayoutManager, so the second check is what proves the
        // list switched back.
        assertTrue(rv.getLayoutManager() instanceof LinearLayoutManager
                && !(rv.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(3, rows(screen).size());

        click(screen, R.id.select_all);
        // select_all counts all three listed folders.
        assertEquals(3, screen.selectedCount);
        // The result is unused; the call lays out the list so that every row is bound before the
        // title is read.
        rows(screen);
        assertEquals("3 of 3", title(screen));
        // While everything is selected, the menu offers select_all_data titled Clear All. Picking
        // it empties the selection and brings select_all back.
        assertEquals("Clear All", menu(screen).findItem(R.id.select_all_data).getTitle());
        click(screen, R.id.select_all_data);
        assertEquals(0, screen.selectedCount);
        assertTrue(menu(screen).findItem(R.id.select_all).isVisible());
    }

    @Test
    public void pinToTopAndExcludeOneOrSeveral() {
        row(screen, ".nested").performLongClick();
        click(screen, R.id.menu_pin_to_top);
        assertEquals(".nested", names(screen).get(0));
        assertFalse(Splash.selectionMode);

        row(screen, ".nested").performLongClick();
        click(screen, R.id.menu_exclude);
        // Excluding removes only the row. The remaining order is left to the sort, so a set is
        // compared.
        assertEquals(new HashSet<>(Arrays.asList(".secret", ".clips")), new HashSet<>(names(screen)));

        row(screen, ".secret").performLongClick();
        // In selection mode a tap adds a row, so two folders go to the multi exclude.
        row(screen, ".clips").performClick();
        click(screen, R.id.menu_Exclude_multi);
        assertEquals(0, rows(screen).size());
        // In memory only: the folders stay on disk.
        assertTrue(new File(root(), ".secret/a.mp4").exists());
    }

    @Test
    public void renameFolderOrCancel() {
        row(screen, ".secret").performLongClick();
        click(screen, R.id.menu_rename);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and renames nothing.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(root(), ".secret").isDirectory());

        // There is no new long press: the menu entry is still on show, so .secret is still
        // selected after cancelling.
        click(screen, R.id.menu_rename);
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(".secret", ((TextView) dialog.findViewById(R.id.old_file_name)).getText().toString());
        ((EditText) dialog.findViewById(R.id.rename_edit)).setText(".private");
        dialog.findViewById(R.id.rename).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(new File(root(), ".secret").exists());
        assertTrue(new File(root(), ".private/a.mp4").exists());
        // The row shows the new name with the same count, and renaming clears the selection.
        assertTrue(rows(screen).contains(".private|2 Videos"));
        assertEquals(0, screen.selectedCount);
    }

    @Test
    public void tapOpensTheFolderFirstThroughTheAdThenDirectly() {
        // Two taps in a row, starting from the clickCounter value setUp sets. Each tap must start
        // Videoactivity_hidden with the folder's absolute path under uri.
        for (int i = 0; i < 2; i++) {
            row(screen, ".clips").performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(Videoactivity_hidden.class.getName(), next.getComponent().getClassName());
            assertEquals(new File(root(), ".clips").getAbsolutePath(), next.getStringExtra("uri"));
        }
    }

    @Test
    public void sortsByNameDateAndVideoCountBothWays() {
        // The folder dates are .nested 31 Dec, .secret 2 Jan and .clips 1 Feb, so ascending by
        // date puts .nested first.
        click(screen, R.id.menu_ascending);         // stored sort is date
        assertEquals(Arrays.asList(".nested", ".secret", ".clips"), names(screen));
        click(screen, R.id.menu_name);
        assertEquals(Arrays.asList(".clips", ".nested", ".secret"), names(screen));
        // menu_size orders by video count (1, 2, 3) and keeps the ascending flag already set.
        click(screen, R.id.menu_size);
        assertEquals(Arrays.asList(".clips", ".secret", ".nested"), names(screen));
        // Turning ascending off gives counts 3, 2, 1; turning it on again restores 1, 2, 3.
        click(screen, R.id.menu_ascending);
        assertEquals(Arrays.asList(".nested", ".secret", ".clips"), names(screen));
        click(screen, R.id.menu_ascending);          // back on, by video count
        assertEquals(Arrays.asList(".clips", ".secret", ".nested"), names(screen));
    }

    @Test
    public void selectionFollowsLongPressTapsAndBack() {
        row(screen, ".secret").performLongClick();
        row(screen, ".clips").performClick();
        assertEquals(2, screen.selectedCount);
        assertTrue(menu(screen).findItem(R.id.menu_Exclude_multi).isVisible());
        // Rename is offered only while a single folder is selected.
        assertFalse(menu(screen).findItem(R.id.menu_rename).isVisible());
        rows(screen);
        assertEquals("2 of 3", title(screen));

        row(screen, ".clips").performClick();
        assertTrue(menu(screen).findItem(R.id.menu_rename).isVisible());
        // Deselecting the last folder leaves selection mode and restores the plain title.
        row(screen, ".secret").performClick();
        assertFalse(Splash.selectionMode);
        assertEquals("Folder", title(screen));

        row(screen, ".nested").performLongClick();
        // A long press in selection mode adds to the selection instead of starting over, so two
        // folders are selected.
        row(screen, ".secret").performLongClick();
        assertEquals(2, screen.selectedCount);
        // Back only clears the selection; the activity stays open.
        screen.onBackPressed();
        assertFalse(Splash.selectionMode);
        assertFalse(screen.isFinishing());
        assertTrue(menu(screen).findItem(R.id.select_all).isVisible());
    }
}
