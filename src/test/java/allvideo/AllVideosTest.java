/*
 * Robolectric tests that drive AllVideoactivity through its list and menus. Each test seeds
 * MediaStoreFake with videos, opens the screen from the home tile through ScreenSteps'
 * openFromTile and waits with Device.waitUntil for the asynchronous load. It then checks row
 * names, titles, stored AppSettings and the intents the screen starts. open() adds the same three
 * videos every time, so each expected order follows from their titles, dates, durations and sizes.
 */
package allvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.AllVideoactivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Splash;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import settings.AppSettings;
import testutil.Device;
import testutil.MediaStoreFake;

/** The all-videos screen, opened from Main2Activity's "allvideo" tile. */
@RunWith(RobolectricTestRunner.class)
public class AllVideosTest extends ScreenSteps {
    // Each sort key orders these three differently: title b,c,a; date 3,1,2; duration 10,30,20;
    // size 300,200,100 (the default sort is date, newest first).
    private File b, c, a;

    /**
     * The addVideo arguments set size, date and duration in the order the field comment lists
     * them.
     */
    private AllVideoactivity open() throws Exception {
        b = MediaStoreFake.addVideo("Movies/b.mp4", 300, 3000, 10_000);
        c = MediaStoreFake.addVideo("Movies/c.mp4", 200, 1000, 30_000);
        a = MediaStoreFake.addVideo("Camera/a.mp4", 100, 2000, 20_000);
        AllVideoactivity screen = openFromTile(R.id.allvideo, AllVideoactivity.class);
        // The adapter appears only once loading has finished, so waiting on it keeps tests from
        // reading an empty list.
        Device.waitUntil(() -> screen.adapter != null);
        return screen;
    }

    @Test
    public void listsEveryVideoWithItsSizeAndTheHeader() throws Exception {
        // the null markers in rows (positions 0 and 7 with seven videos) hide no video
        for (int i = 4; i <= 7; i++) {
            // Dates 9996 down to 9993 are all newer than the videos open() adds, so these four
            // come first, in loop order, under newest-first.
            MediaStoreFake.addVideo("Movies/v" + i + ".mp4", 1024, 10_000 - i, 1000);
        }
        AllVideoactivity screen = open();
        assertEquals(Arrays.asList("v4", "v5", "v6", "v7", "b", "a", "c"), names(screen.recyclerView));
        assertEquals("7 Videos", screen.countText.getText().toString());
        // Total size is 4 × 1024 + 300 + 200 + 100 = 4696 bytes, and 4696 / 1024 ≈ 4.59 shows as
        // "4.6 KB".
        assertEquals("4.6 KB", screen.sizeText.getText().toString());
        // 300 bytes is below one kilo unit, so b's size shows as plain bytes.
        assertEquals("300 B", text(cell(screen.recyclerView, 4), R.id.txt_size));
        assertEquals("All Video", title(screen));
    }

    @Test
    public void layoutToggleSwitchesToGridAndIsKept() throws Exception {
        AllVideoactivity screen = open();
        shadowOf(screen).clickMenuItem(R.id.action_change_layout);
        assertTrue(screen.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        assertTrue(new AppSettings(screen).isGridLayout());
        // The default date-descending order is 3, 2, 1, which gives b, a, c.
        assertEquals(Arrays.asList("b", "a", "c"), names(screen.recyclerView));
        assertEquals(1, firstSpan(screen.recyclerView));
        click(screen, R.id.menu_name);
        // The first item still spans one grid column after the list is sorted again by name.
        assertEquals(1, firstSpan(screen.recyclerView));
        shadowOf(screen).clickMenuItem(R.id.action_change_layout);
        assertFalse(new AppSettings(screen).isGridLayout());
    }

    /** With no videos there is no list, and the layout toggle and select-all leave the screen up. */
    @Test
    public void noVideosLayoutToggleAndSelectAllKeepTheScreen() {
        AllVideoactivity screen = openFromTile(R.id.allvideo, AllVideoactivity.class);
        Device.waitUntil(() -> "0 Videos".equals(screen.countText.getText().toString()));
        shadowOf(screen).clickMenuItem(R.id.action_change_layout);
        shadowOf(screen).clickMenuItem(R.id.select_all);
        // The layout choice is stored even when there is nothing to show, and select-all then
        // selects nothing.
        assertTrue(new AppSettings(screen).isGridLayout());
        assertEquals(0, screen.selectedCount);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void sortOrdersByNameDateDurationAndSizeBothWays() throws Exception {
        AllVideoactivity screen = open();
        int[] menus = {R.id.menu_name, R.id.menu_date, R.id.menu_type, R.id.menu_size};
        List<List<String>> ascending = Arrays.asList(Arrays.asList("a", "b", "c"),
                Arrays.asList("c", "a", "b"), Arrays.asList("b", "a", "c"), Arrays.asList("a", "c", "b"));
        // Toggled before the loop, so every sort key is checked in ascending order.
        click(screen, R.id.menu_ascending);
        for (int i = 0; i < menus.length; i++) {
            click(screen, menus[i]);
            assertEquals(ascending.get(i), names(screen.recyclerView));
            // The stored index matches the menu's position, so name, date, type and size map to 0
            // to 3.
            assertEquals(i, new AppSettings(screen).getSortType());
        }
        click(screen, R.id.menu_ascending);
        assertFalse(new AppSettings(screen).isAscending());
        // The last key chosen was size, so descending gives b (300), c (200), a (100).
        assertEquals(Arrays.asList("b", "c", "a"), names(screen.recyclerView));
    }

    @Test
    public void searchFiltersByTitleAndEmptyQueryRestores() throws Exception {
        MediaStoreFake.addVideo("Movies/ba.mp4", 100, 4000, 1000);
        AllVideoactivity screen = open();
        Device.waitUntil(() -> screen.searchView != null);
        shadowOf(screen).clickMenuItem(R.id.action_search);
        // An upper-case query against lower-case titles shows that matching ignores case.
        screen.searchView.setQuery("C", false);
        Device.waitUntil(() -> screen.adapter.items.size() == 1);
        assertEquals(Arrays.asList("c"), names(screen.recyclerView));
        // a shorter query searches every video again, not only what the longer one kept
        screen.searchView.setQuery("ba", false);
        Device.waitUntil(() -> screen.adapter.items.size() == 1);
        screen.searchView.setQuery("b", false);
        Device.waitUntil(() -> screen.adapter.items.size() == 2);
        // ba comes first because its date of 4000 is newer than b's 3000 under the default sort.
        assertEquals(Arrays.asList("ba", "b"), names(screen.recyclerView));
        screen.searchView.setQuery("", false);
        // An empty query brings back all four videos: the three from open() plus ba.
        Device.waitUntil(() -> screen.adapter.items.size() == 4);
    }

    @Test
    public void selectionModeCountsTitleMenuGroupsAndBack() throws Exception {
        AllVideoactivity screen = open();
        cell(screen.recyclerView, 0).performLongClick();
        cell(screen.recyclerView, 0);
        assertEquals("1 of 3", title(screen));
        // Rename is offered only for a single selection; multi-delete only for two or more.
        assertTrue(groupShown(screen, R.id.menu_rename) && !groupShown(screen, R.id.menu_delete_multi));
        cell(screen.recyclerView, 2).performClick();
        cell(screen.recyclerView, 0);
        assertEquals("2 of 3", title(screen));
        assertTrue(groupShown(screen, R.id.menu_delete_multi) && !groupShown(screen, R.id.menu_rename));
        // a long press in selection mode keeps the selection and its count
        cell(screen.recyclerView, 0).performLongClick();
        cell(screen.recyclerView, 0);
        assertEquals("2 of 3", title(screen));
        assertTrue(groupShown(screen, R.id.menu_delete_multi) && !groupShown(screen, R.id.menu_rename));
        shadowOf(screen).clickMenuItem(R.id.select_all_data);
        cell(screen.recyclerView, 0);
        assertEquals("3 of 3", title(screen));
        shadowOf(screen).clickMenuItem(R.id.Clear_selected);
        assertEquals(0, screen.selectedCount);
        assertEquals("All Video", title(screen));

        // Select-all from the plain list enters selection mode with all three, and back leaves
        // that mode without closing the screen.
        shadowOf(screen).clickMenuItem(R.id.select_all);
        assertEquals(3, screen.selectedCount);
        assertTrue(Splash.selectionMode);
        screen.onBackPressed();
        assertFalse(Splash.selectionMode);
        assertEquals("All Video", title(screen));
        assertTrue(groupShown(screen, R.id.select_all));
        assertFalse(screen.isFinishing());
    }

    private static boolean groupShown(AllVideoactivity screen, int itemId) {
        Device.waitUntil(() -> shadowOf(screen).getOptionsMenu() != null);
        // Advances the paused main looper by 100 ms so a pending menu rebuild is applied before
        // visibility is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Menu menu = shadowOf(screen).getOptionsMenu();
        return menu.findItem(itemId).isVisible();
    }

    @Test
    public void deleteSendsTheMediaStoreDeleteRequestForTheSelection() throws Exception {
        AllVideoactivity screen = open();
        cell(screen.recyclerView, 1).performLongClick();
        confirmDelete(screen, R.id.menu_delete);
        // Row 1 is a in the order b, a, c, so the request carries a's path; 1020 is the request
        // code of the delete IntentSender.
        assertEquals(Arrays.asList(a.getPath()), pathsOf(MediaStoreFake.deleteRequests));
        assertEquals(1020, shadowOf(screen).getLastIntentSenderRequest().requestCode);
        assertSelectionEnded(screen);

        // Emptied so the next check sees only the multi-delete's URIs.
        MediaStoreFake.deleteRequests.clear();
        cell(screen.recyclerView, 2).performLongClick();
        cell(screen.recyclerView, 0).performClick();
        confirmDelete(screen, R.id.menu_delete_multi);
        // The paths come in list order, b then c, although c was pressed first.
        assertEquals(Arrays.asList(b.getPath(), c.getPath()), pathsOf(MediaStoreFake.deleteRequests));
        assertSelectionEnded(screen);

        // a is still row 1 after its delete request, so the request alone does not take it off the
        // list.
        cell(screen.recyclerView, 1).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_rename);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.rename_edit)).setText("kept");
        rename.findViewById(R.id.rename).performClick();
        assertTrue(new File(a.getParent(), "kept.mp4").exists());
    }

    /** After a delete request the screen's own title and the plain menu are back. */
    private static void assertSelectionEnded(AllVideoactivity screen) {
        Device.waitUntil(() -> screen.adapter != null);
        cell(screen.recyclerView, 0);
        assertEquals("All Video", title(screen));
        assertTrue(groupShown(screen, R.id.select_all) && !groupShown(screen, R.id.menu_rename));
    }

    private static void confirmDelete(AllVideoactivity screen, int menuId) {
        shadowOf(screen).clickMenuItem(menuId);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog button posted before the test checks the results.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<String> pathsOf(List<Uri> uris) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Each URI is queried for its _data column to get back the file path it refers to; a
            // URI with no row would fail at getString.
            try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
                row.moveToFirst();
                paths.add(row.getString(0));
            }
        }
        return paths;
    }

    @Test
    public void renameKeepsTheExtensionAndListShowsTheNewName() throws Exception {
        AllVideoactivity screen = open();
        cell(screen.recyclerView, 2).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_rename);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the current name without its extension.
        assertEquals("c", text(dialog.getWindow().getDecorView(), R.id.old_file_name));
        ((EditText) dialog.findViewById(R.id.rename_edit)).setText("my holiday");
        dialog.findViewById(R.id.rename).performClick();
        assertTrue(new File(c.getParent(), "my holiday.mp4").exists());
        assertFalse(c.exists());
        assertFalse(dialog.isShowing());
        // The renamed video keeps its date, so it stays in the last row.
        assertEquals(Arrays.asList("b", "a", "my holiday"), names(screen.recyclerView));

        // a name with a space keeps its extension when renamed again
        cell(screen.recyclerView, 2).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_rename);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.rename_edit)).setText("trip");
        again.findViewById(R.id.rename).performClick();
        // The extension comes from the current file name, which now contains a space.
        assertTrue(new File(c.getParent(), "trip.mp4").exists());

        cell(screen.recyclerView, 0).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_rename);
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        // Cancel closes the dialog and leaves row 0, b, untouched.
        assertTrue(b.exists());
    }

    @Test
    public void shareSendsFileProviderUrisForOneOrSeveral() throws Exception {
        AllVideoactivity screen = open();
        cell(screen.recyclerView, 0).performLongClick();
        shadowOf(screen).clickMenuItem(R.id.menu_share);
        // The single share starts a chooser that carries the ACTION_SEND intent under
        // EXTRA_INTENT.
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dradelor.xnxxvideoplayer.hdvideoplayer.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/Movies/b.mp4"));

        // b is already selected, so tapping a makes two; their URIs follow list order, which puts
        // a second.
        cell(screen.recyclerView, 1).performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_share_multi);
        // Several files are sent with ACTION_SEND_MULTIPLE directly, without a chooser.
        Intent multi = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, multi.getAction());
        ArrayList<Uri> uris = multi.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertTrue(uris.get(1).getPath().endsWith("/Camera/a.mp4"));
    }

    @Test
    public void tapPlaysTheVideoFirstThroughTheInterstitialCallback() throws Exception {
        AllVideoactivity screen = open();
        for (int round = 0; round < 2; round++) {
            cell(screen.recyclerView, 1).performClick();
            Intent play = shadowOf(screen).getNextStartedActivity();
            assertNotNull(play);
            assertEquals(vidoeviewactivity.class.getName(), play.getComponent().getClassName());
            assertEquals(a.getPath(), play.getStringExtra("URL"));
            assertEquals(1, play.getIntExtra("pos", -1));
            // Each tap lowers Splash.videoTapsBeforeAd by one: it reads 2 after the first tap and
            // 1 after the second, while the player opens with a's path and position 1 each time.
            assertEquals(2 - round, Splash.videoTapsBeforeAd);
        }
    }
}
