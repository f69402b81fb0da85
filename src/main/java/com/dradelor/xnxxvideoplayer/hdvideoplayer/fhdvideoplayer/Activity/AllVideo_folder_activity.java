/*
 * Queries MediaStore for video rows through a CursorLoader and groups them into one TabItem per
 * parent directory, each with a video count. It shows them in a RecyclerView as a three-column
 * grid or as a list, following AppSettings. onCreate starts loader 2, onCreateLoader builds the
 * sort clause from the saved order and direction, and onLoadFinished groups the rows and then
 * calls updateLayout, which rebuilds displayItems and a fresh FolderAdapter. Selection state lives
 * in Splash.selectionMode, selectedCount and each TabItem.selected flag, and the options menu, the
 * action bar title and row binding all read it. Sort actions null the adapter and restart the
 * loader, so the list is rebuilt from a new query.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import settings.AppSettings;
import data.model.TabItem;
import app.video.player.core.main.screens.FolderAdCallback;
import app.screens.FolderDialogDismissListener;
import app.screens.FolderRenameListener;
import app.screens.FolderSpanSizeLookup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Myapplication;

import e.i.b.c.a.x.k_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists video folders from MediaStore in a grid or list layout, with a multi-select mode.
 * Selection mode is Splash.selectionMode. selectedCount must be kept in step with the
 * TabItem.selected flags, since the menu groups and the title are driven by it.
 */
public class AllVideo_folder_activity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {
    /**
     * Set to this activity in onCreate and passed to the loaders, layout managers and adapters
     * built later.
     */
    public Context context;
    /**
     * One entry per directory, in the order its first video appears in the cursor. Each
     * FolderAdapter is built on this same list object, so changes made through displayedFolders
     * show here too, until the filter's publishResults assigns a different list.
     */
    public ArrayList<TabItem> folders;
    /**
     * Null until a load yields at least one folder. Every sort action sets it back to null before
     * restarting the loader, so onLoadFinished takes its build path again.
     */
    public FolderAdapter adapter = null;
    public RecyclerView recyclerView;

    /**
     * Folders interleaved with null markers (not ad cells); position 0 is always null.
     * FolderAdapter.getItemViewType reads it to pick view types.
     */
    public java.util.ArrayList<java.lang.Object> displayItems = new java.util.ArrayList<java.lang.Object>();


    /**
     * Counts selected folders. It is raised and lowered by clicks and long clicks, set to the list
     * size by select-all, and reset to 0 when selection mode ends. onCreateOptionsMenu picks a
     * menu group by whether it is 0, 1 or more.
     */
    public int selectedCount;
    /**
     * Reset for each load and set again for every cursor row by the scan over folders. It is field
     * state only because the scan result is read after the loop.
     */
    public boolean found;
    public AppSettings appSettings;
    /**
     * Positions of selected folders, collected by the multi-exclude and rename actions just before
     * use.
     */
    public ArrayList<Integer> selectedIndices = new ArrayList<>();

    /**
     * Back first clears Splash.adLoadCount. In selection mode it only leaves that mode and
     * refreshes rows and menu; the TabItem.selected flags are left as they are until the next long
     * press outside selection mode clears them.
     */
    @Override
    public void onBackPressed() {
        Splash.adLoadCount = 0;

        if (Splash.selectionMode) {
            Splash.selectionMode = false;
            selectedCount = 0;
            adapter.notifyDataSetChanged();
            getSupportActionBar().setTitle("Folder");
            invalidateOptionsMenu();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    /**
     * Turns the cursor into folders: rows under /a/x.mp4, /a/y.mp4 and /b/z.mp4 give two TabItems,
     * /a with videoCount 2 and /b with 1. Each TabItem takes the first matching row's DATA path as
     * its third constructor argument and the directory's lastModified as a string.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        this.folders = new ArrayList<>();
        found = false;
        if (loader != null) {
            // An empty cursor skips grouping, leaving folders as the new empty list; updateLayout
            // at the end still runs.
            if (!(cursor.getCount() == 0)) {
                folders = new ArrayList<>();
                cursor.moveToFirst();
                try {
                    cursor.moveToFirst();
                    int index = 0;
                    do {
                        try {
                            // DATA holds the file path and its parent directory is the folder. A
                            // row with a null path or no parent throws here and is caught below,
                            // so only that row is skipped and the loop goes on.
                            File parent = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))).getParentFile();
                            for (int i = 0; i < folders.size(); i++) {
                                // Folders are matched by comparing TabItem.path with the parent's
                                // absolute path. The search is linear, so cost grows with folders
                                // times rows.
                                if (folders.get(i).path.equals(parent.getAbsolutePath())) {
                                    // Remembers the matching position; the break keeps found true
                                    // for this row.
                                    found = true;
                                    index = i;
                                    break;
                                } else {
                                    found = false;
                                }
                            }

                            // A known folder gets one more video; otherwise a new TabItem starts
                            // at count 1, unselected.
                            if (found) {
                                folders.get(index).videoCount = folders.get(index).videoCount + 1;

                            } else {

                                TabItem folder = new TabItem(parent.getAbsolutePath(), parent.getName(), cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)), 1, false, String.valueOf(parent.lastModified()));
                                folders.add(folder);


                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } while (cursor.moveToNext());


                    // The adapter is built only when none exists; otherwise the existing one is
                    // just notified. updateLayout, called after this whole block, rebuilds
                    // displayItems and the adapter for the current mode either way.
                    if (adapter == null) {
                        if (appSettings.isGridLayout()) {
                            if (folders != null && folders.size() != 0) {

                                // A null is placed first and then again whenever the list length
                                // is a multiple of 22, so the grid gets a marker every 21 folders.
                                displayItems = new java.util.ArrayList<java.lang.Object>();

                                displayItems.clear();
                                displayItems.add(null);

                                for (int i = 0; i < folders.size(); i++) {
                                    // A null is inserted each time the list length reaches a
                                    // multiple of 22, so the nulls sit at positions 0, 22, 44 and
                                    // so on. With 30 folders: null at 0, folders at 1 to 21, null
                                    // at 22, folders at 23 to 31, 32 entries in all.
                                    if (displayItems.size() != 0 && displayItems.size() % 22 == 0) {
                                        displayItems.add(null);
                                    }
                                    displayItems.add(folders.get(i));

                                }

                                // Three columns; the span lookup receives this activity and
                                // decides how many columns each position takes.
                                RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 3);
                                ((GridLayoutManager) mLayoutManager).setSpanSizeLookup(new FolderSpanSizeLookup(this));
                                adapter = new FolderAdapter(context, folders);
                                recyclerView.setAdapter(adapter);
                                recyclerView.setLayoutManager(mLayoutManager);
                            }
                        } else {
                            displayItems = new java.util.ArrayList<java.lang.Object>();

                            displayItems.clear();
                            displayItems.add(null);

                            // The loop bound is folders.size() - 1, and list mode inserts a null
                            // at every multiple of 7. With 10 folders it adds folders 0 to 8: null
                            // at 0, folders 0 to 5 at 1 to 6, null at 7, folders 6 to 8 at 8 to
                            // 10, 11 entries in all.
                            for (int i = 0; i < folders.size() - 1; i++) {
                                if (displayItems.size() != 0 && displayItems.size() % 7 == 0) {
                                    displayItems.add(null);
                                }
                                displayItems.add(folders.get(i));

                            }

                            if (folders != null && folders.size() != 0) {
                                adapter = new FolderAdapter(context, folders);
                                recyclerView.setAdapter(adapter);
                                recyclerView.setLayoutManager(
                                        new LinearLayoutManager(context)
                                );

                            }
                        }

                        // Reached right after the block above, so with a non-empty folders list
                        // the adapter exists here and the else branch notifies it.
                        if (adapter == null) {
                            if (appSettings.isGridLayout()) {
                                if (folders != null && folders.size() != 0) {
                                    adapter = new FolderAdapter(context, folders);
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setLayoutManager(
                                            new GridLayoutManager(context, 3)
                                    );
                                }
                            } else {
                                if (folders != null && folders.size() != 0) {
                                    adapter = new FolderAdapter(context, folders);
                                    recyclerView.setAdapter(adapter);
                                    recyclerView.setLayoutManager(
                                            new LinearLayoutManager(context)
                                    );
                                }
                            }

                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs even when the cursor was empty; with no folders it only rebuilds displayItems
            // in list mode.
            updateLayout();

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Counter shared through Splash; it is cleared once it reaches 2, each sort action below
        // adds one, and back press sets it to 0.
        if (Splash.adLoadCount >= 2) {
            Splash.adLoadCount = 0;
        }
        int itemId = item.getItemId();
        // Both ids toggle everything. If every displayed folder is selected, all are cleared and
        // the count goes to 0; otherwise all are selected. With 5 folders and 3 selected, one
        // press selects all 5 and a second press clears them. After a clear, selection mode stays
        // on until row binding sees a count of 0 and turns it off.
        if (itemId == R.id.select_all_data || itemId == R.id.Clear_selected) {
            if (selectedCount == adapter.displayedFolders.size()) {

                for (int i = 0; i < adapter.displayedFolders.size(); i++) {
                    adapter.displayedFolders.get(i).selected = false;
                }
                selectedCount = 0;
                getSupportActionBar().setTitle("folder");
            } else {
                for (int i = 0; i < adapter.displayedFolders.size(); i++) {
                    adapter.displayedFolders.get(i).selected = true;
                }
                selectedCount = adapter.displayedFolders.size();
            }
            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } else if (itemId == R.id.select_all) {
            // with no folders there is no adapter, and nothing to select
            if (adapter == null) {
                return super.onOptionsItemSelected(item);
            }
            for (int i = 0; i < adapter.displayedFolders.size(); i++) {
                adapter.displayedFolders.get(i).selected = true;
            }
            // Select all from the normal menu also enters selection mode, so rows show their
            // selection frames.
            Splash.selectionMode = true;
            selectedCount = adapter.displayedFolders.size();
            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } else if (itemId == R.id.action_change_layout) {
            // Flips the stored layout mode and sets the icon for the new mode. updateLayout then
            // builds a new adapter and layout manager, so the inflated cell layouts follow the new
            // mode.
            int resId;
            if (appSettings.isGridLayout()) {
                appSettings.setGridLayout(false);
                resId = R.drawable.ic_list; // switch to List icon
            } else {

                // with no folders there is no adapter
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                appSettings.setGridLayout(true);
                resId = R.drawable.grid; // switch to Grid icon

            }
            item.setIcon(resId);
            updateLayout();
        } else if (itemId == R.id.menu_pin_to_top) {

            // Pin moves the first selected folder to index 0. If none is selected, selectedPos
            // stays 0 and folder 0 is moved onto itself.
            int selectedPos = 0;

            for (int i = 0; i < adapter.displayedFolders.size(); i++) {

                if (adapter.displayedFolders.get(i).selected) {
                    selectedPos = i;
                    break;
                }
            }

            TabItem pinnedFolder = adapter.displayedFolders.get(selectedPos);
            adapter.displayedFolders.remove(selectedPos);
            adapter.displayedFolders.add(0, pinnedFolder);

            Splash.selectionMode = false;
            selectedCount = 0;

            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();

            getSupportActionBar().setTitle("Folder");
        } else if (itemId == R.id.menu_exclude) {

            // Exclude drops the first selected folder from the in-memory list only. Nothing in
            // MediaStore changes, so the next loader run lists it again.
            int selectedPos = 0;

            for (int i = 0; i < adapter.displayedFolders.size(); i++) {

                if (adapter.displayedFolders.get(i).selected) {
                    selectedPos = i;
                    break;
                }
            }


            adapter.displayedFolders.remove(selectedPos);

            Splash.selectionMode = false;
            selectedCount = 0;

            // The later notifyDataSetChanged rebinds every row anyway, which refreshes positions
            // after the removed one.
            adapter.notifyItemRemoved(selectedPos);


            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();

            getSupportActionBar().setTitle("Folder");
        } else if (itemId == R.id.menu_name) {
            // Sort by name
            Splash.adLoadCount++;
            // Sort codes 0 to 3 match the cases in onCreateLoader; the stored value is read there
            // when the loader restarts.
            appSettings.setSortOrder(0);
            item.setChecked(true);

            adapter = null;
            reloadFolders();
        } else if (itemId == R.id.menu_date) {
            // Sort by date
            Splash.adLoadCount++;
            appSettings.setSortOrder(1);
            item.setChecked(true);
            adapter = null;
            reloadFolders();
        } else if (itemId == R.id.menu_type) {
            // Sort by type
            Splash.adLoadCount++;
            appSettings.setSortOrder(2);
            item.setChecked(true);
            adapter = null;
            reloadFolders();
        } else if (itemId == R.id.menu_size) {
            // Sort by size
            Splash.adLoadCount++;
            appSettings.setSortOrder(3);
            item.setChecked(true);
            adapter = null;
            reloadFolders();
        } else if (itemId == R.id.menu_ascending) {

            Splash.adLoadCount++;
            // Change sorting order
            if (appSettings.isAscending()) {
                item.setChecked(false);
                appSettings.setAscending(false);
            } else {
                item.setChecked(true);
                appSettings.setAscending(true);
            }
            adapter = null;

            reloadFolders();
        } else if (itemId == R.id.menu_Exclude_multi) {
            selectedIndices = new ArrayList<>();
            for (int i = 0; i < adapter.displayedFolders.size(); i++) {

                if (adapter.displayedFolders.get(i).selected) {
                    selectedIndices.add(i);
                }
            }

            // Remove from the highest selected index down so the lower ones stay valid
            if (selectedIndices.size() > 1) {
                while (true) {
                    // selectedCount is read again on each pass and walks selectedIndices from its
                    // end. With indices [1, 4, 6] and a count of 3, the passes remove 6, then 4,
                    // then 1, and the count drops to 0. At 0 the count-1 test ends the loop. The
                    // loop runs only when more than one index was collected.
                    int count = selectedCount;
                    if (count - 1 == -1) {
                        break;
                    }
                    if (count == 0) {
                        if (adapter.displayedFolders.get(selectedIndices.get(0).intValue()).selected) {
                            adapter.displayedFolders.remove(selectedIndices.get(0).intValue());
                            selectedCount--;
                            break;
                        }
                    } else {
                        count--;
                        if (adapter.displayedFolders.get(selectedIndices.get(count).intValue()).selected) {
                            adapter.displayedFolders.remove(selectedIndices.get(selectedCount - 1).intValue());
                            Splash.selectionMode = false;
                            adapter.notifyItemRemoved(selectedIndices.get(selectedCount - 1).intValue());
                            selectedCount--;
                        }
                    }

                }

            }

            // Whatever was removed, the action ends selection mode and resets the title, the menu
            // and all rows.
            Splash.selectionMode = false;
            selectedCount = 0;
            getSupportActionBar().setTitle("Folder");
            invalidateOptionsMenu();
            adapter.notifyDataSetChanged();
        } else if (itemId == R.id.menu_rename) {
            // Rename selected media

            selectedIndices = new ArrayList<>();
            selectedIndices.clear();
            String oldName = null;
            for (int i = 0; i < adapter.displayedFolders.size(); i++) {
                if (adapter.displayedFolders.get(i).selected) {
                    oldName = adapter.displayedFolders.get(i).path;
                    selectedIndices.add(i);
                    break;
                }
            }
            // Position of the first selected folder; its name is shown as the old name in the
            // dialog.
            int position = selectedIndices.get(0);


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = getLayoutInflater().inflate(R.layout.dilalog_rename, null);
            builder.setView(dialogView);
            EditText editText = dialogView.findViewById(R.id.rename_edit);
            TextView cancel = dialogView.findViewById(R.id.cancel);
            TextView rename = dialogView.findViewById(R.id.rename);
            TextView old_file_name = dialogView.findViewById(R.id.old_file_name);
            old_file_name.setText(adapter.displayedFolders.get(position).name);

            final AlertDialog alertDialog = builder.create();

            // The dialog closes only through its own buttons, whose listeners receive this
            // activity, the dialog and, for rename, the position and the input field.
            alertDialog.setCanceledOnTouchOutside(false);

            alertDialog.show();
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            cancel.setOnClickListener(new FolderDialogDismissListener(this, alertDialog));
            rename.setOnClickListener(new FolderRenameListener(this, position, editText, alertDialog));
            alertDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds displayItems and a brand-new FolderAdapter on every call, replacing any adapter set
     * before. The grid inserts a null every 22 entries and the list every 7. Both loops stop at
     * folders.size() - 1, so with 30 folders the grid list holds null at 0, folders 0 to 20 at 1
     * to 21, null at 22 and folders 21 to 28 at 23 to 30, 31 entries.
     */
    public void updateLayout() {

        if (appSettings.isGridLayout()) {
            if (folders != null && folders.size() != 0) {


                displayItems = new java.util.ArrayList<java.lang.Object>();

                displayItems.clear();
                displayItems.add(null);

                for (int i = 0; i < folders.size() - 1; i++) {
                    if (displayItems.size() != 0 && displayItems.size() % 22 == 0) {
                        displayItems.add(null);
                    }
                    displayItems.add(folders.get(i));

                }

                GridLayoutManager mLayoutManager = new GridLayoutManager(context, 3);
                // The lookup asks whichever adapter is set on the RecyclerView when layout runs,
                // which is the one set just below.
                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int i) {
                        // Only an ad row spans all 3 columns; every folder takes one column.
                        return (recyclerView.getAdapter().getItemViewType(i) == 0 ? 3 : 1);
                    }
                });
                // The new adapter wraps the same folders list, so selection flags set on it are
                // the flags on folders.
                adapter = new FolderAdapter(context, folders);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(mLayoutManager);

            }
        } else {



            displayItems = new java.util.ArrayList<java.lang.Object>();

            displayItems.clear();
            displayItems.add(null);

            for (int i = 0; i < folders.size() - 1; i++) {
                if (displayItems.size() != 0 && displayItems.size() % 7 == 0) {
                    displayItems.add(null);
                }
                displayItems.add(folders.get(i));

            }

            if (folders != null && folders.size() != 0) {
                adapter = new FolderAdapter(context, folders);
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(
                        new LinearLayoutManager(context)
                );
            }
        }
    }

    /**
     * Only sets up views and settings and starts the loader; all list building waits for
     * onLoadFinished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allfolder_frgament);

        context = this;
        Myapplication application = Myapplication.instance;
        // Read throughout for layout mode, sort order and sort direction.
        appSettings = new AppSettings(AllVideo_folder_activity.this);
        recyclerView = findViewById(R.id.recyclerview_allvideos);
        getSupportActionBar().setTitle("Folder");

        // Loader id 2 is the same id reloadFolders restarts; initLoader reuses an existing loader
        // with that id instead of querying again.
        getLoaderManager().initLoader(2, null, this);

    }

    /**
     * Builds the query for every external video row, sorted by the stored code: 0 by bucket name,
     * 1 by DATE_TAKEN, 2 by DURATION, 3 by SIZE, with " DESC" appended when not ascending. Any
     * other code throws IllegalStateException. Folders are created in the order of their first
     * row, so sorting by size descending puts the folder holding the largest video first.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        String order;
        switch (appSettings.getSortOrder()) {
            case 0: {
                order = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + (appSettings.isAscending() ? "" : " DESC");
                break;
            }
            case 1: {
                order = MediaStore.Video.Media.DATE_TAKEN + (appSettings.isAscending() ? "" : " DESC");
                break;
            }
            case 2: {
                order = MediaStore.Video.Media.DURATION + (appSettings.isAscending() ? "" : " DESC");
                break;
            }
            case 3: {
                order = MediaStore.Video.Media.SIZE + (appSettings.isAscending() ? "" : " DESC");
                break;
            }
            default:
                throw new IllegalStateException("Unexpected value: " + appSettings.getSortOrder());
        }
        // Of the three projected columns, onLoadFinished reads only DATA; the sort columns are
        // used by the query itself.
        return new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED}, null, null, order);
    }

    /**
     * Menu groups follow selectedCount: no_selected at 0, single_delete at exactly 1, multi_delete
     * above 1. The select-all/clear item appears only when something is selected. It is rebuilt
     * after every invalidateOptionsMenu call in this activity.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_folder, menu);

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


// Set the menu icon based on the current layout mode
        MenuItem menuItem = menu.findItem(R.id.action_change_layout);
        MenuItem menu_name = menu.findItem(R.id.menu_name);
        MenuItem menu_date = menu.findItem(R.id.menu_date);
        MenuItem menu_type = menu.findItem(R.id.menu_type);
        MenuItem menu_size = menu.findItem(R.id.menu_size);
        MenuItem menu_ascending = menu.findItem(R.id.menu_ascending);

        MenuItem select_all_data = menu.findItem(R.id.select_all_data);

        // Before the first adapter exists, the title, the layout icon and the sort checks stay as
        // inflated.
        if (adapter != null) {
            // "Clear All" appears exactly when the toggle in onOptionsItemSelected would clear,
            // that is when every displayed folder is selected.
            if (selectedCount == adapter.displayedFolders.size()) {
                select_all_data.setTitle("Clear All");
            } else {
                select_all_data.setTitle("Select All");
            }

            menuItem.setIcon(appSettings.isGridLayout() ? R.drawable.grid : R.drawable.ic_list);

            if (appSettings.isAscending()) {
                // Currently displaying in ascending order
                menu_ascending.setChecked(true);
            } else {
                // Currently displaying in descending order
                menu_ascending.setChecked(false);
            }

            // Any code other than 0, 1 or 2 checks size, matching case 3 of onCreateLoader.
            if (appSettings.getSortOrder() == 0) {
//        sort by name
                menu_name.setChecked(true);
            } else if (appSettings.getSortOrder() == 1) {
//                sort by date
                menu_date.setChecked(true);
            } else if (appSettings.getSortOrder() == 2) {
//                sort by type
                menu_type.setChecked(true);
            } else {
//        sort by size
                menu_size.setChecked(true);
            }
        }


        return true;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        String order;


        order = MediaStore.Video.Media.DATE_ADDED + " DESC";

        new CursorLoader(this.context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED}, null, null, order);
    }

    /**
     * The banner is requested again on each resume, passing its container, the no-space text view
     * and both banner ids.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this)
                .showBanner((ViewGroup) findViewById(R.id.banner_ad_container),
                        (TextView) findViewById(R.id.txtNoSpace),
                        AdManager.BANNER_PRIMARY_ID,
                        AdManager.BANNER_SECONDARY_ID);
    }

    /**
     * The up arrow shown during selection mode goes through onBackPressed, so it leaves selection
     * mode first.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    /**
     * restartLoader drops the old cursor and calls onCreateLoader again, so new sort settings take
     * effect. Callers set adapter to null first so onLoadFinished rebuilds.
     */
    public void reloadFolders() {
        ((Activity) this.context).getLoaderManager().restartLoader(2, null, this);
    }

    /**
     * Holds the list it was built with as displayedFolders, while row count and titles read the
     * outer folders field. Both are one object until publishResults replaces folders. After that,
     * counts and titles follow the filtered list while selection flags are still read from
     * displayedFolders.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
        public Context context;
        public ArrayList<TabItem> displayedFolders;

        public FolderAdapter(Context context, ArrayList<TabItem> folders) {
            displayedFolders = folders;
            this.context = context;
        }

        /**
         * Returns the view type: 0 for ad slots, 1 for folders. Any position from
         * displayedFolders.size() - 1 onward is a folder without looking at displayItems. With 30
         * folders, position 22 (a null marker) and position 29 (bound check) are type 1.
         */
        @Override
        public int getItemViewType(int position) {

            if (position >= (displayedFolders.size() - 1)) {
                return 1;
            }


            Object item = displayItems.get(position);
            if (item instanceof k_2) {
                return 0;
            } else {
                return 1;
            }


        }

        /**
         * The layout mode is read at holder creation. View type 0 gets the native ad layout in
         * both modes; every other type gets the grid cell or the list cell.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view;
            if (appSettings.isGridLayout()) {
                if (viewType != 0) {
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.cell_folder_grid_video, viewGroup, false);
                    return new VideoViewHolder(view);
                } else {
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.native_ad_show_layout2, viewGroup, false);
                    return new AdViewHolder(view);
                }
            } else {
                if (viewType != 0) {

                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.cell_folder_video, viewGroup, false);
                    return new VideoViewHolder(view);
                } else {
                    view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.native_ad_show_layout2, viewGroup, false);
                    return new AdViewHolder(view);
                }
            }
        }

        /**
         * Uses the outer folders list, so the displayItems markers never add rows and a filtered
         * list changes the count.
         */
        @Override
        public int getItemCount() {
            return folders.size();
        }

        @Override
        public Filter getFilter() {
            // An empty query returns the folders list itself. Otherwise names are matched as
            // case-insensitive substrings, so "cam" keeps "Camera" and "WebCam". Because
            // publishResults replaces folders, a later query searches the previous result, and
            // clearing the query returns that narrowed list rather than the loader's full one.
            return new Filter() {
                @Override
                public FilterResults performFiltering(CharSequence charSequence) {


                    ArrayList<TabItem> arrayList;


                    if (charSequence.length() == 0) {
                        arrayList = folders;
                    } else {
                        String lowerCase = charSequence.toString().toLowerCase();
                        arrayList = new ArrayList<>();
                        for (TabItem next : folders) {
                            if (next.name.toLowerCase().contains(lowerCase)) {
                                arrayList.add(next);
                            }
                        }
                    }
                    FilterResults filterResults = new FilterResults();
                    filterResults.values = arrayList;
                    return filterResults;
                }


                @Override
                public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                    AllVideo_folder_activity.this.folders = (ArrayList) filterResults.values;
                    FolderAdapter.this.notifyDataSetChanged();
                }
            };
        }

        /**
         * Type 0 rows have the native ad drawn into their container. Folder rows take title and
         * count from folders, while selection marks and click handling use displayedFolders at the
         * same position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

            if (getItemViewType(i) == 0) {

                AdViewHolder adViewHolder = (AdViewHolder) holder;
                AdManager.getInstance(AllVideo_folder_activity.this).showNativeAd(adViewHolder.bannerContainer, adViewHolder.noSpaceText);


            } else {

                final VideoViewHolder videoviewholder = (VideoViewHolder) holder;

                videoviewholder.titleText.setText(AllVideo_folder_activity.this.folders.get(i).name);
                // Exactly 1 video reads "1 Video", any other value "N Videos".
                if (folders.get(i).videoCount == 1) {
                    videoviewholder.countText.setText(folders.get(i).videoCount + " Video");
                } else {
                    videoviewholder.countText.setText(folders.get(i).videoCount + " Videos");

                }

                // In selection mode the outer frame is shown on every row and the title reads like
                // "3 of 10". A count of 0 makes binding itself leave selection mode and hide the
                // marks.
                if (Splash.selectionMode) {
                    AllVideo_folder_activity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    videoviewholder.outerSelected.setVisibility(View.VISIBLE);
                    if (selectedCount != 0) {

                        AllVideo_folder_activity.this.getSupportActionBar().setTitle(selectedCount + " of " + AllVideo_folder_activity.this.folders.size());
                    } else {
                        videoviewholder.outerSelected.setVisibility(View.GONE);
                        videoviewholder.innerSelected.setVisibility(View.GONE);
                        AllVideo_folder_activity.this.getSupportActionBar().setTitle("Folder");
                        Splash.selectionMode = false;

                    }

                } else {
                    AllVideo_folder_activity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    videoviewholder.outerSelected.setVisibility(View.GONE);

                }

                if (displayedFolders.get(i).selected) {
                    videoviewholder.innerSelected.setVisibility(View.VISIBLE);
                } else {
                    videoviewholder.innerSelected.setVisibility(View.GONE);
                }

                // Each listener keeps the position it was bound at, and each change below triggers
                // a rebind that refreshes that position.
                videoviewholder.itemView.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // In selection mode a tap toggles the folder and adjusts the
                                // count; reaching 0 ends selection mode. The menu is rebuilt after
                                // every tap, so the single or multi group follows the new count.
                                if (Splash.selectionMode) {
                                    if (displayedFolders.get(i).selected) {
                                        displayedFolders.get(i).selected = false;
                                        selectedCount--;

                                        AllVideo_folder_activity.this.adapter.notifyItemChanged(i);

                                    } else if (displayedFolders.get(i).selected == false) {
                                        displayedFolders.get(i).selected = true;
                                        selectedCount++;
                                        AllVideo_folder_activity.this.adapter.notifyItemChanged(i);

                                    }
                                    if (selectedCount == 0) {
                                        Splash.selectionMode = false;
                                        AllVideo_folder_activity.this.getSupportActionBar().setTitle("Folder");
                                        AllVideo_folder_activity.this.adapter.notifyDataSetChanged();
                                        invalidateOptionsMenu();
                                    }
                                    if (selectedCount == 1) {
                                        invalidateOptionsMenu();
                                    }
                                    if (selectedCount == displayedFolders.size()) {
                                    }
                                    invalidateOptionsMenu();

                                } else {


                                    // Outside selection mode a tap shows an interstitial and hands
                                    // the callback this activity and the tapped position.
                                    AdManager.getInstance(AllVideo_folder_activity.this).showInterstitial(new FolderAdCallback(AllVideo_folder_activity.this, i), AdManager.INTERSTITIAL_ID);

                                }
                            }
                        });

                // Returns true so the long press is consumed and the tap handler does not also
                // run.
                videoviewholder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {


                        // Outside selection mode, flags left from an earlier selection and the
                        // count are cleared before this item becomes the only one selected. Inside
                        // it, the item joins the selection and is counted only if it was not
                        // selected yet.
                        if (!Splash.selectionMode) {
                            for (int selectedPos = 0; selectedPos < folders.size(); selectedPos++) {
                                folders.get(selectedPos).selected = false;
                            }
                            selectedCount = 0;
                        }

                        Splash.selectionMode = true;
                        if (!folders.get(i).selected) {
                            selectedCount++;
                        }
                        folders.get(i).selected = true;
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


                        // A full refresh is needed because entering selection mode shows the outer
                        // frame on every row, not only this one.
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                        return true;
                    }
                });
            }
        }









        /**
         * The count text goes into txt_date. outerSelected is shown in selection mode, and
         * innerSelected only when the folder's selected flag is set.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public TextView countText;
            public ImageView innerSelected;
            public CardView outerSelected;
            public TextView titleText;

            public VideoViewHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.txt_name);
                countText = view.findViewById(R.id.txt_date);
                outerSelected = view.findViewById(R.id.outer_selected);
                innerSelected = view.findViewById(R.id.inner_selected);
            }
        }

        /**
         * The container and text view are handed to showNativeAd each time an ad row is bound.
         */
        public class AdViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout bannerContainer;
            public TextView noSpaceText;

            public AdViewHolder(View itemView) {
                super(itemView);
                bannerContainer = itemView.findViewById(R.id.banner_container);
                noSpaceText = itemView.findViewById(R.id.txtNoSpace);
            }
        }
    }
}
