/*
 * Drives the gallery and the player the way a user would. Each test adds videos through
 * MediaStoreFake, opens Main2Activity and clicks its gallery tile, then builds whatever activity
 * the captured intent names, so extras arrive exactly as the app sends them. The helpers read the
 * gallery's section adapter back as "label: file file" strings and search the player's view tree
 * for the VideoView and the two navigation controls. Videos must be added before openGallery,
 * because openGallery waits for the first section adapter and reads it as it is.
 */
package gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Main2Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.video_gallery;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.vidoeviewactivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.screens.VideoFolder;
import data.model.HistoryEntry;
import settings.AppSettings;
import testutil.Device;
import testutil.MediaStoreFake;

/** The gallery (video_gallery) and the player (vidoeviewactivity), run from Main2Activity. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Set by addThreeDays or by a test itself. d2a and d2b share 9 March, so they land in one
     * section and show the order within a day.
     */
    private File d1, d2a, d2b, d3;

    @Before
    public void setUp() {
        // Runs before each test, ahead of every MediaStoreFake.addVideo call.
        MediaStoreFake.install();
    }

    /** Four videos on three days: d1 (8 March), d2a and d2b (9 March), d3 (10 March). */
    private void addThreeDays() throws Exception {
        // The times are 8 March 10:00, 9 March 09:00 and 18:00, and 10 March 12:00. Newest first,
        // 9 March lists d2b (18:00) before d2a (09:00).
        d1 = MediaStoreFake.addVideo("Movies/d1.mp4", 10, at(8, 10), 1000);
        d2a = MediaStoreFake.addVideo("Movies/d2a.mp4", 10, at(9, 9), 1000);
        d2b = MediaStoreFake.addVideo("Camera/d2b.mp4", 10, at(9, 18), 1000);
        d3 = MediaStoreFake.addVideo("Camera/d3.mp4", 10, at(10, 12), 1000);
    }

    /**
     * Returns 2024-03-day at hour:00 in the default time zone. clear() first zeroes seconds and
     * milliseconds, so the same arguments always give the same instant; Calendar.MARCH takes care
     * of the zero-based month.
     */
    private static long at(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.MARCH, day, hour, 0);
        return c.getTimeInMillis();
    }

    /**
     * This is the label format the gallery's sections are compared with. Using noon keeps every
     * hour of that day on the same text; for example, day(9) is "Sat , 09 Mar 2024" in an English
     * locale.
     */
    private static String day(int day) {
        return new SimpleDateFormat("EEE , dd MMM yyyy").format(new Date(at(day, 12)));
    }

    /** Main2Activity's video_gallery tile, then the gallery it starts, with its sections loaded. */
    private static video_gallery openGallery() {
        Main2Activity home = Robolectric.buildActivity(Main2Activity.class).setup().get();
        home.findViewById(R.id.video_gallery).performClick();
        // Under Robolectric the click only records the started intent. Building the gallery from
        // that intent keeps every extra Main2Activity set.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(video_gallery.class.getName(), intent.getComponent().getClassName());
        video_gallery gallery = Robolectric.buildActivity(video_gallery.class, intent).setup().get();
        // Passing null accepts whatever adapter is installed first.
        awaitSections(gallery, null);
        return gallery;
    }

    /** Waits for the loader to hand over a new section adapter, then lets the lists lay out. */
    private static void awaitSections(video_gallery gallery, RecyclerView.Adapter<?> old) {
        // Polls until an adapter other than old is installed. Comparing by identity stops a caller
        // that passes the current adapter from reading it again before the reload replaces it.
        Device.waitUntil(() -> gallery.recyclerView != null && gallery.recyclerView.getAdapter() != null
                && gallery.recyclerView.getAdapter() != old);
        // The 100 ms idle runs the layout passes posted to the main looper, so getChildAt in tap
        // and in the tests finds the section rows and their inner grids.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The sections as the gallery's adapter holds them: "label: file, file". */
    private static List<String> sections(video_gallery gallery) {
        List<String> out = new ArrayList<>();
        // Reads the model the adapter holds, not the views, so every section is listed whether or
        // not it is laid out. Only file names are kept, in the order of each folder's items.
        for (VideoFolder folder : ((video_gallery.VideoSectionAdapter) gallery.recyclerView.getAdapter()).folders) {
            StringBuilder s = new StringBuilder(folder.dayLabel + ":");
            for (HistoryEntry e : folder.items) {
                s.append(' ').append(new File(e.path).getName());
            }
            out.add(s.toString());
        }
        return out;
    }

    /** Taps thumbnail cell of section row (both counted on screen), as a user would. */
    private static void tap(video_gallery gallery, int row, int cell) {
        // row and cell are child indexes among attached views. They match adapter positions here
        // only because the test data fits on screen.
        RecyclerView inner = gallery.recyclerView.getChildAt(row).findViewById(R.id.item_recycler_view);
        inner.getChildAt(cell).performClick();
    }

    /** Opens the gallery, taps a thumbnail and starts the player it asks for. */
    private static vidoeviewactivity openPlayer(int row, int cell) {
        // Each call builds a fresh Main2Activity and gallery from the current media, so one test
        // can open several players.
        video_gallery gallery = openGallery();
        tap(gallery, row, cell);
        Intent intent = shadowOf(gallery).getNextStartedActivity();
        return Robolectric.buildActivity(vidoeviewactivity.class, intent).setup().get();
    }

    private static VideoView videoView(vidoeviewactivity player) {
        // Searches only the direct children of videoPlayer, and fails the test with an
        // AssertionError when none of them is a VideoView.
        for (int i = 0; i < player.videoPlayer.getChildCount(); i++) {
            if (player.videoPlayer.getChildAt(i) instanceof VideoView) {
                return (VideoView) player.videoPlayer.getChildAt(i);
            }
        }
        throw new AssertionError("no VideoView");
    }

    private static boolean shows(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Needs a direct child that is a visible TextView with exactly this text; nested or
            // hidden labels don't count.
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) {
                return true;
            }
        }
        return false;
    }

    // ---- video_gallery ----

    @Test
    public void galleryShowsEveryVideoOnceUnderItsDayNewestDayFirst() throws Exception {
        addThreeDays();
        video_gallery gallery = openGallery();

        // Three sections, newest day first, with each file appearing once. Within 9 March, d2b
        // (18:00) comes before d2a (09:00).
        assertEquals(Arrays.asList(day(10) + ": d3.mp4", day(9) + ": d2b.mp4 d2a.mp4",
                day(8) + ": d1.mp4"), sections(gallery));
        View first = gallery.recyclerView.getChildAt(0);
        assertEquals(day(10), ((TextView) first.findViewById(R.id.section_label)).getText().toString());
        RecyclerView grid = first.findViewById(R.id.item_recycler_view);
        // Each section's thumbnails sit in a three-column grid.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void ascendingMenuTurnsTheOrderRoundAndKeepsIt() throws Exception {
        addThreeDays();
        video_gallery gallery = openGallery();
        // Kept so that awaitSections waits for the adapter the reload installs instead of
        // returning at once.
        RecyclerView.Adapter<?> before = gallery.recyclerView.getAdapter();

        shadowOf(gallery).clickMenuItem(R.id.menu_ascending);
        awaitSections(gallery, before);

        // Ascending reverses both levels: the days run from 8 to 10, and within 9 March d2a
        // (09:00) now comes before d2b (18:00).
        List<String> ascending = Arrays.asList(day(8) + ": d1.mp4", day(9) + ": d2a.mp4 d2b.mp4",
                day(10) + ": d3.mp4");
        assertEquals(ascending, sections(gallery));
        // The choice is stored in AppSettings, so a new gallery opened from Main2Activity also
        // starts in ascending order.
        assertTrue(new AppSettings(gallery).isAscending());
        assertEquals(ascending, sections(openGallery()));
    }

    // ---- vidoeviewactivity ----

    /**
     * A tap plays that video with the gallery as playlist; previous/next show by its place in it.
     * A file the playlist leaves out (.avi is no video to the MIME guess here) plays on its own.
     */
    @Test
    public void tapPlaysThatVideoWithTheGalleryAsPlaylist() throws Exception {
        addThreeDays();
        // Dated 10 March 08:00, so it sits second in the first section, after d3 at 12:00.
        // openPlayer(0, 1) below taps it.
        File avi = MediaStoreFake.addVideo("Movies/old.avi", 10, at(10, 8), 1000);
        video_gallery gallery = openGallery();
        // Row 1 is 9 March, and cell 1 is its second video, d2a, because d2b is newer.
        tap(gallery, 1, 1);

        Intent intent = shadowOf(gallery).getNextStartedActivity();
        assertEquals(vidoeviewactivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(d2a.getAbsolutePath(), intent.getStringExtra("URL"));
        vidoeviewactivity player = Robolectric.buildActivity(vidoeviewactivity.class, intent).setup().get();
        // The playlist is every gallery video newest first, without the .avi. d2a sits at index 2
        // of 4, so both previous and next show.
        assertEquals(Arrays.asList(d3, d2b, d2a, d1), player.videoFiles);
        VideoView video = videoView(player);
        assertEquals(d2a.getAbsolutePath(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        assertTrue(shows(player.videoPlayer, "d2a.mp4"));
        assertPreviousNext(player, View.VISIBLE, View.VISIBLE);
        // d3 is first in the playlist, so it has no previous; d1 is last, so it has no next.
        assertPreviousNext(openPlayer(0, 0), View.GONE, View.VISIBLE);
        assertPreviousNext(openPlayer(2, 0), View.VISIBLE, View.GONE);

        vidoeviewactivity aviPlayer = openPlayer(0, 1);
        assertEquals(avi.getAbsolutePath(), shadowOf(videoView(aviPlayer)).getVideoURIString());
        assertTrue(videoView(aviPlayer).isPlaying());
        // The .avi plays from its path even though the playlist leaves it out, and both controls
        // are hidden.
        assertPreviousNext(aviPlayer, View.GONE, View.GONE);
    }

    /**
     * Compares previous with the visibility of videoPlayer.E and next with that of videoPlayer.D.
     * Callers pass View constants such as VISIBLE or GONE.
     */
    private static void assertPreviousNext(vidoeviewactivity player, int previous, int next) {
        assertEquals(previous, player.videoPlayer.E.getVisibility());
        assertEquals(next, player.videoPlayer.D.getVisibility());
    }

    @Test
    public void shareSendsTheVideoThroughTheFileProvider() throws Exception {
        addThreeDays();
        // Cell 0 of the first section is d3, which lives under Camera.
        vidoeviewactivity player = openPlayer(0, 0);

        player.findViewById(R.id.share).performClick();

        Intent chooser = shadowOf(player).getNextStartedActivity();
        // The started intent is a chooser, so the SEND intent it offers is read from EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI from the app's file provider, not a file path, and the read
        // grant flag lets the receiving app open it.
        assertEquals("content", stream.getScheme());
        assertEquals("com.dradelor.xnxxvideoplayer.hdvideoplayer.fileprovider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Camera/d3.mp4"));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteAsksFirstThenDeletesOnlyOnConfirm() throws Exception {
        addThreeDays();
        // Row 1, cell 0 is d2b, the newer of the two 9 March videos.
        vidoeviewactivity player = openPlayer(1, 0);

        player.findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the dismissal and any work the button posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(d2b.exists());
        // Cancelling leaves the file in place and keeps the player open.
        assertFalse(player.isFinishing());

        player.findViewById(R.id.delete).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d2b.exists());
        // Confirming removes the file and drops it from the playlist while keeping the others in
        // order. It also shows the toast and finishes the player.
        assertEquals(Arrays.asList(d3, d2a, d1), player.videoFiles);
        assertEquals("Video Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    // ---- rules ----

    /** One video a day: each stays in its own day (none dropped, none moved to the day before). */
    @Test
    public void groupingKeepsSingleVideoDaysApart() throws Exception {
        // d1 at 23:00 on 8 March and d2a at 00:00 on 9 March are one hour apart across midnight,
        // yet they must fall into two sections. d3, alone on 10 March, must keep its own section
        // too.
        d1 = MediaStoreFake.addVideo("Movies/d1.mp4", 10, at(8, 23), 1000);
        d2a = MediaStoreFake.addVideo("Movies/d2a.mp4", 10, at(9, 0), 1000);
        d3 = MediaStoreFake.addVideo("Movies/d3.mp4", 10, at(10, 12), 1000);

        assertEquals(Arrays.asList(day(10) + ": d3.mp4", day(9) + ": d2a.mp4",
                day(8) + ": d1.mp4"), sections(openGallery()));
    }

    /** A playlist of one video hides both previous and next. */
    @Test
    public void singleVideoHidesPreviousAndNext() throws Exception {
        d1 = MediaStoreFake.addVideo("Movies/d1.mp4", 10, at(8, 10), 1000);
        // With only one video, the only thumbnail is row 0, cell 0.
        vidoeviewactivity player = openPlayer(0, 0);

        assertPreviousNext(player, View.GONE, View.GONE);
    }
}
