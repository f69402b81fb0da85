/*
 * Lists the device's videos from MediaStore as day sections, each with its own inner list of
 * items. onCreate starts loader 15. onCreateLoader builds the query, with its sort order taken
 * from AppSettings, and onLoadFinished passes the cursor to loadVideos. loadVideos turns each row
 * into a HistoryEntry with a day label and a path, refills the static PopAnimator.playlist that
 * vidoeviewactivity reads, groups runs of equal labels and sets a VideoSectionAdapter on the list.
 * The menu toggle flips the stored order and restarts the same loader, which repeats that whole
 * path.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.screens.LayoutMode;
import app.screens.VideoFolder;
import app.screens.VideoListAdapter;
import data.model.HistoryEntry;
import data.model.TabGroup;
import settings.AppSettings;
import com.video.model.MediaItem;
import view.anim.PopAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Uses the framework LoaderManager callbacks with raw types, so onLoadFinished receives an Object
 * and casts it to Cursor.
 */
public class video_gallery extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    public ArrayList<HistoryEntry> entries;
    /**
     * loadVideos fills this with a leading 0 followed by each entry's index; three entries give
     * [0, 0, 1, 2].
     */
    public ArrayList<Integer> positions = new ArrayList<>();
    public Context context;
    public LayoutMode layoutMode;
    public AppSettings appSettings;

    public RecyclerView recyclerView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ascending) {
            // Flips the stored order and marks the item to match, then restarts loader 15 so
            // onCreateLoader reads the new flag and onLoadFinished rebuilds the screen.
            boolean asc = !this.appSettings.isAscending();
            item.setChecked(asc);
            this.appSettings.setAscending(asc);
            this.getLoaderManager().restartLoader(15, null, this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_gallery);
        // context and appSettings must be set before initLoader, because onCreateLoader reads
        // both.
        context = this;
        appSettings = new AppSettings(this);

        RecyclerView recyclerView = findViewById(R.id.list);
        entries = new ArrayList<>();
        // Id 15 is the id that onOptionsItemSelected restarts.
        this.getLoaderManager().initLoader(15, null, this);
        getSupportActionBar().setTitle("Video Gallery");

    }

    /**
     * Rebuilds entries, the shared PopAnimator.playlist list and the sections from the cursor. A
     * null cursor does nothing. An empty cursor leaves the playlist empty and returns before any
     * section is built.
     */
    public void loadVideos(final Cursor c) {

        if (c != null) {

            this.entries = new ArrayList<>();
            c.moveToFirst();

            do {
                // The count check sits inside the loop, so an empty cursor makes one pass that
                // adds nothing.
                if (c.getCount() != 0) {
                    final String dTaken = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN));

                    HistoryEntry entry = new HistoryEntry();

                    // DATE_TAKEN is in milliseconds, DATE_MODIFIED in seconds

                    long date = Long.valueOf((c.getString(
                            c.getColumnIndexOrThrow(dTaken == null ? MediaStore.Video.VideoColumns.DATE_MODIFIED : MediaStore.Video.VideoColumns.DATE_TAKEN))));
                    if (dTaken == null) {
                        // Example: a DATE_MODIFIED of 120 seconds becomes 120000 milliseconds, the
                        // unit Date expects.
                        date *= 1000;
                    }

                    final Date dt = new Date(date);

                    // A new formatter per row, in the default locale and time zone. Videos from
                    // the same calendar day get the same label, and grouping compares labels while
                    // ignoring case.
                    final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE , dd MMM yyyy");
                    final String dayLabel = dateFormat.format(dt);

                    entry.dayLabel = dayLabel;
                    entry.path = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                    this.entries.add(entry);
                }
            } while (c.moveToNext());
            // The player screen filters this same static list to build its queue, so it holds only
            // paths, in cursor order.
            PopAnimator.playlist = new ArrayList<>();
            for (int i = 0; i < this.entries.size(); i++) {
                MediaItem item = new MediaItem();
                item.path = this.entries.get(i).path;
                PopAnimator.playlist.add(item);
            }
            if (this.entries.isEmpty()) {
                return;
            }

            ArrayList<TabGroup> groups = new ArrayList<>();
            positions = new ArrayList<>();

            ArrayList<HistoryEntry> itemList = new ArrayList<>();
            String tempHeader = this.entries.get(0).dayLabel;

            positions.add(0);
            // Trace for labels A, A, B: i=0 and i=1 fill itemList. At i=2 the label differs, so
            // group A with two entries is added, the label becomes B and i drops to 1; the loop
            // raises it to 2 again, the entry matches and, as the last entry, closes group B with
            // one entry. Only adjacent labels merge, so A, B, A gives three sections.
            for (int i = 0; i < this.entries.size(); i++) {
                // A matching label extends the current group; the last entry closes it. A differing
                // label closes the current group, switches the label and takes the entry again.
                if (tempHeader.equalsIgnoreCase(this.entries.get(i).dayLabel)) {
                    positions.add(i);
                    itemList.add(this.entries.get(i));
                    if (i == this.entries.size() - 1) {
                        // The open group is added at the end unless the newest group already
                        // carries this label.
                        if (groups.isEmpty() || !groups.get(groups.size() - 1).dayLabel.equalsIgnoreCase(tempHeader)) {
                            groups.add(new TabGroup(tempHeader, itemList));
                        }
                    }
                } else {
                    if (itemList.size() == 0) {
                        itemList.add(this.entries.get(i));
                    }
                    groups.add(new TabGroup(tempHeader, itemList));
                    itemList = new ArrayList<>();
                    tempHeader = this.entries.get(i).dayLabel;
                    // The loop's increment undoes this, so the same entry is examined again under
                    // its own label.
                    i--;
                }
            }

            recyclerView = findViewById(R.id.list);
            if (groups.size() != 0) {
                ArrayList<VideoFolder> folders = new ArrayList<>();
                for (int i = 0; i < groups.size(); i++) {
                    folders.add(new VideoFolder(groups.get(i).dayLabel, groups.get(i).items));
                }
                // Every section gets this mode; VideoSectionAdapter maps its ordinal to each inner
                // list's layout manager.
                layoutMode = LayoutMode.GRID;
                VideoSectionAdapter sectionAdapter = new VideoSectionAdapter(this, layoutMode, folders);
                recyclerView.setAdapter(sectionAdapter);
                // The outer list stacks the day sections vertically; each section holds its items
                // in its own inner list.
                LinearLayoutManager layoutManager =
                        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);
            }

        }

    }

    @Override
    public Loader<Cursor> onCreateLoader(final int id, final Bundle args) {
        final boolean asc = this.appSettings.isAscending();

        // The last column is the constant 0 for every row rather than a stored orientation.
        final String[] projection = new String[]{
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.VideoColumns.DATE_MODIFIED,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT,
                MediaStore.Video.Media.LATITUDE,
                MediaStore.Video.Media.LONGITUDE,
                "0 AS " + MediaStore.Video.Media.ORIENTATION
        };

        if (asc) {
            // No direction is given, so DATE_TAKEN sorts ascending; the other branch sorts newest
            // first.
            return new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN);
        }
        return new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflate = getMenuInflater();
        menuInflate.inflate(R.menu.main_module_gallery, menu);
        final MenuItem item = menu.findItem(R.id.menu_ascending);
        // The check mark is set from the stored order each time the menu is built.
        if (this.appSettings.isAscending()) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
        return true;
    }

    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        // Every load, the first and each one after a restart, rebuilds the entries, the playlist
        // and the adapter.
        loadVideos((Cursor) data);
    }

    /**
     * Nothing is released here: loadVideos copies strings out of the cursor and keeps no reference
     * to it.
     */
    @Override
    public void onLoaderReset(final Loader loader) {

    }

    /**
     * One row per day section; each row holds its own RecyclerView, filled by a VideoListAdapter
     * with that section's items.
     */
    public class VideoSectionAdapter extends RecyclerView.Adapter {
        public Context context;
        public LayoutMode layoutMode;
        public ArrayList<VideoFolder> folders;

        public class SectionViewHolder extends RecyclerView.ViewHolder {
            public TextView sectionLabel;
            public RecyclerView itemRecyclerView;

            public SectionViewHolder(View view) {
                super(view);
                sectionLabel = view.findViewById(R.id.section_label);
                itemRecyclerView = view.findViewById(R.id.item_recycler_view);
            }
        }

        @Override
        public int getItemCount() {
            return this.folders.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
            VideoFolder folder = this.folders.get(position);
            sectionViewHolder.sectionLabel.setText(folder.dayLabel);
            // Fixed size and disabled nested scrolling leave scrolling to the outer vertical list.
            sectionViewHolder.itemRecyclerView.setHasFixedSize(true);
            sectionViewHolder.itemRecyclerView.setNestedScrollingEnabled(false);
            // ordinals 0, 1 and 2: vertical list, horizontal list, grid
            switch (this.layoutMode.ordinal()) {
                case 0:
                    sectionViewHolder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
                    break;
                case 1:
                    sectionViewHolder.itemRecyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
                    break;
                case 2:
                    sectionViewHolder.itemRecyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
                    break;
            }
            // A new layout manager and adapter are made on every bind, so a recycled row shows
            // only the new section's items.
            VideoListAdapter listAdapter = new VideoListAdapter(this.context, folder.items);
            sectionViewHolder.itemRecyclerView.setAdapter(listAdapter);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // R.layout.sadsadsf must contain section_label and item_recycler_view, which
            // SectionViewHolder looks up.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.sadsadsf, viewGroup, false);
            SectionViewHolder holder = new SectionViewHolder(view);

            return holder;
        }

        public VideoSectionAdapter(Context context, LayoutMode layoutMode, ArrayList<VideoFolder> folders) {
            this.context = context;
            this.layoutMode = layoutMode;
            this.folders = folders;
        }
    }
}
