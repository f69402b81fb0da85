/*
 * Robolectric tests for the screen that lists video folders, reached by tapping the folder tile on
 * Main2Activity. Each test seeds MediaStoreFake with videos and then opens the screen through the
 * steps shared in ScreenSteps. It waits for the screen's adapter, then drives rows through freshly
 * bound cells and menu items through the shadow activity. Assertions read shown names, counts and
 * titles, and check the persisted AppSettings and the static Splash.selectionMode flag. The
 * `camera` field is filled by open() and is read only by the rename test, so open() must run
 * before that field is used.
 */
package allvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideo_folder_activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import settings.AppSettings;
import testutil.Device;
import testutil.MediaStoreFake;

/** The folders screen, opened from Main2Activity's "all_folder" tile. */
@RunWith(RobolectricTestRunner.class)
public class FoldersTest extends ScreenSteps {
    /**
     * Parent directory of Camera/c.mp4, kept so the rename test can check that this directory is
     * gone and that its video now sits in a sibling directory.
     */
    private File camera;

    /** Newest first (the default sort): Movies (2 videos), Camera, Movies2, Trips. */
    private AllVideo_folder_activity open() throws Exception {
        // Each folder is ranked by its first video. By the second numbers, Trips 50, Movies 100
        // (from a.mp4, not b.mp4's 400), Camera 200 and Movies2 300 give the order the ascending
        // size sort expects. By the third numbers, 3000, 2000, 500 and 100 give the default order.
        MediaStoreFake.addVideo("Movies/a.mp4", 100, 3000, 40_000);
        camera = MediaStoreFake.addVideo("Camera/c.mp4", 200, 2000, 30_000).getParentFile();
        MediaStoreFake.addVideo("Movies/b.mp4", 400, 1000, 10_000);
        MediaStoreFake.addVideo("Movies2/d.mp4", 300, 500, 20_000);
        MediaStoreFake.addVideo("Trips/t.mp4", 50, 100, 50_000);
        AllVideo_folder_activity screen = openFromTile(R.id.all_folder, AllVideo_folder_activity.class);
        // Loading is asynchronous, so rows can be read only once the adapter has been set.
        Device.waitUntil(() -> screen.adapter != null);
        return screen;
    }

    @Test
    public void listsEachFolderWithItsVideoCount() throws Exception {
        AllVideo_folder_activity screen = open();
        // names() skips ad rows, so these positions count folders only.
        assertEquals(Arrays.asList("Movies", "Camera", "Movies2", "Trips"), names(screen.recyclerView));
        // txt_date carries the video count in a folder row: plural for Movies' two videos,
        // singular for Trips' one.
        assertEquals("2 Videos", text(cell(screen.recyclerView, 0), R.id.txt_date));
        assertEquals("1 Video", text(cell(screen.recyclerView, 3), R.id.txt_date));
        assertEquals("Folder", title(screen));
    }

    @Test
    public void layoutToggleAndSortOrderFoldersByTheirFirstVideo() throws Exception {
        AllVideo_folder_activity screen = open();
        // The first toggle switches from the list to a grid and saves that choice, so a fresh
        // AppSettings reads it back.
        shadowOf(screen).clickMenuItem(R.id.action_change_layout);
        assertTrue(screen.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(new AppSettings(screen).isGridLayout());
        assertEquals(4, names(screen.recyclerView).size());
        // In the grid, position 0 takes a single column, like any folder cell.
        assertEquals(1, firstSpan(screen.recyclerView));

        click(screen, R.id.menu_name);
        // The name sort starts descending: Trips, Movies2, Movies, Camera. Choosing ascending next
        // reverses it.
        assertEquals(Arrays.asList("Trips", "Movies2", "Movies", "Camera"), names(screen.recyclerView));
        assertEquals(1, firstSpan(screen.recyclerView));
        click(screen, R.id.menu_ascending);
        assertEquals(Arrays.asList("Camera", "Movies", "Movies2", "Trips"), names(screen.recyclerView));
        click(screen, R.id.menu_size);
        assertEquals(Arrays.asList("Trips", "Movies", "Camera", "Movies2"), names(screen.recyclerView));
        click(screen, R.id.menu_type);
        assertEquals(Arrays.asList("Movies", "Movies2", "Camera", "Trips"), names(screen.recyclerView));
        // The sort choice and its direction both persist: the type sort is stored as 2, and
        // ascending stays on from the earlier click.
        assertEquals(2, new AppSettings(screen).getSortOrder());
        assertTrue(new AppSettings(screen).isAscending());
    }

    @Test
    public void selectionModeCountsSelectAllClearAndBack() throws Exception {
        AllVideo_folder_activity screen = open();
        // A long press enters selection mode with that row selected. The title counts it out of
        // all four folders.
        cell(screen.recyclerView, 1).performLongClick();
        cell(screen.recyclerView, 0);
        assertEquals("1 of 4", title(screen));
        cell(screen.recyclerView, 2).performClick();
        cell(screen.recyclerView, 0);
        assertEquals("2 of 4", title(screen));
        // a long press in selection mode keeps the selection and its count
        cell(screen.recyclerView, 1).performLongClick();
        assertEquals(2, screen.selectedCount);
        // A plain tap in selection mode toggles a row, so tapping row 2 again drops the count from
        // 2 to 1.
        cell(screen.recyclerView, 2).performClick();
        assertEquals(1, screen.selectedCount);
        shadowOf(screen).clickMenuItem(R.id.select_all_data);
        assertEquals(4, screen.selectedCount);
        shadowOf(screen).clickMenuItem(R.id.Clear_selected);
        assertEquals(0, screen.selectedCount);

        // select_all only enters selection mode. Back then leaves the mode and restores the title
        // instead of finishing the activity.
        shadowOf(screen).clickMenuItem(R.id.select_all);
        assertTrue(Splash.selectionMode);
        screen.onBackPressed();
        assertFalse(Splash.selectionMode);
        assertEquals("Folder", title(screen));
        assertFalse(screen.isFinishing());
    }

    /** With no videos there are no folders, and the layout toggle and select-all leave the screen up. */
    @Test
    public void noFoldersLayoutToggleAndSelectAllKeepTheScreen() {
        AllVideo_folder_activity screen = openFromTile(R.id.all_folder, AllVideo_folder_activity.class);
        // With no videos the test waits on the folder list instead of the adapter.
        Device.waitUntil(() -> screen.folders != null);
        shadowOf(screen).clickMenuItem(R.id.action_change_layout);
        shadowOf(screen).clickMenuItem(R.id.select_all);
        assertTrue(new AppSettings(screen).isGridLayout());
        assertEquals(0, screen.selectedCount);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void pinMovesFirstAndExcludeRemovesOneOrSeveral() throws Exception {
        AllVideo_folder_activity screen = open();
        // Long-pressing Movies2 selects it, and pin moves it ahead of Movies, Camera and Trips.
        cell(screen.recyclerView, 2).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_pin_to_top);
        assertEquals(Arrays.asList("Movies2", "Movies", "Camera", "Trips"), names(screen.recyclerView));

        // Row 1 is now Movies. A single exclude removes just that folder.
        cell(screen.recyclerView, 1).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_exclude);
        assertEquals(Arrays.asList("Movies2", "Camera", "Trips"), names(screen.recyclerView));

        // Selecting Movies2 (row 0) and Trips (row 2) lets the multi exclude drop both. It also
        // ends selection mode, leaving only Camera.
        cell(screen.recyclerView, 0).performLongClick();
        cell(screen.recyclerView, 2).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_Exclude_multi);
        assertEquals(Arrays.asList("Camera"), names(screen.recyclerView));
        assertFalse(Splash.selectionMode);
    }

    @Test
    public void renameFolderRenamesTheDirectoryAndShowsTheNewName() throws Exception {
        AllVideo_folder_activity screen = open();
        // After the default sort, row 1 is Camera.
        cell(screen.recyclerView, 1).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Camera", text(dialog.getWindow().getDecorView(), R.id.old_file_name));
        ((EditText) dialog.findViewById(R.id.rename_edit)).setText("Holidays");
        // Renaming moves the whole directory, so c.mp4 ends up under the new sibling name and the
        // old path no longer exists.
        dialog.findViewById(R.id.rename).performClick();
        assertFalse(camera.exists());
        assertTrue(new File(camera.getParent(), "Holidays/c.mp4").exists());
        assertFalse(dialog.isShowing());
        // The renamed folder keeps its place in the list; only its name changes.
        assertEquals(Arrays.asList("Movies", "Holidays", "Movies2", "Trips"), names(screen.recyclerView));
    }

    @Test
    public void tapOpensThatFolderOnlyWithItsName() throws Exception {
        // A video in a subdirectory of Movies must not be listed when the Movies folder is opened.
        MediaStoreFake.addVideo("Movies/sub/e.mp4", 10, 50, 1000);
        AllVideo_folder_activity screen = open();
        cell(screen.recyclerView, 0).performClick();
        AllVideoactivity folder = start(shadowOf(screen).getNextStartedActivity(), AllVideoactivity.class);
        Device.waitUntil(() -> folder.adapter != null);
        // Rows show file names without the extension. Only a.mp4 and b.mp4 from Movies itself
        // appear.
        assertEquals(Arrays.asList("a", "b"), names(folder.recyclerView));
        assertEquals("Movies", folder.getSupportActionBar().getTitle().toString());
        assertEquals("2 Videos", folder.countText.getText().toString());
    }
}
