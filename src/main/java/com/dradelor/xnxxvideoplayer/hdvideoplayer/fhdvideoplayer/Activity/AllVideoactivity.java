/*
 * Lists the device's videos from the media store, all of them or only the files directly inside
 * one folder, sorted by saved preferences and shown as a grid or a list with search, selection,
 * rename, share and delete. onCreate picks a loader id from the launching intent, onCreateLoader
 * turns the sort settings into a CursorLoader query, and onLoadFinished copies each row into a
 * MediaItem, totals the sizes and builds a VideoAdapter over that list. The menu, the adapter and
 * the delete dialogs share selection state through selectedCount, Splash.selectionMode and each
 * item's selected flag, and most changes to it are followed by invalidateOptionsMenu so the menu
 * groups are rebuilt.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Dialog;
import android.app.LoaderManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.CursorLoader;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import ads.AdManager;
import app.screens.AllVideosDialogDismissListener;
import app.screens.GridSpanLookup;
import app.screens.RenameFileListener;
import com.bumptech.glide.Glide;
import settings.AppSettings;
import com.video.model.MediaItem;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Myapplication;
import view.anim.PopAnimator;

import e.i.b.c.a.x.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Implements the raw LoaderCallbacks of the framework LoaderManager, so onLoadFinished receives an
 * Object and casts it to Cursor.
 */
public class AllVideoactivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    /**
     * Static, so it is shared by every instance of this activity. It holds the folder path under
     * "folderpath" while a folder is shown and is null for the all-videos view; reloadLoader picks
     * the loader id from that null check.
     */
    public static Bundle extras;
    public Context context;
    /**
     * Full result of the last load, in query order. The adapters built in onLoadFinished and
     * populateList receive this same list object, and VideoFilter searches it rather than the
     * adapter's current items.
     */
    public ArrayList<MediaItem> videos;
    public VideoAdapter adapter;
    public SearchView searchView;
    /**
     * Number of items whose selected flag is set, kept in step by hand: taps, long presses and the
     * select-all items change it together with the flags. onCreateOptionsMenu reads it to choose
     * between the no-selection, single and multi menu groups.
     */
    public int selectedCount;
    /**
     * Sum of the SIZE column in bytes over the last load, shown through formatSize.
     */
    public long totalSize;
    public TextView sizeText;
    public TextView countText;
    public AppSettings prefs;
    public String folderTitle;
    /**
     * Mix of null markers and MediaItems; getItemViewType reads it by adapter position.
     */
    public ArrayList<Object> rows = new ArrayList<>();
    public RecyclerView recyclerView;

    /**
     * Rebuilds rows, the layout manager and a fresh VideoAdapter over the whole videos list after
     * the layout preference changes. A new adapter is needed because onCreateViewHolder picks the
     * cell layout from the preference when a holder is made, and setAdapter drops the holders of
     * the old adapter. In grid mode an empty or missing list returns before anything is replaced,
     * leaving the previous adapter in place.
     */
    public void populateList() {
        if (this.prefs.isGridLayout()) {
            if (this.videos == null || this.videos.size() == 0) {
                return;
            }
            // null rows mark the native ad slots
            this.rows = new ArrayList<>();
            this.rows.clear();
            this.rows.add(null);
            for (int i = 0; i < this.videos.size() - 1; i++) {
                // A null goes in whenever rows.size() is a multiple of 22, so markers sit at
                // indexes 0, 22, 44 with 21 videos between them.
                if (this.rows.size() != 0 && this.rows.size() % 22 == 0) {
                    this.rows.add(null);
                }
                this.rows.add(this.videos.get(i));
            }
            GridLayoutManager mLayoutManager = new GridLayoutManager(this.context, 3);
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Only an ad row spans all three columns; every video takes one column.
                    return recyclerView.getAdapter().getItemViewType(position) == 0 ? 3 : 1;
                }
            });
            // The adapter gets videos, not rows, so item positions match videos; any search filter
            // in effect is dropped here.
            this.adapter = new VideoAdapter(this.context, this.videos);
            this.recyclerView.setAdapter(this.adapter);
            this.recyclerView.setLayoutManager(mLayoutManager);
            return;
        }
        this.rows = new ArrayList<>();
        this.rows.clear();
        this.rows.add(null);
        for (int i = 0; i < this.videos.size() - 1; i++) {
            // Same marker scheme with a period of 7: nulls at 0, 7 and 14, each followed by six
            // videos.
            if (this.rows.size() != 0 && this.rows.size() % 7 == 0) {
                this.rows.add(null);
            }
            this.rows.add(this.videos.get(i));
        }
        if (this.videos == null || this.videos.size() == 0) {
            return;
        }
        // An empty list returns before this, so the previous adapter, if any, stays on the
        // RecyclerView.
        this.adapter = new VideoAdapter(this.context, this.videos);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
    }

    public static Uri getVideoUri(String path, Context aContext) { // for finding the Uri of video from hes returned path
        Cursor vCursor = aContext.getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Video.Media._ID},
                        MediaStore.Video.Media.DATA + "=? ",
                        new String[]{path}, null);

        // Only the first match is used. The cursor is closed on both branches, and a path the
        // media store does not know, or a null cursor, gives null. Example: a matching row with
        // _ID 42 gives EXTERNAL_CONTENT_URI with "/42" appended.
        if (vCursor != null && vCursor.moveToFirst()) {
            int vFileId = vCursor.getInt(vCursor.getColumnIndex(MediaStore.Video.Media._ID));
            vCursor.close();
            return Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, vFileId + "");
        } else {
            if (vCursor != null) {
                vCursor.close();
            }
            return null;
        }
    }


    @Override
    public void onBackPressed() {
        // Any back press restarts the sort counter that onOptionsItemSelected keeps in
        // Splash.adLoadCount.
        Splash.adLoadCount =0;
        // In selection mode the back press only leaves that mode: the count goes to 0 and the
        // title returns, but each item's selected flag stays set until a long press outside
        // selection mode clears them. The rebind hides the selection frames because
        // Splash.selectionMode is now false.
        if (Splash.selectionMode) {
            Splash.selectionMode = false;
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            getSupportActionBar().setTitle(folderTitle);
            invalidateOptionsMenu();

        } else {
            // Outside selection mode the press goes to the dispatcher, which finishes the activity
            // unless a registered callback handles it.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Run again by every invalidateOptionsMenu call in this class, so it reads selectedCount and
     * the preferences afresh each time. A count of 0 shows the no_selected group, 1 the
     * single_delete group, and 2 or more the multi_delete group.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.main, menu);
        if (selectedCount == 0) {
            menu.setGroupVisible(R.id.no_selected, true);
            menu.setGroupVisible(R.id.single_delete, false);
            menu.setGroupVisible(R.id.multi_delete, false);

        } else {
            menu.setGroupVisible(R.id.no_selected, false);
            if (selectedCount == 1) {
                menu.setGroupVisible(R.id.single_delete, true);
                menu.setGroupVisible(R.id.multi_delete, false);
            } else {
                menu.setGroupVisible(R.id.single_delete, false);
                menu.setGroupVisible(R.id.multi_delete, true);
            }

        }


        this.searchView = ((SearchView) menu.findItem(R.id.action_search).getActionView());
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        // Ties the search view to this activity's searchable configuration; the text listener
        // itself is installed only when the search item is tapped in onOptionsItemSelected.
        this.searchView.setSearchableInfo(searchManager.getSearchableInfo(this.getComponentName()));


        MenuItem layoutItem = menu.findItem(R.id.action_change_layout);
        MenuItem menuName = menu.findItem(R.id.menu_name);
        MenuItem menuDate = menu.findItem(R.id.menu_date);
        MenuItem menuType = menu.findItem(R.id.menu_type);
        MenuItem menuSize = menu.findItem(R.id.menu_size);
        MenuItem menuAscending = menu.findItem(R.id.menu_ascending);
        MenuItem selectedAllChild = menu.findItem(R.id.select_all_data);
        MenuItem selectedAllParent = menu.findItem(R.id.Clear_selected);

        // Before the first load, or after a grid load that found no videos, adapter is null and
        // the titles, icon and checks keep their menu resource defaults.
        if (this.adapter != null) {
            // When every item in the adapter's current list is selected, both select items offer
            // "Clear All", matching the toggle in onOptionsItemSelected. While a search is active
            // this compares against the filtered list's size.
            if (selectedCount == adapter.items.size()) {
                selectedAllParent.setTitle("Clear All");
                selectedAllChild.setTitle("Clear All");

            } else {
                selectedAllChild.setTitle("Select All");
                selectedAllParent.setTitle("Select All");
            }

            layoutItem.setIcon(this.prefs.isGridLayout() ? R.drawable.grid : R.drawable.ic_list);

            if (this.prefs.isAscending()) {
                menuAscending.setChecked(true);
            } else {
                menuAscending.setChecked(false);
            }

            // Sort types 0 to 2 check name, date and type; any other value checks size.
            // onCreateLoader orders type 2 by DURATION.
            if (this.prefs.getSortType() == 0) {
                menuName.setChecked(true);
            } else if (this.prefs.getSortType() == 1) {
                menuDate.setChecked(true);
            } else if (this.prefs.getSortType() == 2) {
                menuType.setChecked(true);
            } else {
                menuSize.setChecked(true);
            }
        }

        return true;
    }

    /**
     * Called with the finished cursor for whichever loader id is running. Each row becomes a
     * MediaItem and nothing keeps the cursor afterwards. A null loader skips everything and leaves
     * videos as a new empty list.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        this.videos = new ArrayList<>();
        // Cleared so that a fresh VideoAdapter over the new list is built below; an empty grid
        // result returns early and leaves it null, which the null checks in the menu handlers rely
        // on.
        this.adapter = null;
        totalSize = 0L;
        if (loader != null) {

            // DATE_TAKEN, TITLE, SIZE, DATA and DURATION are read with getColumnIndexOrThrow, so
            // the query must return those columns; onCreateLoader passes a null projection, which
            // returns all of them.
            if (((Cursor) data).getCount() != 0) {
                ((Cursor) data).moveToFirst();

                do {
                    MediaItem item = new MediaItem();
                    item.dateTaken = ((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_TAKEN));
                    item.title = ((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE));
                    item.size = ((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                    item.path = ((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                    item.duration = ((Cursor) data).getLong(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                    ((Cursor) data).getLong(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.HEIGHT));
                    ((Cursor) data).getLong(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.WIDTH));
                    // A null SIZE adds nothing to the total; any other value is parsed as a
                    // decimal long, so a non-numeric string would throw here. Example: sizes
                    // "1048576" and "2048" give a total of 1050624, shown as "1.0 MB".
                    if (((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)) == null) {
                        totalSize += 0;
                    } else {
                        totalSize += Long.parseLong(((Cursor) data).getString(((Cursor) data).getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE)));
                    }
                    item.selected = false;
                    this.videos.add(item);
                }
                while (((Cursor) data).moveToNext());
            }
            // PopAnimator.playlist receives a reference to this same list, not a copy, so it keeps
            // the full query order even while the adapter shows a filtered list.
            PopAnimator.playlist=videos;
            sizeText.setText(formatSize(totalSize));
            countText.setText(this.videos.size() + " Videos");

            if (this.adapter != null) {
                adapter.notifyDataSetChanged();
            } else if (this.prefs.isGridLayout()) {
                if (this.videos == null || this.videos.size() == 0) {
                    return;
                }
                this.rows = new ArrayList<>();
                this.rows.clear();
                this.rows.add(null);
                // Example with 30 videos: null at 0, videos 0 to 20 at positions 1 to 21, null at
                // 22, videos 21 to 29 at 23 to 31, 32 entries in all.
                for (int i = 0; i < this.videos.size(); i++) {
                    if (this.rows.size() != 0 && this.rows.size() % 22 == 0) {
                        this.rows.add(null);
                    }
                    this.rows.add(this.videos.get(i));
                }
                GridLayoutManager mLayoutManager = new GridLayoutManager(this.context, 3);
                mLayoutManager.setSpanSizeLookup(new GridSpanLookup(this));
                this.adapter = new VideoAdapter(this.context, this.videos);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.setLayoutManager(mLayoutManager);
            } else {
                this.rows = new ArrayList<>();
                this.rows.clear();
                this.rows.add(null);
                for (int i = 0; i < this.videos.size() - 1; i++) {
                    if (this.rows.size() != 0 && this.rows.size() % 7 == 0) {
                        this.rows.add(null);
                    }
                    this.rows.add(this.videos.get(i));
                }
                if (this.videos == null || this.videos.size() == 0) {
                    return;

                }
                this.adapter = new VideoAdapter(this.context, this.videos);
                this.recyclerView.setAdapter(this.adapter);
                this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Splash.adLoadCount counts sort changes; once it has reached 2, the next menu tap sets it
        // back to 0 before the item is handled. This class only counts and resets it.
        if (Splash.adLoadCount >= 2) {
            Splash.adLoadCount = 0;

        }
        switch (item.getItemId()) {
            case R.id.Clear_selected:
                // Acts as a toggle: if everything in the adapter's current list is selected it
                // clears all flags and restores the title, otherwise it selects all.
                // Splash.selectionMode is not changed here; onBindViewHolder ends the mode when
                // the count is 0.
                if (selectedCount == adapter.items.size()) {
                    for (int i = 0; adapter.items.size() > i; i++) {
                        adapter.items.get(i).selected = false;
                    }
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderTitle);
                } else {
                    for (int i = 0; adapter.items.size() > i; i++) {
                        adapter.items.get(i).selected = true;
                    }
                    selectedCount = adapter.items.size();
                }
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
                break;
            case R.id.action_search:
                this.searchView.setQueryHint("Search");
                // Each tap on the search item replaces the previous listener. Returning false from
                // both methods leaves SearchView's own handling in place, including its default
                // submit action.
                this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    public boolean onQueryTextChange(String newText) {
                        // an empty result has no adapter to filter
                        if (adapter != null) {
                            adapter.getFilter().filter(newText);
                        }
                        return false;
                    }

                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }
                });
                break;

            case R.id.action_change_layout:
                // Flips the saved layout and its icon; populateList then builds a matching layout
                // manager and adapter, so selection flags survive on the MediaItems but a search
                // filter does not.
                if (this.prefs.isGridLayout()) {
                    this.prefs.setGridLayout(false);
                    item.setIcon(R.drawable.ic_list);
                } else {
                    // an empty result has no adapter
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    this.prefs.setGridLayout(true);
                    item.setIcon(R.drawable.grid);
                }

                populateList();
                break;

            case R.id.menu_ascending: {
                // Each sort change stores the new order in the preferences and restarts the
                // loader, whose onCreateLoader reads them; onLoadFinished then replaces videos and
                // the adapter. Until it does, adapter is null, so the search and select_all
                // handlers skip.
                Splash.adLoadCount++;
                if (this.prefs.isAscending()) {
                    item.setChecked(false);
                    this.prefs.setAscending(false);
                } else {
                    item.setChecked(true);
                    this.prefs.setAscending(true);
                }
                this.adapter = null;
                this.reloadLoader();


                break;
            }

            case R.id.menu_name: {
                Splash.adLoadCount++;
                // Sort type 0 orders by TITLE in onCreateLoader.
                this.prefs.setSortType(0);
                item.setChecked(true);
                this.adapter = null;
                this.reloadLoader();
                break;
            }
            case R.id.menu_date: {
                Splash.adLoadCount++;
                // Sort type 1 orders by DATE_TAKEN.
                this.prefs.setSortType(1);
                item.setChecked(true);
                this.adapter = null;
                this.reloadLoader();
                break;
            }
            case R.id.menu_type: {
                Splash.adLoadCount++;
                // Sort type 2 orders by DURATION.
                this.prefs.setSortType(2);
                item.setChecked(true);
                this.adapter = null;
                this.reloadLoader();
                break;
            }
            case R.id.menu_size: {
                Splash.adLoadCount++;
                // Sort type 3 orders by SIZE.
                this.prefs.setSortType(3);
                item.setChecked(true);
                this.adapter = null;
                this.reloadLoader();
                break;
            }
            case R.id.menu_delete: {
                // API 30 and up deletes through the media store's confirmation request, which
                // takes content Uris; older versions delete the files by path. The loop stops at
                // the first selected entry, so only one Uri is collected.
                if (Build.VERSION.SDK_INT >= 30) {
                    selectedUris = new ArrayList<>();
                    selectedUris.clear();
                    for (int i = 0; adapter.items.size() > i; i++) {
                        if (adapter.items.get(i).selected) {
                            String path = adapter.items.get(i).path;
                            Uri uri = getVideoUri(adapter.items.get(i).path, this);
                            selectedUris.add(uri);

                            break;
                        }

                    }
                    createScopedDeleteDialog(selectedUris).show();
                    break;

                } else {

                    // Below API 30 the dialog works on positions in adapter.items rather than on
                    // Uris.
                    selectedIndexes = new ArrayList<>();
                    selectedIndexes.clear();
                    for (int i = 0; adapter.items.size() > i; i++) {
                        if (adapter.items.get(i).selected) {
                            String path = adapter.items.get(i).path;
                            selectedIndexes.add(i);

                            break;
                        }
                    }

                    createDeleteDialog(selectedIndexes).show();
                    break;
                }
            }
            case R.id.menu_delete_multi: {

                // Collects a content Uri for every selected item, looked up by path through
                // getVideoUri.
                if (Build.VERSION.SDK_INT >= 30) {
                    selectedUris = new ArrayList<>();
                    selectedUris.clear();
                    for (int i = 0; adapter.items.size() > i; i++) {
                        if (adapter.items.get(i).selected) {
                            Uri uri = getVideoUri(adapter.items.get(i).path, this);
                            selectedUris.add(uri);
                        }

                    }
                    createScopedDeleteDialog(selectedUris).show();
                    break;

                } else {

                    // Positions are added in ascending order; createDeleteDialog relies on that
                    // when it removes entries from the end.
                    selectedIndexes = new ArrayList<>();
                    selectedIndexes.clear();
                    for (int i = 0; adapter.items.size() > i; i++) {
                        if (adapter.items.get(i).selected) {

                            selectedIndexes.add(i);

                        }
                    }

                    createDeleteDialog(selectedIndexes).show();
                    break;
                }
            }
            case R.id.select_all_data: {
                // Same toggle as Clear_selected, reached from the other menu item that
                // onCreateOptionsMenu retitles.
                if (selectedCount == adapter.items.size()) {
                    for (int i = 0; adapter.items.size() > i; i++) {
                        adapter.items.get(i).selected = false;
                    }
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderTitle);
                } else {
                    for (int i = 0; adapter.items.size() > i; i++) {
                        adapter.items.get(i).selected = true;
                    }
                    selectedCount = adapter.items.size();
                }
                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
                break;

            }
            case R.id.menu_rename: {
                // Rename works on the first selected entry, and at least one must be selected
                // because selectedIndexes.get(0) needs an element. pos is a position in
                // adapter.items, which may be a filtered list.
                selectedIndexes = new ArrayList<>();
                selectedIndexes.clear();
                for (int i = 0; adapter.items.size() > i; i++) {
                    if (adapter.items.get(i).selected) {
                        String path = adapter.items.get(i).path;
                        selectedIndexes.add(i);

                        break;
                    }
                }
                int pos = selectedIndexes.get(0);


                AlertDialog.Builder builder = new AlertDialog.Builder(this);


                LayoutInflater inflater = this.getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.dilalog_rename, null);
                builder.setView(dialogView);

                EditText editText = (EditText) dialogView.findViewById(R.id.rename_edit);
                TextView cancel = (TextView) dialogView.findViewById(R.id.cancel);
                TextView rename = (TextView) dialogView.findViewById(R.id.rename);
                TextView OldFile = (TextView) dialogView.findViewById(R.id.old_file_name);
                OldFile.setText(adapter.items.get(pos).title);
                AlertDialog dialog = builder.create();
                // Touching outside does not dismiss the dialog, and the transparent window
                // background lets the inflated layout's own background show.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                cancel.setOnClickListener(new AllVideosDialogDismissListener(this, dialog));
                rename.setOnClickListener(new RenameFileListener(this, pos, OldFile, editText, dialog));
                dialog.show();

                break;
            }

            // Unlike the toggles above, this always selects everything and also turns on
            // Splash.selectionMode, so the rebind shows every cell's selection frame.
            case R.id.select_all: {
                // an empty result has no adapter, and nothing to select
                if (adapter == null) {
                    break;
                }
                for (int i = 0; adapter.items.size() > i; i++) {
                    adapter.items.get(i).selected = true;
                }
                Splash.selectionMode = true;
                selectedCount = adapter.items.size();

                adapter.notifyDataSetChanged();
                invalidateOptionsMenu();
                break;
            }
            case R.id.menu_share: {

                // Shares only the first selected entry, so at least one must be selected for new
                // File(path) to get a path. Below API 24 a file Uri is sent directly; from API 24
                // on a file Uri passed to another app throws FileUriExposedException, so a
                // FileProvider content Uri with a read grant is sent instead.
                String path = null;

                for (int i = 0; adapter.items.size() > i; i++) {
                    if (adapter.items.get(i).selected) {
                        path = adapter.items.get(i).path;
                        break;

                    }
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

                    try {
                        File shareFile = new File(path);
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/*");
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(shareFile));
                        startActivity(Intent.createChooser(share, "Share Video using"));
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }

                } else {
                    try {
                        File file = new File(path);
                        Uri videoUri = FileProvider.getUriForFile(this, "com.dradelor.xnxxvideoplayer.hdvideoplayer.fileprovider", file);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();

                    }
                }


                break;
            }

            case R.id.menu_share_multi: {

                ArrayList<Uri> uris = new ArrayList<Uri>();
                selectedIndexes = new ArrayList<>();
                selectedIndexes.clear();
                // Selected positions are gathered first so both branches index adapter.items the
                // same way.
                for (int i = 0; adapter.items.size() > i; i++) {

                    if (adapter.items.get(i).selected) {

                        selectedIndexes.add(i);
                    }
                }

                for (int i = 0; i < selectedIndexes.size(); i++) {

                    // These file Uris are used only below API 24.
                    uris.add(Uri.fromFile(new File(adapter.items.get(selectedIndexes.get(i)).path)));
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    try {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        shareIntent.setType("video/*");
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        // Below API 24 the intent is started directly, without a chooser.
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }
                } else {
                    try {
                        ArrayList<Uri> filesUriList = new ArrayList<Uri>();

                        // at most 10 videos are shared at once
                        int n = selectedIndexes.size() > 10 ? 10 : selectedIndexes.size();
                        for (int i = 0; i < n; i++) {
                            File video = new File(adapter.items.get(selectedIndexes.get(i)).path);
                            filesUriList.add(FileProvider.getUriForFile(this, "com.dradelor.xnxxvideoplayer.hdvideoplayer.fileprovider", video));
                        }
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        shareIntent.setType("video/*");
                        // The read grant lets the receiving app open the content Uris placed in
                        // EXTRA_STREAM.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, filesUriList);
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }
                }

                break;
            }
        }


        // Every case breaks out to here, so the superclass sees each item, including the home
        // button, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Scratch lists rebuilt by each delete, rename and share item before use; the dialogs receive
     * them as arguments.
     */
    public ArrayList<Integer> selectedIndexes = new ArrayList<>();
    public ArrayList<Uri> selectedUris = new ArrayList<>();

    /**
     * Builds the confirmation used below API 30. indexes are positions in adapter.items. Each
     * confirmed entry has its file deleted, its media store row removed after the rescan, and then
     * its list entry dropped; an entry whose file is still there stays.
     */
    public final AlertDialog createDeleteDialog(final ArrayList indexes) {
        // The message is a plain TextView set as the dialog's view, padded and coloured by hand.
        TextView myMsg = new TextView(this);
        myMsg.setTextSize(16);
        myMsg.setPadding(50, 45, 0, 0);
        myMsg.setText("Are You Sure You Want to Delete");
        myMsg.setGravity(Gravity.START);

        myMsg.setTextColor(getResources().getColor(android.R.color.black));


        AlertDialog.Builder builder = new AlertDialog.Builder(AllVideoactivity.this);

        builder.setTitle("Delete").setView(myMsg).setIcon(R.drawable.delete).setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String deletePath = null;
                // set when a selected file is still there after the delete; its entry stays listed
                boolean kept = false;
                // More than one position takes the loop below; a single position takes the else
                // branch, which removes the entry only when its file was actually deleted.
                if (indexes.size() > 1) {
                    // The loop counts selectedCount down and uses it as the position in indexes,
                    // so it expects selectedCount to equal indexes.size() on entry. Walking from
                    // the last index to the first means each removal from adapter.items shifts
                    // only entries already handled. Example: indexes [2, 5, 9] with selectedCount
                    // 3 handles 9, then 5, then 2.
                    while (selectedCount - 1 != -1) {
                        if (selectedCount == 0) {
                            if (adapter.items.get((int) indexes.get(selectedCount)).selected) {
                                File file = new File(adapter.items.get(((int) indexes.get(selectedCount))).path);
                                if (file.exists()) {
                                    if (file.delete()) {
                                        // Rescan the deleted path so its media store entry can be removed.
                                        MediaScannerConnection.scanFile(AllVideoactivity.this,
                                                new String[]{file.getAbsolutePath()}, null
                                                , new MediaScannerConnection.OnScanCompletedListener() {
                                                    public void onScanCompleted(String path, Uri uri) {

                                                        if (uri != null) {
                                                            try {
                                                                getContentResolver().delete(uri, null, null);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }

                                                });

                                        if (adapter.items.get((int) indexes.get(selectedCount)).path != null) {

                                            deletePath = new File(adapter.items.get(((int) indexes.get(selectedCount))).path).toString();
                                        }
                                    } else {
                                        System.out.println("file not Deleted :");
                                    }

                                }
                                adapter.items.remove(((int) indexes.get(selectedCount)));
                                selectedCount--;
                            }
                        } else {
                            if (adapter.items.get((int) indexes.get(selectedCount - 1)).selected) {
                                File file = new File(adapter.items.get(((int) indexes.get(selectedCount - 1))).path);
                                if (file.exists()) {
                                    if (file.delete()) {
                                        // Rescan the deleted path so its media store entry can be removed.
                                        MediaScannerConnection.scanFile(AllVideoactivity.this,
                                                new String[]{file.getAbsolutePath()}, null
                                                , new MediaScannerConnection.OnScanCompletedListener() {
                                                    public void onScanCompleted(String path, Uri uri) {

                                                        if (uri != null) {
                                                            try {
                                                                getContentResolver().delete(uri, null, null);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }

                                                });

                                        if (adapter.items.get((int) indexes.get(selectedCount - 1)).path != null) {

                                            deletePath = new File(adapter.items.get(((int) indexes.get(selectedCount - 1))).path).toString();
                                        }

                                    } else {
                                        System.out.println("file not Deleted :");
                                    }


                                }
                                // An entry is dropped only when its file is gone, whether deleted
                                // just now or missing already; otherwise kept records that at
                                // least one stays.
                                if (file.exists()) {
                                    kept = true;
                                } else {
                                    adapter.items.remove(((int) indexes.get(selectedCount - 1)));
                                }
                                selectedCount--;
                            }


                        }


                    }
                    // One full rebind after the loop refreshes every position, since several
                    // entries may have moved.
                    adapter.notifyDataSetChanged();
                    selectedCount = 0;
                    Toast.makeText(getApplicationContext(), kept ? "Some Videos Could Not Be Deleted" : "Videos Deleted Successfully", Toast.LENGTH_LONG).show();
                    // Selection mode ends and the title returns whatever the outcome.
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    getSupportActionBar().setTitle(folderTitle);
                    dialog.dismiss();
                } else {

                    // Single-position case. If the file is missing or delete() fails, deletePath
                    // stays null, and the entry stays in the list with no toast.
                    final File file = new File(adapter.items.get(((int) indexes.get(0))).path);
                    if (file.exists()) {
                        if (file.delete()) {
                            // Rescan the deleted path so its media store entry can be removed.
                            MediaScannerConnection.scanFile(AllVideoactivity.this,
                                    new String[]{file.getAbsolutePath()}, null
                                    , new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {

                                            if (uri != null) {
                                                try {
                                                    getContentResolver().delete(uri, null, null);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                            if (adapter.items.get((int) indexes.get(0)).path != null) {

                                deletePath = new File(adapter.items.get(((int) indexes.get(0))).path).toString();
                            }

                        } else {

                            System.out.println("file not Deleted :");
                        }
                    }


                    selectedCount = 0;

                    Splash.selectionMode = false;
                    getSupportActionBar().setTitle(folderTitle);

                    if (deletePath != null) {
                        if (adapter.items != null) {
                            adapter.items.remove(((int) indexes.get(0)));
                            Toast.makeText(getApplicationContext(), "Video Deleted Successfully", Toast.LENGTH_LONG).show();
                            // Every row is rebound, so the rows below the removed one get their
                            // new positions in their click listeners.
                            adapter.notifyDataSetChanged();
                        }


                    }

                }

                dialog.dismiss();

            }


        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        // The dialog is only created here; each caller shows it.
        Dialog deleteAlert = builder.create();
        deleteAlert.getWindow().setBackgroundDrawableResource(android.R.color.white);
        return (AlertDialog) deleteAlert;
    }

    /**
     * Delete confirmation used on API 30 and up, working on content Uris. Confirming hands the
     * Uris to the system's delete request, started with request code 1020, then ends selection
     * mode and attaches the loader for the current view again.
     */
    public final AlertDialog createScopedDeleteDialog(ArrayList<Uri> selectedUris) {
        TextView myMsg = new TextView(this);
        Log.e("adsajkdhjkdl",  " ==== " + selectedUris.size());
        myMsg.setTextSize(16);
        myMsg.setPadding(50, 45, 0, 0);
        myMsg.setText("Are You Sure You Want to Delete");
        myMsg.setGravity(Gravity.START);

        myMsg.setTextColor(getResources().getColor(android.R.color.black));


        AlertDialog.Builder builder = new AlertDialog.Builder(AllVideoactivity.this);

        builder.setTitle("Delete").setView(myMsg).setIcon(R.drawable.delete).setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                if (Build.VERSION.SDK_INT >= 30) {
                    // createDeleteRequest builds a PendingIntent for a system dialog that asks the
                    // user to approve deleting every Uri in the list; the files are removed only
                    // if the user approves there.
                    PendingIntent pi = MediaStore.createDeleteRequest(getContentResolver(), selectedUris);
                    try {
                        startIntentSenderForResult(pi.getIntentSender(), 1020, null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    invalidateOptionsMenu();
                } else {
                    for (int i = 0; i < selectedUris.size(); i++) {
                        File file = new File(selectedUris.get(i).getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                        selectedUris.remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }
                // initLoader with an id that already has a loader reuses it instead of querying
                // again, so the list changes after the deletion only when that loader delivers a
                // new cursor.
                if (getIntent().getExtras() != null) {
                    extras.putString("folderpath", getIntent().getExtras().getString("uri"));
                    folderTitle = new File(getIntent().getExtras().getString("uri")).getName();
                    getSupportActionBar().setTitle(folderTitle);
                    getLoaderManager().initLoader(11, extras, AllVideoactivity.this);
                } else {
                    Myapplication application = Myapplication.instance;
                    extras = null;
                    folderTitle = "All Video";
                    getSupportActionBar().setTitle(folderTitle);
                    getLoaderManager().initLoader(1, extras, AllVideoactivity.this);
                }
                dialog.dismiss();


            }


        }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        Dialog deleteAlert = builder.create();
        deleteAlert.getWindow().setBackgroundDrawableResource(android.R.color.white);
        return (AlertDialog) deleteAlert;
    }

    /**
     * Loader id 1 queries every video, id 2 matches DISPLAY_NAME against the folder path, and any
     * other id, such as the 11 used for folders, keeps files directly inside the folder path. Each
     * branch passes a null projection, so all columns come back, and takes its order from the
     * saved sort type and direction.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 1) {
            final String sortOrder;
            // Sort type 0 orders by TITLE, 1 by DATE_TAKEN, 2 by DURATION and 3 by SIZE; ascending
            // uses the bare column and descending appends " DESC". Any other stored value throws
            // IllegalStateException.
            switch (this.prefs.getSortType()) {
                case 0:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.TITLE : MediaStore.Video.VideoColumns.TITLE + " DESC");
                    break;
                case 1:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DATE_TAKEN : MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
                    break;
                case 2:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DURATION : MediaStore.Video.VideoColumns.DURATION + " DESC");
                    break;
                case 3:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.SIZE : MediaStore.Video.VideoColumns.SIZE + " DESC");
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.prefs.getSortType());
            }

            CursorLoader cursorLoader = new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, sortOrder);

            return cursorLoader;
        } else if (id == 2) {
            // With a folder path the LIKE pattern wraps it in % on both sides, so any DISPLAY_NAME
            // containing the path text matches; with null extras no filter is applied.
            final String[] selectionArgs = extras == null ? null : new String[]{"%" + (extras != null ? extras.getString("folderpath") : null) + "%"};
            final String where = extras == null ? null : MediaStore.Video.VideoColumns.DISPLAY_NAME + " like ? ";

            final String sortOrder;
            switch (this.prefs.getSortType()) {
                case 0:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.TITLE : MediaStore.Video.VideoColumns.TITLE + " DESC");
                    break;
                case 1:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DATE_TAKEN : MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
                    break;
                case 2:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DURATION : MediaStore.Video.VideoColumns.DURATION + " DESC");
                    break;
                case 3:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.SIZE : MediaStore.Video.VideoColumns.SIZE + " DESC");
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.prefs.getSortType());
            }

            CursorLoader cursorLoader = new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, where, selectionArgs, sortOrder);

            return cursorLoader;
        } else {

            // direct children of the folder only, no deeper subfolders
            final String[] selectionArgs = extras == null ? null : new String[]{"%" + (extras != null ? extras.getString("folderpath") : null) + "/%",
                    "%" + (extras != null ? extras.getString("folderpath") : null) + "/%/%"};
            // Example with folder path /sdcard/Movies: /sdcard/Movies/a.mp4 matches the first
            // pattern and not the second, so it is kept; /sdcard/Movies/Trips/b.mp4 also matches
            // the second and is dropped. In LIKE, a % or _ in the folder name acts as a wildcard
            // too.
            final String where = extras == null ? null : MediaStore.Video.VideoColumns.DATA + " LIKE ? AND " + MediaStore.Video.VideoColumns.DATA + " NOT LIKE ? ";

            final String sortOrder;
            switch (this.prefs.getSortType()) {
                case 0:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.TITLE : MediaStore.Video.VideoColumns.TITLE + " DESC");
                    break;
                case 1:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DATE_TAKEN : MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC");
                    break;
                case 2:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.DURATION : MediaStore.Video.VideoColumns.DURATION + " DESC");
                    break;
                case 3:
                    sortOrder = (this.prefs.isAscending() ? MediaStore.Video.VideoColumns.SIZE : MediaStore.Video.VideoColumns.SIZE + " DESC");
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.prefs.getSortType());
            }

            CursorLoader cursorLoader = new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, where, selectionArgs, sortOrder);

            return cursorLoader;
        }


    }

    /**
     * Nothing to release: onLoadFinished copies every row into MediaItem objects and keeps no
     * reference to the cursor.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    public String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        // Values under 1024, negatives included, print as bytes above. Otherwise 63 minus the
        // leading-zero count is the index of the highest set bit, and dividing it by 10 picks the
        // unit from " KMGTPE". Example: 1536 has its top bit at 10, so z is 1 and the result is
        // 1536 / 1024 = "1.5 KB". String.format uses the default locale, so the decimal separator
        // can be a comma.
        int z = (63 - Long.numberOfLeadingZeros(size)) / 10;
        return String.format("%.1f %sB", (double) size / (1L << (z * 10)), " KMGTPE".charAt(z));
    }

    /**
     * restartLoader drops the current query and starts a new one, so onCreateLoader reads the sort
     * preferences again; the folder loader is used whenever extras holds a folder path.
     */
    public void reloadLoader() {
        if (extras != null) {
            this.getLoaderManager().restartLoader(11, extras, this);
        } else {
            extras = null;
            this.getLoaderManager().restartLoader(1, extras, this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_video);
        Splash.adLoadCount=0;
        this.context = this;
        // extras is rebuilt here and then either filled with the folder path or set to null; that
        // choice decides the loader id for this and every later reload.
        extras = new Bundle();

        this.prefs = new AppSettings(this.context);

        // The views are looked up before a loader starts because onLoadFinished writes to
        // countText, sizeText and recyclerView.
        this.countText = (TextView) findViewById(R.id.vides_count);
        this.sizeText = (TextView) findViewById(R.id.videos_mb_count);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_allvideos);

        // An intent with extras must carry the folder path under "uri"; File.getName then gives
        // its last segment as the title, for example "Movies" for /sdcard/Movies.
        if (getIntent().getExtras() != null) {

            extras.putString("folderpath", getIntent().getExtras().getString("uri"));
            folderTitle = new File(getIntent().getExtras().getString("uri")).getName();
            getSupportActionBar().setTitle(folderTitle);
            // Id 11 falls to the last branch of onCreateLoader, the direct-children query on DATA.
            getLoaderManager().initLoader(11, extras, this);

        } else {
            Myapplication application = Myapplication.instance;
            extras = null;
            folderTitle = "All Video";
            getSupportActionBar().setTitle(folderTitle);
            // Id 1 with null args queries every video.
            getLoaderManager().initLoader(1, extras, this);
        }

    }

    /**
     * The up arrow, shown while selection mode is on, behaves like back: it leaves selection mode
     * before it leaves the screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The banner is requested again on every resume, into the banner container with the
        // txtNoSpace view passed alongside.
        AdManager manager = AdManager.getInstance(this);
        ViewGroup bannerContainer = (ViewGroup) findViewById(R.id.banner_ad_container);

        manager.showBanner(bannerContainer, (TextView) findViewById(R.id.txtNoSpace), AdManager.BANNER_UNIT_ID, AdManager.BANNER_SIZE);
    }

    /**
     * Shows items, which starts as the activity's videos list itself and is replaced by
     * VideoFilter's results; every position used in binding, clicks and the menu handlers indexes
     * items.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

        public ArrayList<MediaItem> items;
        public Context context;

        /**
         * Keeps the given list by reference, so removing from items while it is videos also
         * removes from videos.
         */
        public VideoAdapter(Context context, ArrayList<MediaItem> items) {

            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            // The cell layout is fixed when a holder is created, from the layout preference at
            // that moment.
            if (prefs.isGridLayout()) {

                // Inflate the custom layout
                if (viewType != 0) {

                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_all_grid, parent, false);
                    RecyclerView.ViewHolder viewHolder = new VideoHolder(cellView);
                    return viewHolder;

                } else {
                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                    RecyclerView.ViewHolder viewHolder = new AdHolder(cellView);
                    return viewHolder;

                }
            } else {

                if (viewType != 0) {

                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_all_video, parent, false);
                    RecyclerView.ViewHolder viewHolder = new VideoHolder(cellView);
                    return viewHolder;

                } else {
                    View cellView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                    RecyclerView.ViewHolder viewHolder = new AdHolder(cellView);
                    return viewHolder;

                }
            }

        }


        @Override
        public int getItemViewType(int position) {
            if (position >= videos.size() - 1) {
                return 1;
            }

            // Only k_2 entries in rows are ad slots (view type 0); nulls and anything else
            // is a video (type 1). Positions at or past videos.size() - 1 return type 1 without
            // reading rows.
            Object item = rows.get(position);
            if (item instanceof k_2) {
                return 0;

            } else {
                return 1;
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            switch (getItemViewType(position)) {
                case 0:
                    final AdHolder adHolder = (AdHolder) holder;
                    AdManager.getInstance(AllVideoactivity.this).loadNativeAd(adHolder.bannerContainer, adHolder.noSpaceText);
                    break;

                case 1:
                    final VideoHolder viewHolder = (VideoHolder) holder;

                    // Glide loads the thumbnail from the file path asynchronously into the
                    // recycled ImageView, replacing any earlier request on that view.
                    Glide.with(this.context).load(this.items.get(position).path).into(viewHolder.thumbImage);
                    viewHolder.nameText.setText(this.items.get(position).title);
                    viewHolder.dateText.setVisibility(View.GONE);

                    if (this.items.get(position).size == null) {
                        viewHolder.sizeLabel.setText(formatSize(0));
                    } else {
                        viewHolder.sizeLabel.setText(formatSize(Long.parseLong(this.items.get(position).size)));
                    }

                    // Duration is in milliseconds and printed without zero padding. Example:
                    // 3725000 ms gives hours 1, minutes 62 % 60 = 2 and seconds 3725 % 60 = 5,
                    // shown as " 1:2:5".
                    Long duration = this.items.get(position).duration;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    long minutes = unit.toMinutes(duration) % 60;
                    long seconds = unit.toSeconds(duration) % 60;
                    viewHolder.durationText.setText(" " + unit.toHours(duration.longValue()) + ":" + minutes + ":" + seconds);

                    // Splash.selectionMode is the selection-mode flag. While it is set, every cell
                    // shows its frame and the title reads "n of total". A count of 0 ends the mode
                    // during binding.
                    if (Splash.selectionMode) {
                        // The up arrow is switched on and off on each bind; onSupportNavigateUp
                        // turns its tap into a back press.
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        viewHolder.outerSelected.setVisibility(View.VISIBLE);
                        if (selectedCount != 0) {
                            getSupportActionBar().setTitle(String.valueOf(selectedCount + " of " + this.items.size()));
                        } else {
                            viewHolder.outerSelected.setVisibility(View.GONE);
                            viewHolder.innerSelected.setVisibility(View.GONE);
                            getSupportActionBar().setTitle(folderTitle);
                            Splash.selectionMode = false;
                        }
                    } else {
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        viewHolder.outerSelected.setVisibility(View.GONE);
                    }
                    // The check mark follows the item's own flag in either mode.
                    if (this.items.get(position).selected) {
                        viewHolder.innerSelected.setVisibility(View.VISIBLE);
                    } else {

                        viewHolder.innerSelected.setVisibility(View.GONE);
                    }
                    // position is captured when the row is bound; taps use it as the index into
                    // items.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {

                        @Override

                        public void onClick(View v) {
                            // In selection mode a tap toggles the item's flag and moves
                            // selectedCount by one. When the count reaches 0 the mode ends and the
                            // whole list is rebound to hide the frames; the menu is rebuilt after
                            // every tap so its groups follow the new count.
                            if (Splash.selectionMode) {
                                if (items.get(position).selected) {
                                    items.get(position).selected = false;
                                    selectedCount--;
                                    adapter.notifyItemChanged(position);
                                } else if (!items.get(position).selected) {
                                    items.get(position).selected = true;
                                    selectedCount++;
                                    adapter.notifyItemChanged(position);
                                }
                                if (outerActivity().selectedCount == 0) {
                                    Splash.selectionMode = false;
                                    getSupportActionBar().setTitle(folderTitle);
                                    adapter.notifyDataSetChanged();
                                    AllVideoactivity.this.invalidateOptionsMenu();
                                }
                                if (selectedCount == 1) {
                                    AllVideoactivity.this.invalidateOptionsMenu();
                                }
                                int count = outerActivity().selectedCount;
                                items.size();
                                AllVideoactivity.this.invalidateOptionsMenu();
                            } else {
                                // Splash.videoTapsBeforeAd counts direct opens left before the
                                // next interstitial. Example from 0: the first tap shows the ad
                                // and sets it to 2, the next two taps open the player directly and
                                // bring it back to 0, so every third tap goes through the ad.
                                if (Splash.videoTapsBeforeAd == 0) {
                                    Splash.videoTapsBeforeAd = 2;
                                    // the video opens once the interstitial is closed
                                    AdManager.getInstance(AllVideoactivity.this).showInterstitial(new OpenVideoAdCallback(AllVideoactivity.this, position), AdManager.INTERSTITIAL_UNIT_ID);
                                } else {
                                    // The player receives the file path as "URL" and the position
                                    // in items as "pos".
                                    Intent mIntent = new Intent(context, vidoeviewactivity.class);
                                    Bundle mBundle = new Bundle();
                                    mBundle.putInt("pos", position);
                                    mIntent.putExtra("URL", items.get(position).path);
                                    mIntent.putExtras(mBundle);
                                    context.startActivity(mIntent);
                                    Splash.videoTapsBeforeAd--;

                                }

                            }

                        }
                    });

                    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press outside selection mode first clears any flags left
                            // over and the count. Inside selection mode the existing flags and
                            // count stay, and the item is counted only if it was not selected.
                            if (!Splash.selectionMode) {
                                for (int i = 0; items.size() > i; i++) {
                                    items.get(i).selected = false;
                                }
                                outerActivity().selectedCount = 0;
                            }
                            Splash.selectionMode = true;
                            if (!items.get(position).selected) {
                                selectedCount++;
                            }
                            items.get(position).selected = true;
                            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                            AllVideoactivity.this.adapter.notifyDataSetChanged();
                            invalidateOptionsMenu();
                            // Returning true consumes the long press, so the click listener does
                            // not also fire for it.
                            return true;
                        }
                    });

            }

        }


        @Override
        public int getItemCount() {
            // Counts items only, so while a search is active the length is the filtered list's
            // length.
            return this.items.size();
        }

        @Override
        public Filter getFilter() {

            // A new VideoFilter is made on each call; Filter runs performFiltering on a worker
            // thread and publishResults on the main thread, where items is swapped and the list
            // rebound.
            return new VideoFilter(VideoAdapter.this);
        }

        /**
         * Lets VideoFilter, which holds only the adapter, reach the activity's full videos list.
         */
        final AllVideoactivity outerActivity() {
            return AllVideoactivity.this;
        }

        /**
         * Holds the views of one video cell, looked up once when the holder is made; both the grid
         * and list cell layouts must provide every id used here.
         */
        public class VideoHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public TextView durationText;
            public TextView sizeLabel;
            public TextView dateText;
            public ImageView thumbImage;
            public CardView outerSelected;
            public ImageView innerSelected;

            public VideoHolder(View v) {
                super(v);
                nameText = (TextView) v.findViewById(R.id.txt_name);
                durationText = (TextView) v.findViewById(R.id.txt_duration);
                sizeLabel = (TextView) v.findViewById(R.id.txt_size);
                dateText = (TextView) v.findViewById(R.id.txt_date);
                thumbImage = (ImageView) v.findViewById(R.id.thumb_img);
                outerSelected = (CardView) v.findViewById(R.id.outer_selected);
                innerSelected = (ImageView) v.findViewById(R.id.inner_selected);

            }
        }

        /**
         * Holds the container and text view of the native ad cell that onBindViewHolder passes to
         * AdManager.loadNativeAd.
         */
        public class AdHolder extends RecyclerView.ViewHolder {
            public TextView noSpaceText;

            public LinearLayout bannerContainer;

            public AdHolder(View itemView) {
                super(itemView);
                bannerContainer = (LinearLayout) itemView.findViewById(R.id.banner_container);
                noSpaceText = (TextView) this.itemView.findViewById(R.id.txtNoSpace);

            }
        }
    }

}
