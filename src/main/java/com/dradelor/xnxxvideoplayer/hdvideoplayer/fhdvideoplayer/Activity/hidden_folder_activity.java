/*
 * Finds hidden folders of videos on external storage and lists them, with selection, sorting,
 * exclusion, pinning and rename actions. onCreate starts LoadVideosTask, which shows a blocking
 * progress dialog and runs loadVideos off the main thread. scanDirectory walks the whole storage
 * tree and adds one TabItem for each dot-named folder that holds at least one video file and no
 * file of another known type. refreshList builds a VideoAdapter in grid or list mode directly over
 * videoList, so the adapter's items and videoList are one list and every sort or removal changes
 * both. selectedCount, each item's selected flag and the static Splash.selectionMode together hold
 * the selection state that the adapter, the options menu and back handling read and reset.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import view.anim.PopAnimator;
import data.model.TabItem;
import app.player.video.main.base.screens.CancelRenameListener;
import app.screens.HiddenVideoClickListener;
import app.player.video.main.base.screens.LoadFinishedRunnable;
import app.player.video.main.base.screens.RenameClickListener;
import settings.AppSettings;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class hidden_folder_activity extends AppCompatActivity {

    /**
     * Set to the activity itself in onCreate and used to build the layout managers, so it is null
     * before onCreate runs.
     */
    public Context context;
    /**
     * Number of items whose selected flag is set. The options menu picks its groups from it, and
     * the title shows it as "n of total". It has to be kept in step with the flags by hand,
     * because no code here recounts them.
     */
    public int selectedCount;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    /**
     * Scratch list of item indexes. Multi-exclude and rename each replace it with a fresh list
     * before filling it, so no value carries over from one menu action to the next.
     */
    public ArrayList<Integer> selectedPositions = new ArrayList();
    public AppSettings preferences;
    public VideoAdapter adapter;

    /**
     * k_2 entries mark ad cells. This list is read by position in the adapter's view type lookup.
     */
    public ArrayList<Object> displayItems = new ArrayList();
    /**
     * Filled by scanDirectory on the background thread and passed unchanged to each new
     * VideoAdapter as its items, so adapter.items and this field are the same list object.
     */
    public ArrayList<TabItem> videoList = new ArrayList<>();
    /**
     * Static, so its value lasts across instances of this activity for as long as the process
     * lives, and each click on a video cell outside selection mode reads it.
     */
    public static int clickCounter = 1;


    /**
     * Chooses grid or list mode from the stored preference and replaces the adapter on each call,
     * so the adapter's view holders are created again for the new mode. In grid mode nothing
     * happens at all when videoList is null or empty, and the empty view keeps its current
     * visibility. In list mode the empty view is updated every time, but an adapter is built only
     * when there is at least one folder.
     */
    public void refreshList()
    {
        if(preferences.isGridView()){
            if (videoList != null) {
                if (videoList.size() != 0) {
                    this.emptyView.setVisibility(View.GONE);
                    this.displayItems = new ArrayList();
                    displayItems.clear();
                    // A null marker goes in at index 0, and then at every size that is a multiple
                    // of 22. Example: indexes 0, 22 and 44 hold nulls.
                    displayItems.add(null);

                    for (int i = 0; i < videoList.size() - 1; i++) {

                        if (displayItems.size() != 0) {
                            if (displayItems.size() % 22 == 0) {
                                displayItems.add(null);
                            }
                        }
                        displayItems.add(videoList.get(i));
                    }

                    // Three columns. getSpanSize returns the same number so that an ad cell fills
                    // exactly one row.
                    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                    layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            // Only an ad cell takes a whole row (3, the column count set above).
                            // Every video cell takes one column.
                            if (recyclerView.getAdapter().getItemViewType(position) == 0) {
                                return 3;
                            } else {
                                return 1;
                            }
                        }
                    });
                    // The adapter is given videoList, not displayItems. displayItems is read only
                    // by getItemViewType to decide the cell type at a position.
                    this.adapter = new VideoAdapter(hidden_folder_activity.this, videoList);
                    this.recyclerView.setAdapter(this.adapter);
                    this.recyclerView.setLayoutManager(layoutManager);

                }
            }
        } else {
            // In list mode the empty view shows only when there are no items.
            this.emptyView.setVisibility(videoList.size() == 0 ? View.VISIBLE : View.GONE);
            this.displayItems = new ArrayList();
            displayItems.clear();
            displayItems.add(null);

            // The check runs before each add, so a null goes in whenever the size has just reached
            // a multiple of 7. Example: after the first null and six videos the size is 7, so the
            // next null lands at index 7, and the one after that at index 14.
            for (int i = 0; i < videoList.size() - 1; i++) {
                if (displayItems.size() != 0) {
                    if (displayItems.size() % 7 == 0) {
                        displayItems.add(null);
                    }
                }
                displayItems.add(videoList.get(i));
            }

                if (videoList != null) {
                    if (videoList.size() != 0) {
                        this.adapter = new VideoAdapter(hidden_folder_activity.this, videoList);
                        this.recyclerView.setAdapter(this.adapter);
                        // A list layout manager replaces the grid one. The span lookup belongs
                        // only to the grid manager, so every cell here takes a full row.
                        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    }
                }
        }

    }

    /**
     * Does not call refreshList itself. The list appears only after LoadVideosTask finishes, and
     * until then the empty view set below stays visible.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        setContentView(R.layout.activity_hidden_folder);
        emptyView =  findViewById(R.id.tv_no_data);
        this.emptyView.setVisibility(View.VISIBLE);
        this.getSupportActionBar().setTitle("Folder");
        this.recyclerView = findViewById(R.id.recyclerview_allvideos);
        this.preferences = new AppSettings(this);
        // AsyncTask.execute runs tasks one at a time on a shared serial executor, so this scan
        // runs after any earlier AsyncTask in the process has finished.
        new LoadVideosTask(this).execute(new Void[0]);

    }


    /**
     * Runs the storage scan on a worker thread behind a progress dialog. onPreExecute resets
     * videoList on the main thread, doInBackground fills it, and onPostExecute closes the dialog
     * and posts LoadFinishedRunnable.
     */
    public class LoadVideosTask extends AsyncTask<Void, Void, ArrayList<TabItem>> {
        public Activity activity;

        public Dialog dialog;

        public LoadVideosTask(Activity activity) {
            this.activity = activity;
            // Full-screen dialog with a transparent background that cannot be cancelled by back or
            // by an outside touch, so the user cannot interact with the list while the scan runs.
            // setLayout(-1, -1) is MATCH_PARENT in both directions.
            dialog = new Dialog(activity);
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.setContentView(R.layout.dialog_processing);
            this.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            this.dialog.setCanceledOnTouchOutside(false);
            this.dialog.getWindow().setLayout(-1, -1);
            this.dialog.setCancelable(false);
            // Places a banner inside the dialog's own ad container, so it appears only while the
            // progress dialog is open.
            AdManager.getInstance(activity).showDialogBanner((ViewGroup) dialog.findViewById(R.id.ad_banner), (TextView) dialog.findViewById(R.id.txtNoSpace), AdManager.DIALOG_BANNER_PLACEMENT, AdManager.DIALOG_NATIVE_PLACEMENT);
        }

        @Override
        public void onPreExecute() {
            // A fresh list means a repeated scan does not add its folders on top of the earlier
            // results. Because this runs before doInBackground, the adapter built later sees only
            // this scan's items.
            videoList = new ArrayList<TabItem>();
            this.dialog.show();
        }

        @Override
        public ArrayList<TabItem> doInBackground(Void... params) {
            // loadVideos adds to the videoList field from this worker thread and returns that same
            // object, so the items argument of onPostExecute is videoList itself.
            return loadVideos();
        }

        @Override
        public void onPostExecute(ArrayList<TabItem> items) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // onPostExecute already runs on the main thread, and Activity.runOnUiThread runs the
            // action at once when called from that thread.
            runOnUiThread(new LoadFinishedRunnable(this));
        }
    }


    /**
     * Starts the walk at the root of external storage. When that path is missing or is not a
     * directory, nothing is scanned and videoList is returned as it is.
     */
    public final ArrayList loadVideos() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        if(file.exists() && file.isDirectory()) {
            scanDirectory(file.listFiles(), 0);
        }

        return videoList;
    }

    // Recursively collects hidden (dot-prefixed) folders that hold only video files
    public void scanDirectory(File[] files, int traversalDepth) {
        // listFiles returns null for a directory that cannot be read, so an unreadable branch is
        // skipped instead of stopping the walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Indents a printout of the tree on standard output by depth. It has no effect on
            // which folders are collected.
            for(int i =0; i < traversalDepth; i++) {
                System.out.print("\t");
            }
            if (file.isFile()) {
                System.out.println(file.getName());
            } else if (file.isDirectory()) {
                // Only the folder's own name is tested. A dot-named folder is checked and then
                // walked into further, so a hidden folder nested inside another hidden folder can
                // also be listed.
                if (file.getName().startsWith(".")) {
                    Date date;
                    boolean containsVideo = false;
                    File f[] = new File(file.getAbsolutePath()).listFiles();
                    if (f != null) {
                        if (f.length > 0) {
                            // An entry whose MIME type the map cannot find is skipped and leaves
                            // the flag as it is. The first entry of a known non-video type clears
                            // the flag and stops the loop. Example: a folder holding x.mp4 and
                            // y.jpg is rejected when y.jpg is reached, while x.mp4 next to a file
                            // of unknown type is accepted.
                            for (int i = 0; i < f.length; i++) {

                                String type = null;
                                final String extension = MimeTypeMap.getFileExtensionFromUrl(f[i].getAbsolutePath());
                                if (extension != null) {
                                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                }

                                if (type != null) {
                                    if (type.contains("video")) {
                                        containsVideo = true;
                                    } else {
                                        containsVideo = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (containsVideo) {
                            date = new Date(file.lastModified());

                            int videoCount = 0;
                            // Counts again using the bare names, and only entries whose type
                            // contains "video" are counted. Example: two .mp4 files and one file
                            // of unknown type give a videoCount of 2.
                            String[] fileNames = file.list();
                            for (int l = 0; l < fileNames.length; l++) {

                                String type = null;
                                final String extension = MimeTypeMap.getFileExtensionFromUrl(fileNames[l]);
                                if (extension != null) {
                                    type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                }

                                if (type != null) {
                                    if (type.contains("video")) {
                                        videoCount++;
                                    }
                                }
                            }

                            // The date is the folder's own last-modified time, not the time of its
                            // files. The zero-padded, fixed-width pattern is what lets the date
                            // comparators sort by plain text.
                            TabItem tabItem = new TabItem(file.getAbsolutePath(), file.getName(), file.getPath(), videoCount, false, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date));
                            videoList.add(tabItem);
                        }
                    }
                }
                // Runs for every directory, hidden or not, one level deeper, so the walk covers
                // the whole storage tree. Its cost grows with the total number of directories on
                // the device.
                scanDirectory(file.listFiles(), traversalDepth + 1);
            }


        }
    }


    /**
     * Binds TabItem folders to grid or list cells and handles clicks, long presses and the
     * selection display. It reads displayItems and selectedCount from the outer activity and keeps
     * its own reference to the list it was given.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * getSpanSize compares the view type with the literal 0, so changing CELL_TYPE_AD also
         * means changing that check.
         */
        private static final int CELL_TYPE_VIDEO = 1;
        private static final int CELL_TYPE_AD = 0;
        public AppCompatActivity context;
        public AppSettings preferences;
        public List<TabItem> items;

        @Override
        public int getItemViewType(int position) {

            // Positions at or beyond the last item are always video cells. Earlier positions are
            // ad cells only when the matching displayItems entry is an instance of the class
            // checked below; null markers no longer hide the item at their position. displayItems
            // is built in refreshList, so it must be rebuilt before this runs.
            if (position >= items.size() - 1) {
                return CELL_TYPE_VIDEO;
            } else {

                Object displayItem = displayItems.get(position);
                if (displayItem instanceof e.i.b.c.a.x.k_2) {
                    return CELL_TYPE_AD;
                } else {
                    return CELL_TYPE_VIDEO;
                }
            }
        }

        /**
         * Keeps the list reference it is given, not a copy, so later sorts and removals done
         * through items are made on the activity's videoList.
         */
        public VideoAdapter(AppCompatActivity context, List<TabItem> items) {
            this.context = context;
            this.preferences=new AppSettings(context);
            this.items = items;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // The mode is read when each holder is created. Switching mode only takes effect
            // because refreshList installs a new adapter whose holders are all created again.
            if (preferences.isGridView()) {
                if (viewType != CELL_TYPE_AD) {
                    return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_folder_grid_video, parent, false));
                } else {
                    View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                    return new AdViewHolder(nativeAdView);
                }

            } else{
                if (viewType != CELL_TYPE_AD) {
                    return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_folder_video, parent, false));

                } else {
                    View nativeAdView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_show_layout2, parent, false);
                    return new AdViewHolder(nativeAdView);
                }
            }


        }


        /**
         * Video cells use the raw position as an index into items, and the item at that position
         * is not offset by the ad markers in displayItems.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (getItemViewType(position) == CELL_TYPE_AD) {

                final AdViewHolder adViewHolder = (AdViewHolder) holder;
                // An ad is requested each time an ad cell is bound, including when it is recycled
                // and bound again.
                AdManager.getInstance(hidden_folder_activity.this).loadNativeAd(adViewHolder.bannerContainer, adViewHolder.adTextView);

            } else {
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                viewHolder.nameText.setText(items.get(position).name);

                // Only a count of exactly 1 takes the singular form. Example: 1 gives "1 Video",
                // while 0 gives "0 Videos" and 3 gives "3 Videos".
                if (items.get(position).videoCount == 1){
                    viewHolder.dateText.setText(items.get(position).videoCount + " Video");
                }else {
                    viewHolder.dateText.setText(items.get(position).videoCount + " Videos");
                }

                // Splash.selectionMode acts as this screen's selection-mode flag. Long press and
                // select-all set it. It is cleared when the count reaches zero, on back, and after
                // exclude or pin actions.
                if (Splash.selectionMode) {


                    hidden_folder_activity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    viewHolder.outerSelected.setVisibility(View.VISIBLE);
                    // Binding with selection mode on and a count of zero ends selection mode from
                    // here. The select-all toggles and the click handler rely on the rebind after
                    // notifyDataSetChanged to leave the mode this way.
                    if (selectedCount != 0) {
                        hidden_folder_activity.this.getSupportActionBar().setTitle(selectedCount + " of " + items.size());
                    }else {
                        viewHolder.outerSelected.setVisibility(View.GONE);
                        viewHolder.innerSelected.setVisibility(View.GONE);
                        hidden_folder_activity.this.getSupportActionBar().setTitle("Folder");
                        Splash.selectionMode = false;
                    }
                } else {


                    hidden_folder_activity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    viewHolder.outerSelected.setVisibility(View.GONE);


                }

                // The inner mark follows the item's own flag in both modes, so a flag left set
                // stays visible outside selection mode.
                if(items.get(position).selected){
                    viewHolder.innerSelected.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.innerSelected.setVisibility(View.GONE);

                }




                // The listener captures the position from this bind. Any change to the order of
                // items must be followed by a notify call, so that cells are bound again and their
                // listeners get the new index.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (Splash.selectionMode) {

                            // Toggles the flag and adjusts the count by one. notifyItemChanged
                            // rebinds only this cell so that its mark updates.
                            if (items.get(position).selected) {
                                items.get(position).selected = (false);
                                selectedCount--;
                                adapter.notifyItemChanged(position);


                            } else if (!items.get(position).selected) {
                                items.get(position).selected = (true);
                                selectedCount++;
                                adapter.notifyItemChanged(position);

                            }
                            // When the last flag is cleared, the mode ends and every cell is
                            // rebound so that all the selection rings are hidden. The menu is
                            // rebuilt so it matches the new count.
                            if (selectedCount == 0) {
                                Splash.selectionMode = false;
                                hidden_folder_activity.this.getSupportActionBar().setTitle("Folder");
                                adapter.notifyDataSetChanged();
                                hidden_folder_activity.this.invalidateOptionsMenu();


                            }
                            if (selectedCount == 1) {
                                hidden_folder_activity.this.invalidateOptionsMenu();

                            }
                            if (selectedCount==items.size()){
                                 hidden_folder_activity.this.invalidateOptionsMenu();
                            }else {
                                hidden_folder_activity.this.invalidateOptionsMenu();
                            }
                        } else {
                            // Traced from this code: at 1 the click shows the interstitial and the
                            // counter stays unchanged. At 2 the two increments make it 4. At 3 or
                            // more the first increment passes 3, so it wraps to 1 and then becomes
                            // 2.
                            if (clickCounter == 1) {
                                PopAnimator.animatePop(view);
                                // The click handling continues in HiddenVideoClickListener, which
                                // receives this adapter and the cell position.
                                AdManager.getInstance(hidden_folder_activity.this).showInterstitial( new HiddenVideoClickListener(VideoAdapter.this, position), AdManager.INTERSTITIAL_PLACEMENT);

                            } else {
                                clickCounter++;
                                if (clickCounter > 3) {
                                    clickCounter = 1;
                                }
                                clickCounter++;
                                // The folder's path goes to the player, while the cell displays
                                // its name.
                                String path = new File(items.get(position).path).toString();
                                Intent intent = new Intent(VideoAdapter.this.context, Videoactivity_hidden.class);
                                Bundle b = new Bundle();
                                b.putString("uri", path);
                                intent.putExtras(b);
                                hidden_folder_activity.this.startActivity(intent);
                            }
                        }

                    }

                });

                viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {


                        // Entering selection mode clears any earlier flags, so the count starting
                        // again at one matches the single flagged item. Inside selection mode the
                        // item joins the flagged ones; the count grows only if it was unflagged.
                        if(!Splash.selectionMode){
                            for(int i=0;i<items.size();i++){
                                items.get(i).selected=(false);
                            }
                            selectedCount=0;
                        }
                        Splash.selectionMode = true;
                        if(!items.get(position).selected){
                            selectedCount++;
                        }
                        items.get(position).selected=(true);
                        hidden_folder_activity.this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();

                        // Returning true consumes the long press, so the normal click listener
                        // does not also fire for the same touch.
                        return true;
                    }
                });

            }

        }

        /**
         * outerSelected is shown for every cell while selection mode is on. innerSelected is shown
         * only for items whose selected flag is set.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            TextView nameText, dateText;
            CardView outerSelected;
            ImageView innerSelected;


            public VideoViewHolder(View view) {
                super(view);
                this.nameText = (TextView) view.findViewById(R.id.txt_name);
                this.dateText = (TextView) view.findViewById(R.id.txt_date);
                this.outerSelected=view.findViewById(R.id.outer_selected);
                this.innerSelected=view.findViewById(R.id.inner_selected);
            }
        }


        public class AdViewHolder extends RecyclerView.ViewHolder {

            LinearLayout bannerContainer;
            TextView adTextView;

            public AdViewHolder(View view) {
                super(view);
                this.bannerContainer = (LinearLayout) view.findViewById(R.id.banner_container);
                // Found through itemView, which is the same view passed to the constructor.
                this.adTextView = (TextView) itemView.findViewById(R.id.txtNoSpace);
            }
        }

        @Override
        public int getItemCount() {
            // The count is the folder list size, so the null markers in displayItems add no extra
            // cells.
            return items.size();
        }

        @Override
        public long getItemId(int position) {
            // The id is just the index, so it changes whenever items are sorted, removed or
            // pinned.
            return position;
        }
    }



        /**
         * In selection mode, back only leaves the mode and does not close the screen. The items'
         * selected flags are left as they are, and the next long press clears them when it enters
         * the mode again.
         */
        @Override
        public void onBackPressed() {
            // Resets the counter that onOptionsItemSelected increments for sort actions.
            Splash.adLoadCount = 0;
            if (Splash.selectionMode) {
                Splash.selectionMode = false;
                selectedCount = 0;
                adapter.notifyDataSetChanged();
                this.getSupportActionBar().setTitle("Folder");
                this.invalidateOptionsMenu();
            }else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        }

    /**
     * Runs again after each invalidateOptionsMenu, so the visible groups always follow the current
     * selectedCount. Example: 0 shows only no_selected, 1 shows single_delete, and 2 or more show
     * multi_delete together with select_all_data.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.main_folder_hidden, menu);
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

        MenuItem changeLayoutItem = menu.findItem(R.id.action_change_layout);
        MenuItem nameSortItem = menu.findItem(R.id.menu_name);
        MenuItem dateSortItem = menu.findItem(R.id.menu_date);
        MenuItem sizeSortItem = menu.findItem(R.id.menu_size);
        MenuItem ascendingItem = menu.findItem(R.id.menu_ascending);
        MenuItem selectAllItem = menu.findItem(R.id.select_all_data);

        if (adapter != null) {
            // The title reads "Clear All" only when every item is selected. Example: 5 of 5 gives
            // "Clear All", and 2 of 5 gives "Select All".
            selectAllItem.setTitle(selectedCount == adapter.items.size() ? "Clear All" : "Select All");
        }

        changeLayoutItem.setIcon(preferences.isGridView() ? R.drawable.grid : R.drawable.ic_list);

        if (preferences.isAscending()) {

            ascendingItem.setChecked(true);

        } else {

            ascendingItem.setChecked(false);
        }


        // Any stored sort type other than 0 or 1 checks the size item. The size action stores 3,
        // so it ends up here.
        if (preferences.getSortType() == 0) {


            nameSortItem.setChecked(true);


        } else if (preferences.getSortType() == 1) {


            dateSortItem.setChecked(true);


        } else {

            sizeSortItem.setChecked(true);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Wraps the counter before the switch. Example: after two sort actions it reads 2, and the
        // next menu action resets it to 0 before a sort adds 1.
        if (Splash.adLoadCount >= 2) {
            Splash.adLoadCount = 0;
        }

        // The adapter is null until refreshList has built one over a non-empty list, so every menu
        // action here is ignored until at least one folder has loaded.
        if (adapter != null) {

            switch (item.getItemId()) {


                case R.id.action_change_layout:

                    // The new mode is saved first, and refreshList then reads it to pick the
                    // layout manager and cell layouts.
                    if (preferences.isGridView()) {
                        preferences.setGridView(false);
                        item.setIcon(R.drawable.ic_list);
                    } else {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        preferences.setGridView(true);


                        item.setIcon(R.drawable.grid);
                    }
                    // Cleared so refreshList builds a new adapter and layout manager for the
                    // chosen mode. With no folders refreshList builds none, so the old adapter
                    // stays and the menu keeps working.
                    if (videoList.size() != 0) {
                        adapter = null;
                    }
                    refreshList();
                    break;


                case R.id.menu_name:
                    Splash.adLoadCount++;
                    preferences.setSortType(0);
                    item.setChecked(true);
                    if (preferences.isAscending()) {

                        // Sorts in place. Because adapter.items is videoList, the new order
                        // remains after a layout switch rebuilds the adapter.
                        adapter.items.sort(new NameAscComparator());
                    } else {

                        adapter.items.sort(new NameDescComparator());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.menu_date:
                    Splash.adLoadCount++;
                    preferences.setSortType(1);

                    if (preferences.isAscending()) {

                        adapter.items.sort(new DateAscComparator());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {

                        adapter.items.sort(new DateDescComparator());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    item.setChecked(true);

                    break;
                case R.id.menu_size:
                    Splash.adLoadCount++;
                    // The size sort is stored as 3, not 2. The ascending toggle below checks for 3
                    // in its ascending branch and uses a plain else in its descending branch.
                    preferences.setSortType(3);

                    item.setChecked(true);
                    if (preferences.isAscending()) {

                        adapter.items.sort(new SizeAscComparator());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.items.sort(new SizeDescComparator());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
                // Flips the direction and sorts again by the stored sort type, so the key stays
                // the same and only the order reverses.
                case R.id.menu_ascending:
                    if (preferences.isAscending()) {

                        item.setChecked(false);
                        preferences.setAscending(false);
                        if (preferences.getSortType() == 0) {

                            adapter.items.sort(new NameDescComparator());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (preferences.getSortType() == 1) {


                            adapter.items.sort(new DateDescComparator());

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else {


                            adapter.items.sort(new SizeDescComparator());

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {

                        item.setChecked(true);
                        preferences.setAscending(true);
                        if (preferences.getSortType() == 0) {

                            adapter.items.sort(new NameAscComparator());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (preferences.getSortType() == 1) {
                            adapter.items.sort(new DateAscComparator());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                        if (preferences.getSortType() == 3) {

                            adapter.items.sort(new SizeAscComparator());
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;

                // Always selects every item and turns selection mode on, whatever the current
                // count is.
                case R.id.select_all:

                    for (int p = 0; p < adapter.items.size(); p++) {
                        adapter.items.get(p).selected = (true);
                    }
                    Splash.selectionMode = true;
                    selectedCount = adapter.items.size();

                    adapter.notifyDataSetChanged();
                    invalidateOptionsMenu();


                    break;

                case R.id.select_all_data:

                    // Acts as a toggle. When all items are selected it clears every flag and the
                    // count, and the rebind then ends selection mode. Otherwise it flags every
                    // item.
                    if (selectedCount == adapter.items.size()) {
                        for (int i = 0; i < adapter.items.size(); i++) {

                            adapter.items.get(i).selected = (false);
                        }
                        selectedCount = 0;
                        hidden_folder_activity.this.getSupportActionBar().setTitle("folder");
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                    } else {
                        for (int p = 0; p < adapter.items.size(); p++) {

                            adapter.items.get(p).selected = (true);
                        }
                        selectedCount = adapter.items.size();
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                    }

                    break;
                // Runs the same toggle as select_all_data.
                case R.id.Clear_selected:

                    if (selectedCount == adapter.items.size()) {
                        for (int i = 0; i < adapter.items.size(); i++) {

                            adapter.items.get(i).selected = (false);
                        }
                        selectedCount = 0;
                        hidden_folder_activity.this.getSupportActionBar().setTitle("folder");
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                    } else {
                        for (int p = 0; p < adapter.items.size(); p++) {

                            adapter.items.get(p).selected = (true);
                        }
                        selectedCount = adapter.items.size();
                        adapter.notifyDataSetChanged();
                        invalidateOptionsMenu();
                    }

                    break;
                // Removes the first flagged item from the list only. Nothing on disk is changed,
                // so a new scan lists the folder again. With no flag set, index 0 is the one
                // removed.
                case R.id.menu_exclude:

                    int position = 0;

                    for (int j = 0; j < adapter.items.size(); j++) {

                        if (adapter.items.get(j).selected) {
                            position = j;
                            break;
                        }
                    }

                    adapter.items.remove(position);
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                    invalidateOptionsMenu();
                    hidden_folder_activity.this.getSupportActionBar().setTitle("Folder");

                    break;

                case R.id.menu_Exclude_multi:

                    selectedPositions = new ArrayList<>();

                    // selectedPositions is filled in ascending index order, and the loop below
                    // uses selectedCount as its index into this list. That requires selectedCount
                    // to equal the number of flagged items.
                    for (int j = 0; j < adapter.items.size(); j++) {

                        if (adapter.items.get(j).selected) {

                            selectedPositions.add(j);
                        }
                    }

                    // Example: flags at indexes 1 and 3 with a count of 2. Index 3 is removed
                    // first and the count drops to 1, then index 1 is removed and the count
                    // reaches 0, which ends the loop.
                    if (selectedPositions.size() > 1) {
                        // remove from the last selected position backwards so earlier indices stay valid
                        for (int j = selectedCount - 1; j != -1; j = selectedCount - 1) {


                            if (selectedCount == 0) {

                                if (adapter.items.get(selectedPositions.get(0)).selected) {
                                    adapter.items.remove((int) selectedPositions.get(0));
                                    selectedCount--;
                                    break;
                                }

                            } else if (adapter.items.get(selectedPositions.get(j)).selected) {
                                adapter.items.remove((int) selectedPositions.get(selectedCount - 1));
                                Splash.selectionMode = false;
                                selectedCount--;


                            }
                        }
                    }
                    // Afterwards the mode is turned off and the count is cleared in every case,
                    // including when only one item was flagged and nothing was removed.
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    hidden_folder_activity.this.getSupportActionBar().setTitle("Folder");
                    invalidateOptionsMenu();
                    adapter.notifyDataSetChanged();
                    break;


                // Moves the first flagged item to index 0 and shifts the items before it down by
                // one. Example: pinning index 3 of [A,B,C,D,E] gives [D,A,B,C,E].
                case R.id.menu_pin_to_top:
                    int pinPosition = 0;

                    for (int j = 0; j < adapter.items.size(); j++) {
                        if (adapter.items.get(j).selected) {
                            pinPosition = j;
                            break;
                        }
                    }
                    TabItem pinnedItem = adapter.items.get(pinPosition);
                    adapter.items.remove(pinPosition);
                    adapter.items.add(0, pinnedItem);
                    Splash.selectionMode = false;
                    selectedCount = 0;
                    adapter.notifyDataSetChanged();
                    invalidateOptionsMenu();
                    hidden_folder_activity.this.getSupportActionBar().setTitle("Folder");

                    break;

                case R.id.menu_rename:

                    selectedPositions=new ArrayList<>();
                    selectedPositions.clear();
                    for (int i = 0; i <adapter.items.size(); i++) {
                        if (adapter.items.get(i).selected) {
                            String selectedPath = adapter.items.get(i).path;
                            selectedPositions.add(i);

                            break;
                        }
                    }
                    // Needs at least one flagged item. Otherwise the list is empty and get(0)
                    // throws IndexOutOfBoundsException.
                    int selectedPosition = selectedPositions.get(0);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view = getLayoutInflater().inflate(R.layout.dilalog_rename, null);

                    builder.setView(view);

                    final EditText rename_edit = (EditText) view.findViewById(R.id.rename_edit);
                    final TextView cancel = (TextView) view.findViewById(R.id.cancel);
                    final TextView rename = (TextView) view.findViewById(R.id.rename);
                    final TextView old_name = (TextView) view.findViewById(R.id.old_file_name);
                    old_name.setText(adapter.items.get(selectedPosition).name);

                    final AlertDialog alert = builder.create();
                    alert.setCanceledOnTouchOutside(false);
                    alert.show();
                    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    cancel.setOnClickListener(new CancelRenameListener(this, alert));

                    // The rename itself is done by RenameClickListener, which receives the item
                    // position, the text field and the dialog so it can read the new name and
                    // close the dialog.
                    rename.setOnClickListener(new RenameClickListener(this, selectedPosition, rename_edit, alert));
                    alert.show();

                    break;

            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Loads the screen's banner each time the activity resumes, including when returning from
        // the player screen.
        AdManager.getInstance(hidden_folder_activity.this).showBanner((ViewGroup)findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace), AdManager.BANNER_PLACEMENT, AdManager.NATIVE_PLACEMENT);

    }

    /**
     * Orders by the text of lastModified, ignoring case. lastModified is "yyyy-MM-dd HH:mm:ss", so the text
     * order is the time order.
     */
    public class DateAscComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {

            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;

            returnVal = (t1.lastModified).compareToIgnoreCase(t2.lastModified);
            return returnVal;
        }
    }


    /**
     * Reverse of DateAscComparator, with the newest folder first.
     */
    public class DateDescComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {
            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;
            returnVal = (t2.lastModified).compareToIgnoreCase(t1.lastModified);

            return returnVal;
        }
    }

    /**
     * Orders by name, ignoring case.
     */
    public class NameAscComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {

            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;

            returnVal = (t1.name).compareToIgnoreCase(t2.name);
            return returnVal;
        }
    }

    /**
     * Reverse of NameAscComparator, ordering names Z to A and ignoring case.
     */
    public class NameDescComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {

            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;

            returnVal = (t2.name).compareToIgnoreCase(t1.name);

            return returnVal;
        }
    }

    /**
     * Orders by the video count the list shows.
     */
    public class SizeDescComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {
            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;

            returnVal = Integer.compare(t2.videoCount, t1.videoCount);

            return returnVal;
        }
    }


    /**
     * Reverse of SizeDescComparator, with the fewest videos first. Integer.compare is used, so no
     * subtraction can overflow.
     */
    public class SizeAscComparator implements Comparator {


        @Override
        public int compare(Object objectOne, Object objectTwo) {

            int returnVal = 0;
            TabItem t1 = (TabItem) objectOne;
            TabItem t2 = (TabItem) objectTwo;

            returnVal = Integer.compare(t1.videoCount, t2.videoCount);

            return returnVal;
        }
    }

    /**
     * The Up arrow is shown only in selection mode, so pressing it goes through onBackPressed and
     * leaves selection mode there.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();

    }

}
