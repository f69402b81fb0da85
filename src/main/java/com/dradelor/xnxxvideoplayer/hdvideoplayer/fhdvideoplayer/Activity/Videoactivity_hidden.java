/*
 * Lists the video files of one folder, passed in the "uri" extra, and lets the user sort, search,
 * select, rename, share and delete them. onCreate starts ScanTask, which fills videoList off the
 * main thread through scanVideos and then calls setupRecycler to attach a VideoAdapter in a
 * three-column grid or a single list, as stored in AppSettings. The menu handler, the delete
 * dialog and the adapter's click listeners all read and write selectedCount, the per-item selected
 * flags and the shared Splash.selectionMode flag, so each change there is followed by
 * notifyDataSetChanged and invalidateOptionsMenu to keep rows, title and menu groups in step.
 * Sorting and deleting act in place on adapter.videos, which is videoList itself until a search
 * filter replaces it.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import settings.AppSettings;
import com.video.model.MediaItem;
import app.screens.HiddenFolderRenameListener;
import app.screens.HiddenVideoSizeUpdater;
import app.screens.VideoDialogDismissListener;
import view.anim.PopAnimator;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Selection state is held in two places that must agree: the selected flag on each MediaItem and
 * the running selectedCount here. Bulk menu actions set both together, while row taps and long
 * presses change one flag and move the count by one.
 */
public class Videoactivity_hidden extends AppCompatActivity {

    /**
     * Static, so it is shared by all instances of this activity; onCreate resets it to the empty
     * string and then to the "uri" extra, and scanVideos reads it on the background thread.
     */
    public static String folderPath;
    public RecyclerView recyclerView;
    public TextView sizeText;
    public TextView videosCountText;
    /**
     * Sum of the raw byte lengths of the files found by the last scan, reset to 0 at the start of
     * each scan of an existing folder; the per-file size strings are formatted separately.
     */
    public long totalSize;
    /**
     * Replaced by a fresh list in ScanTask.onPreExecute before the background scan fills it. The
     * same object becomes PopAnimator.playlist, the adapter's starting list and the source the
     * search filter reads, so in-place sorts and removals through adapter.videos change it too
     * while no filter is active.
     */
    public ArrayList<MediaItem> videoList;
    /**
     * Null until setupRecycler finds at least one video, and replaced by a new adapter on each
     * setupRecycler call, including layout switches.
     */
    public VideoAdapter adapter;
    public Context context;
    public AppSettings prefs;
    public String folderName;
    /**
     * A k_2 entry marks an ad slot. Every other entry, null markers included, is a video.
     */
    public ArrayList<Object> displayItems = new ArrayList<>();
    /**
     * Indices into adapter.videos, refilled in ascending order by the share, rename and delete
     * actions just before they use it.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Number of rows whose selected flag is set, kept by hand next to the flags. Whether it is
     * zero, one or more decides which menu groups onCreateOptionsMenu shows, and
     * createDeleteDialog uses it as a cursor into the selected positions.
     */
    public int selectedCount = 0;

    /**
     * Sends the toolbar Up arrow down the same path as the Back key, so in selection mode it
     * leaves selection instead of closing the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // The ad counter is cleared on each Back press, whether or not selection mode ends.
        Splash.adLoadCount = 0;
        // In selection mode Back only leaves that mode: the count drops to zero and rows redraw
        // without selection frames, but the per-item selected flags keep their values; the
        // long-press handler clears them when selection starts again.
        if (Splash.selectionMode) {
            Splash.selectionMode = false;
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            getSupportActionBar().setTitle(folderName);
            invalidateOptionsMenu();
        } else {
            // Outside selection mode Back is handed to the dispatcher for normal handling.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_video);
        context = Videoactivity_hidden.this;
        prefs = new AppSettings(this);
        videosCountText = (TextView) findViewById(R.id.vides_count);
        sizeText = (TextView) findViewById(R.id.videos_mb_count);
        // When there are no extras, no scan starts and adapter stays null. onCreateOptionsMenu and
        // onOptionsItemSelected check for a null adapter before using it.
        folderPath = "";
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_allvideos);

        // Without extras the title, the scan and the adapter are all skipped and the screen stays
        // empty.
        if (getIntent().getExtras() != null) {
            folderPath = getIntent().getExtras().getString("uri");

            // The title is the last path segment of the folder, so "/sdcard/Movies/.private" gives
            // ".private".
            folderName = new File(getIntent().getExtras().getString("uri")).getName();
            getSupportActionBar().setTitle(folderName);

            // The scan runs in an AsyncTask because scanVideos opens each file with MediaPlayer to
            // read its duration, which can take long for a folder of many videos.
            new Videoactivity_hidden.ScanTask(Videoactivity_hidden.this).execute();
        }


    }

    /**
     * Its three steps run in order: onPreExecute creates the list and shows the progress dialog on
     * the main thread, doInBackground fills the list through scanVideos, and onPostExecute closes
     * the dialog and attaches the adapter on the main thread. The result passed to onPostExecute
     * is the same videoList object, so setupRecycler reads the field instead of the argument.
     */
    public class ScanTask extends AsyncTask<Void, Void, ArrayList> {
        public Activity activity;
        public ProgressDialog progressDialog;

        public ScanTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            // The list must exist before doInBackground runs, since scanVideos adds to it and
            // returns it even when the folder is missing.
            videoList = new ArrayList<MediaItem>();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Scanning Files...");
            progressDialog.show();
        }

        @Override
        public ArrayList doInBackground(Void... params) {
            return scanVideos();
        }

        @Override
        public void onPostExecute(ArrayList data) {
            progressDialog.dismiss();
            setupRecycler();
        }
    }


    /**
     * Builds one MediaItem per file accepted by videoFilter, with path, modified time, readable
     * size and duration, and appends it to videoList. A missing path or a plain file leaves
     * videoList as onPreExecute left it (empty) and skips both the size update and the PopAnimator
     * assignment. It runs on the background thread, so the size update is posted with
     * runOnUiThread.
     */
    public final ArrayList scanVideos() {
        File folder = new File(folderPath);
        if (folder.exists() && folder.isDirectory()) {
            File[] videos = folder.listFiles(videoFilter);
            // A folder that cannot be listed (no read permission) gives null and counts as empty.
            if (videos == null) {
                videos = new File[0];
            }
            totalSize = 0;
            for (File video : videos) {
                MediaItem mi = new MediaItem();
                mi.path = video.getAbsolutePath();
                mi.selected = false;
                // The string round trip returns the same millisecond value; it is then formatted
                // as "yyyy-MM-dd HH:mm:ss", whose fixed-width fields let the date comparators sort
                // by plain text.
                long date = Long.parseLong(String.valueOf(video.lastModified()));
                String dateString = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date(date)).toString();
                mi.date = dateString;
                mi.name = video.getName();
                // Each larger unit is the previous one divided by 1024, and the first unit whose
                // value is above 1.0 is shown with two decimals. For 5,242,880 bytes: KB 5120, MB
                // 5.00, GB about 0.0049, giving "5.00 MB". Because the test is strictly greater
                // than 1.0, a file of exactly 1024 bytes shows "1024.00 Bytes" and one of exactly
                // 1 MiB shows "1024.00 KB".
                double videoSize = video.length();
                double sizeKb = videoSize / 1024;
                double sizeMb = sizeKb / 1024;
                double sizeGb = sizeMb / 1024;
                double sizeTb = sizeGb / 1024;
                String videoSizeValue;
                String videoSizeSymbol;
                DecimalFormat df = new DecimalFormat("0.00");
                if (sizeTb > 1.0) {
                    videoSizeValue = df.format(sizeTb);
                    videoSizeSymbol = " TB";
                } else if (sizeGb > 1.0) {
                    videoSizeValue = df.format(sizeGb);
                    videoSizeSymbol = " GB";
                } else if (sizeMb > 1.0) {
                    videoSizeValue = df.format(sizeMb);
                    videoSizeSymbol = " MB";
                } else if (sizeKb > 1.0) {
                    videoSizeValue = df.format(sizeKb);
                    videoSizeSymbol = " KB";
                } else {
                    videoSizeValue = df.format(videoSize);
                    videoSizeSymbol = " Bytes";
                }


                String videoSizeString = videoSizeValue.concat(videoSizeSymbol);
                mi.size = videoSizeString;

                // MediaPlayer.create returns null when the file cannot be prepared, and the
                // duration is then stored as 0. The player is released at once because only the
                // duration is needed from it.
                MediaPlayer mPlayer = MediaPlayer.create(context, Uri.parse(video.getAbsolutePath()));
                Long duration;
                if (mPlayer != null) {
                    duration = Long.valueOf(mPlayer.getDuration());
                    mPlayer.release();
                } else {
                    duration = 0L;
                }

                mi.duration = duration;
                videoList.add(mi);
                // The raw byte length is added, not the rounded display value.
                totalSize += video.length();
            }

            // The updater receives this activity and runs on the main thread only after the whole
            // folder has been scanned, when totalSize and videoList hold their final values.
            runOnUiThread(new HiddenVideoSizeUpdater(this));

            // This assigns the same list object, not a copy. Later additions or removals on
            // videoList are visible through PopAnimator.playlist.
            PopAnimator.playlist = videoList;
        }

        return videoList;

    }

    /**
     * Rebuilds displayItems and a new VideoAdapter over videoList for the layout stored in
     * AppSettings. It runs after each scan and after each layout switch, so selected flags kept on
     * the MediaItems carry over, while any search filter is dropped because the new adapter starts
     * from videoList.
     */
    public void setupRecycler() {
        if (prefs.isGridView()) {


            // An empty folder returns here before any adapter is made, which onOptionsItemSelected
            // checks for.
            if (videoList == null || videoList.size() == 0) {
                return;
            }
            displayItems = new ArrayList<Object>();
            displayItems.clear();
            // Index 0 of displayItems is always a null marker. After that, another null goes in
            // each time the list size reaches a multiple of 22. For example, the nulls land at 0,
            // 22 and 44, with videos filling 1..21 and 23..43.
            displayItems.add(null);
            // The loop stops one short of the end, so the last video never enters displayItems;
            // getItemViewType answers positions from videoList.size() - 1 onward without reading
            // displayItems, so that slot is never looked up. With 3 videos displayItems is [null,
            // v0, v1].
            for (int i = 0; i < videoList.size() - 1; i++) {
                if (displayItems.size() != 0 && displayItems.size() % 22 == 0) {
                    displayItems.add(null);
                }
                displayItems.add(videoList.get(i));
            }


            // Three columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only an ad row spans all 3 columns; every video cell is one column wide.
                    int spanSize = (recyclerView.getAdapter().getItemViewType(position) == 0) ? 3 : 1;
                    return spanSize;
                }
            });

            // The adapter is given videoList, not displayItems, so row positions index the videos
            // directly and displayItems only feeds the view-type test.
            adapter = new VideoAdapter(context, videoList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);

        } else {

            displayItems = new ArrayList<Object>();
            displayItems.clear();
            // The list layout uses the same scheme with a period of 7. Null markers land at 0, 7
            // and 14, with videos in between.
            displayItems.add(null);
            for (int i = 0; i < videoList.size() - 1; i++) {
                if (displayItems.size() != 0 && displayItems.size() % 7 == 0) {
                    displayItems.add(null);
                }
                displayItems.add(videoList.get(i));
            }

            // This check comes after the list is built; for an empty list the loop above runs zero
            // times and displayItems stays [null].
            if (videoList == null || videoList.size() == 0) {
                return;
            }

            adapter = new VideoAdapter(context, videoList);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * Runs again after each invalidateOptionsMenu call, so it reflects the current selectedCount
     * and sort settings. With nothing selected only the no_selected group shows; exactly one
     * selected shows single_delete, two or more show multi_delete, and select_all_data appears in
     * both of those cases.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main, menu);


        if (selectedCount == 0) {
            menu.setGroupVisible(R.id.no_selected, true);
            menu.setGroupVisible(R.id.single_delete, false);
            menu.setGroupVisible(R.id.multi_delete, false);

            menu.findItem(R.id.select_all_data).setVisible(false);

        } else {
            menu.setGroupVisible(R.id.no_selected, false);
            if (selectedCount == 1) {
                menu.setGroupVisible(R.id.single_delete, true);
                menu.setGroupVisible(R.id.multi_delete, false);
            } else {
                menu.setGroupVisible(R.id.single_delete, false);
                menu.setGroupVisible(R.id.multi_delete, true);
            }
            menu.findItem(R.id.select_all_data).setVisible(true);
        }

        MenuItem changeLayout = menu.findItem(R.id.action_change_layout);
        MenuItem menuName = menu.findItem(R.id.menu_name);
        MenuItem menuDate = menu.findItem(R.id.menu_date);
        MenuItem menuSize = menu.findItem(R.id.menu_size);
        MenuItem menuAscending = menu.findItem(R.id.menu_ascending);
        MenuItem selectAllData = menu.findItem(R.id.select_all_data);
        if (adapter != null) {
            // The toggle reads "Clear All" when the count equals the rows currently shown, which
            // during a search is the filtered count.
            if (selectedCount == adapter.videos.size()) {
                selectAllData.setTitle("Clear All");
            } else {
                selectAllData.setTitle("Select All");
            }
        }

        // The icon shows the layout now in use: the grid drawable while the grid is active.
        int layoutPreference = prefs.isGridView() ? R.drawable.grid : R.drawable.ic_list;
        changeLayout.setIcon(layoutPreference);

        if (prefs.isAscending()) {
            menuAscending.setChecked(true);
        } else {
            menuAscending.setChecked(false);
        }

        // The menu handler saves 0 for name, 1 for date, 2 for duration and 3 for size; any value
        // other than 0 or 1, including 2, puts the check on the size item.
        if (prefs.getSortType() == 0) {
            menuName.setChecked(true);
        } else if (prefs.getSortType() == 1) {
            menuDate.setChecked(true);
        } else {
            menuSize.setChecked(true);
        }

        return true;
    }

    /**
     * Each comparator casts its arguments to MediaItem. Name and date compare the string field,
     * ignoring case (date is "yyyy-MM-dd HH:mm:ss", so text order is time order); size compares
     * the file lengths and type the durations. A non-MediaItem element throws ClassCastException.
     */
    public class DateAscComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return ((MediaItem) video1).date.compareToIgnoreCase(((MediaItem) video2).date);
        }
    }

    public class DateDescComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return ((MediaItem) video2).date.compareToIgnoreCase(((MediaItem) video1).date);
        }
    }

    public class NameAscComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return ((MediaItem) video1).name.compareToIgnoreCase(((MediaItem) video2).name);
        }
    }

    public class NameDescComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return ((MediaItem) video2).name.compareToIgnoreCase(((MediaItem) video1).name);
        }
    }

    public class SizeAscComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            // Lengths are read from disk on each comparison rather than taken from the stored size
            // text; a file no longer present reads as length 0 and sorts first in ascending order.
            return Long.compare(new File(((MediaItem) video1).path).length(), new File(((MediaItem) video2).path).length());
        }
    }

    public class SizeDescComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return Long.compare(new File(((MediaItem) video2).path).length(), new File(((MediaItem) video1).path).length());
        }
    }

    public class TypeAscComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            // Durations are the millisecond values read during the scan; files MediaPlayer could
            // not open carry 0.
            return Long.compare(((MediaItem) video1).duration, ((MediaItem) video2).duration);
        }
    }

    public class TypeDescComparator implements Comparator {
        @Override
        public int compare(Object video1, Object video2) {
            return Long.compare(((MediaItem) video2).duration, ((MediaItem) video1).duration);
        }
    }

    /**
     * Each action works on adapter.videos, the list currently shown. Sorts reorder it in place and
     * redraw, and while no search is active it is videoList itself, so the order seen through
     * PopAnimator.playlist changes as well.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The counter goes back to 0 once it reaches 2, and each sort or direction change below
        // adds 1 to it.
        if (Splash.adLoadCount >= 2) {
            Splash.adLoadCount = 0;

        }

        // A folder with no videos gets no adapter from setupRecycler, and every action below needs
        // one, so the menu does nothing here then.
        if (adapter == null) {
            return super.onOptionsItemSelected(item);
        }

        switch (item.getItemId()) {

            case R.id.menu_name:
                Splash.adLoadCount++;
                // Sort type and direction are saved in AppSettings, where onCreateOptionsMenu and
                // the ascending toggle read them back.
                prefs.setSortType(0);
                item.setChecked(true);
                if (prefs.isAscending()) {
                    this.adapter.videos.sort(new NameAscComparator());
                } else {
                    this.adapter.videos.sort(new NameDescComparator());
                }
                this.adapter.notifyDataSetChanged();
                break;

            case R.id.menu_date:
                Splash.adLoadCount++;
                prefs.setSortType(1);
                if (prefs.isAscending()) {
                    this.adapter.videos.sort(new DateAscComparator());
                } else {
                    this.adapter.videos.sort(new DateDescComparator());
                }
                this.adapter.notifyDataSetChanged();
                item.setChecked(true);
                break;

            case R.id.menu_type:
                Splash.adLoadCount++;
                prefs.setSortType(2);
                item.setChecked(true);
                if (prefs.isAscending()) {
                    this.adapter.videos.sort(new TypeAscComparator());
                } else {
                    this.adapter.videos.sort(new TypeDescComparator());
                }
                this.adapter.notifyDataSetChanged();
                break;

            case R.id.menu_size:
                Splash.adLoadCount++;
                prefs.setSortType(3);
                item.setChecked(true);
                if (prefs.isAscending()) {
                    this.adapter.videos.sort(new SizeAscComparator());
                } else {
                    this.adapter.videos.sort(new SizeDescComparator());
                }
                this.adapter.notifyDataSetChanged();
                break;

            case R.id.select_all_data:
                // Acts as a toggle: if every shown row is selected it clears all flags and
                // restores the folder title, otherwise it selects every shown row. Selection mode
                // itself is left unchanged here.
                if (selectedCount == adapter.videos.size()) {
                    for (int i = 0; i < adapter.videos.size(); i++) {
                        adapter.videos.get(i).selected = false;
                    }
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderName);
                } else {
                    for (int i = 0; i < adapter.videos.size(); i++) {
                        adapter.videos.get(i).selected = true;
                    }
                    selectedCount = adapter.videos.size();
                }
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();

                break;


            // Unlike select_all_data, this also turns selection mode on, so rows draw their
            // selection frames and the title shows the count.
            case R.id.select_all:
                for (int j = 0; j < this.adapter.videos.size(); j++) {
                    this.adapter.videos.get(j).selected = true;
                }
                Splash.selectionMode = true;
                selectedCount = this.adapter.videos.size();
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
                break;

            // The query listener is attached when the search item is tapped; from then on each
            // text change runs the adapter's filter over videoList, and returning false on submit
            // lets SearchView carry out its default submit action.
            case R.id.action_search:
                ((SearchView) item.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }

                    public boolean onQueryTextChange(String newText) {
                        adapter.getFilter().filter(newText);
                        return false;
                    }
                });
                break;

            case R.id.action_change_layout:

                int layoutResource;

                // Flips the stored layout and rebuilds the adapter through setupRecycler, which
                // reads the new preference; the icon is set to the drawable of the layout just
                // chosen.
                if (prefs.isGridView()) {
                    layoutResource = R.drawable.ic_list;
                    prefs.setGridView(false);
                } else {
                    layoutResource = R.drawable.grid;
                    adapter.notifyDataSetChanged();
                    prefs.setGridView(true);
                }

                item.setIcon(layoutResource);
                setupRecycler();
                break;

            case R.id.menu_delete_multi:
                // Collects each selected index in ascending order; createDeleteDialog later walks
                // this list from its end.
                selectedPositions = new ArrayList<Integer>();
                selectedPositions.clear();
                for (int i = 0; i < adapter.videos.size(); i++) {
                    if (adapter.videos.get(i).selected) {
                        selectedPositions.add(i);
                    }
                }

                AlertDialog multiDeleteDialog = createDeleteDialog(selectedPositions);
                multiDeleteDialog.show();
                break;

            case R.id.menu_share_multi:
                selectedPositions = new ArrayList<Integer>();
                selectedPositions.clear();
                for (int i = 0; i < adapter.videos.size(); i++) {
                    if (adapter.videos.get(i).selected) {
                        selectedPositions.add(i);
                    }
                }

                ArrayList list = new ArrayList();
                for (int i = 0; i < selectedPositions.size(); i++) {
                    list.add(Uri.parse(adapter.videos.get(selectedPositions.get(i)).path));
                }

                Intent intent = null;
                // Below Android N the raw paths are sent; from N on each file is wrapped in a
                // FileProvider content URI under this app's provider authority and read access is
                // granted with FLAG_GRANT_READ_URI_PERMISSION, since file URIs may not leave the
                // app from N on.
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        intent.setType("video/*");
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);

                        this.startActivity(intent);
                    } else {
                        ArrayList uris = new ArrayList();
                        for (int i = 0; i < selectedPositions.size(); i++) {
                            File fileWithinMyDir = new File(adapter.videos.get(selectedPositions.get(i)).path);
                            Uri fileUri = FileProvider.getUriForFile(this,
                                    "com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.provider", fileWithinMyDir);
                            uris.add(fileUri);
                        }
                        intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        intent.setType("video/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

                        this.startActivity(intent);
                    }
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }


                break;

            // Only the first selected row is renamed; selectedPositions holds just that one index,
            // read back with get(0).
            case R.id.menu_rename:
                selectedPositions = new ArrayList<Integer>();
                selectedPositions.clear();
                for (int i = 0; i < adapter.videos.size(); i++) {
                    if (adapter.videos.get(i).selected) {
                        String selectedPath = adapter.videos.get(i).path;
                        selectedPositions.add(i);
                        break;
                    }
                }

                int selectedPosition = selectedPositions.get(0);

                AlertDialog.Builder builder = new AlertDialog.Builder(Videoactivity_hidden.this);

                LayoutInflater inflater = this.getLayoutInflater();
                @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dilalog_rename, null);
                builder.setView(dialogLayout);


                EditText newName = (EditText) dialogLayout.findViewById(R.id.rename_edit);
                TextView cancelButton = (TextView) dialogLayout.findViewById(R.id.cancel);
                TextView renameButton = (TextView) dialogLayout.findViewById(R.id.rename);
                TextView oldName = (TextView) dialogLayout.findViewById(R.id.old_file_name);

                oldName.setText(adapter.videos.get(selectedPosition).name);

                AlertDialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                cancelButton.setOnClickListener(new VideoDialogDismissListener(this, dialog));

                // The rename listener receives the row index, the input field and the dialog, and
                // the cancel listener receives the dialog.
                renameButton.setOnClickListener(new HiddenFolderRenameListener(this, selectedPosition, newName, dialog));
                dialog.show();
                break;


            // A one-element list is passed, which sends createDeleteDialog down its single-file
            // branch.
            case R.id.menu_delete:
                selectedPositions = new ArrayList<Integer>();
                selectedPositions.clear();

                for (int i = 0; i < adapter.videos.size(); i++) {
                    if (adapter.videos.get(i).selected) {
                        String selectedPath = adapter.videos.get(i).path;
                        selectedPositions.add(i);
                        break;
                    }
                }

                AlertDialog singleDeleteDialog = createDeleteDialog(selectedPositions);
                singleDeleteDialog.show();

                break;

            case R.id.menu_share:
                // The first selected row is shared; the N split matches the multi-share case, but
                // this path goes through a chooser titled "Share Video using".
                String videoPath = null;

                for (int i = 0; i < adapter.videos.size(); i++) {
                    if (adapter.videos.get(i).selected) {
                        videoPath = adapter.videos.get(i).path;
                        break;
                    }

                }

                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        File fileWithinMyDir = new File(videoPath);
                        Intent intent1 = new Intent(Intent.ACTION_SEND);
                        intent1.setType("video/*");
                        intent1.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileWithinMyDir));

                        this.startActivity(Intent.createChooser(intent1, "Share Video using"));
                    } else {
                        File fileWithinMyDir = new File(videoPath);
                        Uri fileUri = FileProvider.getUriForFile(this,
                                "com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.provider", fileWithinMyDir);
                        Intent intent1 = new Intent(Intent.ACTION_SEND);
                        intent1.setType("video/*");
                        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent1.putExtra(Intent.EXTRA_STREAM, fileUri);

                        this.startActivity(Intent.createChooser(intent1, "Share Video using"));
                    }
                } catch (ActivityNotFoundException activityException) {

                    activityException.printStackTrace();
                }
                break;

            // Flips the direction and re-sorts by the saved sort type. list is the raw ArrayList
            // declared in the multi-share case, since all cases of a switch share one scope; each
            // branch here assigns it adapter.videos before sorting, so the sort happens in place.
            case R.id.menu_ascending:
                Splash.adLoadCount++;
                if (prefs.isAscending()) {
                    item.setChecked(false);
                    prefs.setAscending(false);
                    if (prefs.getSortType() == 0) {
                        list = this.adapter.videos;
                        list.sort(new NameDescComparator());
                    } else if (prefs.getSortType() == 1) {
                        list = this.adapter.videos;
                        list.sort(new DateDescComparator());
                    } else if (prefs.getSortType() == 2) {
                        list = this.adapter.videos;
                        list.sort(new TypeDescComparator());
                    } else {
                        list = this.adapter.videos;
                        list.sort(new SizeDescComparator());
                    }
                } else {
                    item.setChecked(true);
                    prefs.setAscending(true);
                    if (prefs.getSortType() == 0) {
                        list = this.adapter.videos;
                        list.sort(new NameAscComparator());
                    } else if (prefs.getSortType() == 1) {
                        list = this.adapter.videos;
                        list.sort(new DateAscComparator());
                    } else if (prefs.getSortType() == 2) {
                        list = this.adapter.videos;
                        list.sort(new TypeAscComparator());
                    } else {
                        list = this.adapter.videos;
                        list.sort(new SizeAscComparator());
                    }
                }
                this.adapter.notifyDataSetChanged();

                break;

            // The same toggle as select_all_data, and it also hides the Up arrow; the redraw then
            // sets the arrow again from selection mode in onBindViewHolder.
            case R.id.Clear_selected:
                if (selectedCount == adapter.videos.size()) {
                    for (int i = 0; i < adapter.videos.size(); i++) {
                        adapter.videos.get(i).selected = false;
                    }
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderName);
                } else {
                    for (int i = 0; i < adapter.videos.size(); i++) {
                        adapter.videos.get(i).selected = true;
                    }
                    selectedCount = adapter.videos.size();
                }
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds, without showing it, a confirm dialog that deletes the rows whose indices are in
     * list. More than one index takes the batch branch, which uses selectedCount as a cursor; a
     * single index deletes list.get(0) directly. Each file removed from disk is passed to
     * MediaScannerConnection, and when the scan reports a content URI for it that entry is deleted
     * too.
     */
    public final AlertDialog createDeleteDialog(final ArrayList list) {
        TextView myMsg = new TextView(this);
        myMsg.setTextSize(16);
        myMsg.setPadding(50, 45, 0, 0);
        myMsg.setText("Are You Sure You Want to Delete");
        myMsg.setGravity(Gravity.START);
        myMsg.setTextColor(getResources().getColor(android.R.color.black));

        AlertDialog.Builder builder = new AlertDialog.Builder(Videoactivity_hidden.this);
        builder.setTitle("Delete");
        builder.setView(myMsg);
        builder.setIcon(R.drawable.delete);

        DialogInterface.OnClickListener deleteListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if (list.size() > 1) {
                    // Deletes from the last selected position backwards; the counter drops once
                    // per selected row, and a row leaves the list only when its file is gone.
                    boolean allDeleted = true;
                    // The loop ends when selectedCount reaches 0, and since it serves as the
                    // cursor it must equal list.size() when Delete is pressed. With positions [2,
                    // 5, 7] and a count of 3 it handles 7, then 5, then 2; working from the
                    // highest index down keeps each lower index in place after a remove.
                    while (selectedCount - 1 != -1) {
                        if (selectedCount == 0) {
                            if (adapter.videos.get((int) list.get(selectedCount)).selected) {
                                File selectedFile = new File(adapter.videos.get((int) list.get(selectedCount)).path);
                                boolean deleted = !selectedFile.exists();
                                if (selectedFile.exists()) {
                                    deleted = selectedFile.delete();
                                    if (deleted) {
                                        MediaScannerConnection.scanFile(Videoactivity_hidden.this,
                                                new String[]{selectedFile.getAbsolutePath()}, null,
                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {
                                                        if (uri != null) {
                                                            try {
                                                                getContentResolver().delete(uri,
                                                                        null, null);
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });

                                        if (adapter.videos.get((int) list.get(selectedCount)).path != null) {
                                            File image = new File(adapter.videos.get((int) list.get(selectedCount)).path);
                                            String path = image.toString();
                                        }

                                    } else {
                                        System.out.println("file not Deleted :");
                                    }
                                }
                                if (deleted) {
                                    adapter.videos.remove((int) list.get(selectedCount));
                                } else {
                                    allDeleted = false;
                                }
                                selectedCount--;

                            }
                        } else {
                            if (adapter.videos.get((int) list.get(selectedCount - 1)).selected) {
                                File selectedFile = new File(adapter.videos.get((int) list.get(selectedCount - 1)).path);
                                // A file already missing counts as deleted and its row is removed
                                // as well; only a failed delete of an existing file keeps the row
                                // and switches the toast to the partial-failure message.
                                boolean deleted = !selectedFile.exists();
                                if (selectedFile.exists()) {
                                    deleted = selectedFile.delete();
                                    if (deleted) {
                                        // If the scanner reports a content URI for the removed
                                        // path, that URI is deleted through the ContentResolver,
                                        // and any exception there is only printed.
                                        MediaScannerConnection.scanFile(Videoactivity_hidden.this,
                                                new String[]{selectedFile.getAbsolutePath()}, null,
                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String path, Uri uri) {
                                                        if (uri != null) {
                                                            try {
                                                                getContentResolver().delete(uri,
                                                                        null, null);
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        }
                                                    }
                                                });

                                        if (adapter.videos.get((int) list.get(selectedCount - 1)).path != null) {
                                            File image = new File(adapter.videos.get((int) list.get(selectedCount - 1)).path);
                                            String path = image.toString();
                                        }

                                    } else {
                                        System.out.println("file not Deleted :");
                                    }
                                }
                                if (deleted) {
                                    adapter.videos.remove((int) list.get(selectedCount - 1));
                                } else {
                                    allDeleted = false;
                                }
                                selectedCount--;

                            }

                        }
                    }
                    adapter.notifyDataSetChanged();

                    // Selection mode ends and the title resets whatever the outcome; rows whose
                    // delete failed keep their selected flag.
                    selectedCount = 0;
                    Toast.makeText(getApplicationContext(), allDeleted ? "Videos Deleted Successfully" : "Some Videos Could Not Be Deleted", Toast.LENGTH_LONG).show();
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderName);
                    dialog.dismiss();
                } else {

                    // deletedPath stays null unless the file existed and its delete succeeded, and
                    // only then is the row removed and the toast shown. A file already missing
                    // keeps its row here, unlike the batch branch.
                    String deletedPath = null;
                    File selectedFile = new File(adapter.videos.get((int) list.get(0)).path);
                    if (selectedFile.exists()) {
                        boolean deleted = selectedFile.delete();
                        if (deleted) {
                            MediaScannerConnection.scanFile(Videoactivity_hidden.this,
                                    new String[]{selectedFile.getAbsolutePath()}, null,
                                    new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String path, Uri uri) {
                                            if (uri != null) {
                                                try {
                                                    getContentResolver().delete(uri,
                                                            null, null);


                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }
                                    });

                            if (adapter.videos.get((int) list.get(0)).path != null) {
                                File image = new File(adapter.videos.get((int) list.get(0)).path);
                                deletedPath = image.toString();
                            }

                        } else {
                            System.out.println("file not Deleted :");
                        }
                    }
                    // Selection mode ends even when nothing was deleted.
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderName);
                    if (deletedPath != null) {
                        if (adapter.videos != null) {
                            adapter.videos.remove((int) list.get(0));
                            Toast.makeText(getApplicationContext(), "Video Deleted Successfully", Toast.LENGTH_LONG).show();
                            // The whole list rebinds, so the rows after the removed one get
                            // listeners with their new positions.
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
                // The menu is rebuilt for the new selectedCount of 0.
                invalidateOptionsMenu();
                dialog.dismiss();
            }
        };

        builder.setPositiveButton("Delete", deleteListener);

        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };

        builder.setNegativeButton("cancel", cancelListener);
        AlertDialog dialog = builder.create();
        // The window exists once create() has run, so its background can be set before the caller
        // shows the dialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        return dialog;

    }

    /**
     * Keeps a name when the MIME type looked up from its extension contains "video": "clip.mp4"
     * maps to "video/mp4" and is kept, "song.mp3" maps to "audio/mpeg" and is dropped, and a name
     * whose extension has no known type is dropped. listFiles calls it once per directory entry.
     */
    public static FilenameFilter videoFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            String type = null;
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            if (extension != null) {
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                type = mime.getMimeTypeFromExtension(extension);
            }
            if (type != null) {
                return type.contains("video");
            } else {
                return false;
            }
        }
    };

    /**
     * Shows the rows of videos, which starts as videoList and is swapped for a filtered list by
     * the search filter. Its click and long-press listeners edit the activity's selection fields
     * directly, and each video-row bind reads Splash.selectionMode to decide whether to draw
     * selection frames.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        public ArrayList<MediaItem> videos;
        public Context context;

        public VideoAdapter(Context context, ArrayList<MediaItem> videos) {
            this.context = context;
            this.videos = videos;
        }

        /**
         * Returns 0 for an ad row and 1 for a video row. Any position at or beyond
         * videoList.size() - 1 is always treated as a video. Earlier positions look up
         * displayItems, where a k_2 instance means an ad (a null marker no longer hides a
         * video). Type 0 makes onCreateViewHolder inflate the ad layout and onBindViewHolder
         * bind a native ad instead of a MediaItem.
         */
        @Override
        public int getItemViewType(int position) {
            if (position >= videoList.size() - 1) {
                return 1; // Video
            }

            Object recyclerViewItem = displayItems.get(position);
            if (recyclerViewItem instanceof e.i.b.c.a.x.k_2) {

                return 0; // Ad

            }

            return 1;

        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Grid and list use different video cells but the same ad layout.
            if (prefs.isGridView()) {
                if (viewType != 0) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_all_grid, parent, false);
                    return new VideoViewHolder(itemView);
                }

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                return new AdViewHolder(v);

            } else {
                if (viewType != 0) {
                    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_all_video, parent, false);
                    return new VideoViewHolder(itemView);
                }

                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                return new AdViewHolder(v);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Ad rows hand their container views to AdManager; video rows fill thumbnail, name,
            // size and duration from videos.get(position).
            if (getItemViewType(position) == 0) {
                AdViewHolder viewHolder = (AdViewHolder) holder;
                AdManager.getInstance(Videoactivity_hidden.this).showNativeAd(viewHolder.banner, viewHolder.noSpaceText);

            } else {

                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Glide loads the thumbnail from the file path into the row's image view.
                Glide.with(context).load(videos.get(position).path).into(videoViewHolder.thumbImage);
                videoViewHolder.titleText.setText(videos.get(position).name);
                videoViewHolder.dateText.setVisibility(View.GONE);
                videoViewHolder.sizeText.setText(videos.get(position).size);

                Long duration = videos.get(position).duration;

                // Hours are not wrapped, minutes and seconds are taken modulo 60, and no zero
                // padding is added: 3,725,000 ms gives hours 1, minutes 62 % 60 = 2, seconds 3725
                // % 60 = 5, shown as " 1:2:5".
                TimeUnit tunit = TimeUnit.MILLISECONDS;
                long time = duration;
                long minutes = tunit.toMinutes(time) % 60;
                long seconds = tunit.toSeconds(time) % 60;
                videoViewHolder.durationText.setText(" " + tunit.toHours(duration) + ":" + minutes + ":" + seconds);


                // Selection mode is checked on each bind; if it is on while the count is 0, this
                // bind switches it off and restores the folder title, so the mode can change in
                // the middle of a redraw.
                if (Splash.selectionMode) {

                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    videoViewHolder.selectedFrame.setVisibility(View.VISIBLE);

                    if (selectedCount != 0) {

                        // The title reads like "2 of 15", counting the rows in videos, which may
                        // be a filtered list.
                        getSupportActionBar().setTitle(String.valueOf(selectedCount + " of " + videos.size()));
                    } else {
                        videoViewHolder.selectedFrame.setVisibility(View.GONE);

                        videoViewHolder.selectedIcon.setVisibility(View.GONE);
                        getSupportActionBar().setTitle(folderName);
                        Splash.selectionMode = false;
                    }


                } else {
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    videoViewHolder.selectedFrame.setVisibility(View.GONE);
                }

                if (videos.get(position).selected) {
                    videoViewHolder.selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    videoViewHolder.selectedIcon.setVisibility(View.GONE);
                }

                // position is captured when the row is bound, so each listener keeps the index
                // from its last bind; any change that moves rows must be followed by a full rebind
                // for clicks to reach the right item.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In selection mode a tap toggles the row and moves the count by one, and
                        // selection mode ends when the count falls to 0. Outside selection mode a
                        // tap opens the player screen.
                        if (Splash.selectionMode) {

                            if (videos.get(position).selected) {
                                videos.get(position).selected = false;
                                selectedCount--;
                                adapter.notifyItemChanged(position);
                            } else if (!videos.get(position).selected) {
                                videos.get(position).selected = true;
                                selectedCount++;
                                adapter.notifyItemChanged(position);
                            }
                            if (selectedCount == 0) {
                                Splash.selectionMode = false;
                                getSupportActionBar().setTitle(folderName);
                                adapter.notifyDataSetChanged();
                                invalidateOptionsMenu();
                            }

                            if (selectedCount == 1) {
                                invalidateOptionsMenu();
                            }

                            invalidateOptionsMenu();

                        } else {
                            // The index sent as "pos" is the row's place in videos, which is the
                            // filtered list while a search is active; the file path goes in "URL".
                            Intent intent = new Intent(context, vidoeviewactivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("pos", position);
                            intent.putExtra("URL", videos.get(position).path);
                            intent.putExtras(bundle);
                            context.startActivity(intent);

                        }
                    }
                });


                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        // Outside selection mode, leftover selected flags from an earlier session
                        // are cleared first and the count starts again. Inside it, the pressed row
                        // joins the rows already selected.
                        if (!Splash.selectionMode) {
                            for (int i = 0; i < videos.size(); i++) {
                                videos.get(i).selected = false;
                            }
                            outerSelf().selectedCount = 0;
                        }


                        // A long press turns selection mode on and marks the pressed row as
                        // selected; the count grows only if the row was not selected yet.
                        Splash.selectionMode = true;
                        if (!videos.get(position).selected) {
                            selectedCount++;
                        }
                        videos.get(position).selected = true;
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        // A full redraw is needed because entering selection mode changes the
                        // frame on every row, not only the pressed one.
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                        return true;
                    }
                });

            }
        }

        /**
         * Gives the listener inside the adapter an explicit path to the activity's selectedCount.
         */
        private Videoactivity_hidden outerSelf() {
            return Videoactivity_hidden.this;
        }

        @Override
        public int getItemCount() {
            // Counts videos only; the null markers in displayItems add no rows.
            return videos.size();
        }

        @Override
        public Filter getFilter() {
            // Filter runs performFiltering on a worker thread and publishResults on the main
            // thread, so the list swap and the redraw happen on the main thread.
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    String charString = constraint.toString().toLowerCase();
                    ArrayList<MediaItem> filteredList;
                    // An empty query restores videoList itself, not a copy. A non-empty query
                    // filters the whole videoList. Matching ignores case because both sides are
                    // lowercased.
                    if (constraint.length() == 0) {
                        filteredList = videoList;
                    } else {
                        filteredList = new ArrayList<>();
                        for (MediaItem row : videoList) {
                            if (row.name.toLowerCase().contains(charString)) {
                                filteredList.add(row);
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = filteredList;
                    return filterResults;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    // The adapter's list becomes the result, so later sorts, selections and
                    // deletes from the menu act on that list; an empty query puts videoList back.
                    videos = (ArrayList<MediaItem>) results.values;
                    VideoAdapter.this.notifyDataSetChanged();
                }
            };
        }

        /**
         * Looks up the cell's views once per holder; both the grid and the list cell layouts must
         * provide these ids, and dateText is hidden on each bind.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public TextView titleText, durationText, sizeText, dateText;
            public ImageView thumbImage, selectedIcon;
            public CardView selectedFrame;

            public VideoViewHolder(View view) {
                super(view);
                titleText = (TextView) view.findViewById(R.id.txt_name);
                durationText = (TextView) view.findViewById(R.id.txt_duration);
                sizeText = (TextView) view.findViewById(R.id.txt_size);
                dateText = (TextView) view.findViewById(R.id.txt_date);
                thumbImage = (ImageView) view.findViewById(R.id.thumb_img);
                selectedFrame = (CardView) view.findViewById(R.id.outer_selected);
                selectedIcon = (ImageView) view.findViewById(R.id.inner_selected);
            }
        }


        public class AdViewHolder extends RecyclerView.ViewHolder {
            public TextView noSpaceText;
            public LinearLayout banner;

            public AdViewHolder(View itemView) {
                super(itemView);

                // These two views are passed to AdManager.showNativeAd when an ad row is
                // bound.
                banner = (LinearLayout) itemView.findViewById(R.id.banner_container);

                noSpaceText = (TextView) this.itemView.findViewById(R.id.txtNoSpace);
            }
        }
    }
}
