/*
 * Shows the list returned by AdManager.getMoreApps in two grids. The first six entries go in
 * gridview, and the rest go in gridview2 inside `layout`, which is shown only when there are more
 * than six. Each cell is bound by AppAdapter, which sets the name, loads a progress drawable and
 * the icon through Glide, and attaches a PlayStoreClickListener for that position. The window
 * keeps the screen on, a native ad loads in onCreate, and a banner reloads on every resume.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import ads.AdManager;
import ads.AppItem;
import app.screens.ToolbarBackListener;
import app.screens.PlayStoreClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends AppCompatActivity {
    public Context context;
    public List<AppItem> allApps;
    public ArrayList<AppItem> firstApps, remainingApps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which keeps the display on while
        // this window is visible.
        getWindow().addFlags(128);
        setContentView(R.layout.activity_more_app);
        context = this;
        ImageView imageBack = findViewById(R.id.image_back);
        LinearLayout layout = findViewById(R.id.layout);

        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.UNIT_SECONDARY, AdManager.TYPE_NATIVE);
        imageBack.setOnClickListener(new ToolbarBackListener(this));
        // The list must not be null, since size() is called on it right away.
        allApps = AdManager.getInstance(this).getMoreApps();

        firstApps = new ArrayList<>();
        remainingApps = new ArrayList<>();

        // For example, 10 apps put indices 0 to 5 in firstApps and 6 to 9 in remainingApps. With 6
        // or fewer, every app goes to firstApps and remainingApps stays empty. With none, both
        // lists are empty and the first grid shows nothing.
        if (allApps.size() > 6) {
            for (int i = 0; i < 6; i++) {
                firstApps.add(allApps.get(i));
            }

            for (int i = 6; i < allApps.size(); i++) {
                remainingApps.add(allApps.get(i));
            }
        } else {
            firstApps.addAll(allApps);
        }

        // Show / Hide more apps section
        if (allApps.size() > 6) {
            layout.setVisibility(View.VISIBLE);
            populateFirstGrid();

            GridView simpleGrid = findViewById(R.id.gridview2);
            // The adapter gets the application context for inflating, while Glide in getView uses
            // the activity's `context` field.
            AppAdapter adapter = new AppAdapter(getApplicationContext(), remainingApps);
            simpleGrid.setAdapter(adapter);
        } else {
            layout.setVisibility(View.GONE);
            populateFirstGrid();
        }
    }

    public void populateFirstGrid() {
        GridView simpleGrid = findViewById(R.id.gridview);
        AppAdapter adapter = new AppAdapter(getApplicationContext(), firstApps);
        simpleGrid.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        BackPressHelper.onBack();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.banner_ad_container), (TextView) findViewById(R.id.txtNoSpace1), AdManager.UNIT_PRIMARY, AdManager.TYPE_BANNER);
    }

    public class AppAdapter extends ArrayAdapter<AppItem> {
        public List<AppItem> items;
        public MoreAppActivity activity = MoreAppActivity.this;
        public AppAdapter(Context context, List<AppItem> list) {
            // The list is not handed to ArrayAdapter. Items live only in `items`, and getCount is
            // overridden, so ArrayAdapter's own item methods do not see these entries.
            super(context, R.layout.more_app_item);
            items = list;
        }

        @Override
        public int getCount() {
            // The grid shows one cell per entry in the list given to the constructor.
            return items.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            View view;
            // A new cell is inflated and its views are cached in a ViewHolder tag. A recycled cell
            // reuses the holder stored in its tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(
                        getContext()).inflate(R.layout.more_app_item, parent, false);
                viewHolder.nameText = view.findViewById(R.id.tv_name);
                viewHolder.iconImage = view.findViewById(R.id.iv_icon);
                viewHolder.progressImage = view.findViewById(R.id.progress);
                view.setTag(viewHolder);
            }else {
                view = convertView;
                viewHolder = (ViewHolder) view.getTag();
            }
            // Errors are printed and not rethrown, so one bad entry leaves its cell partly filled
            // instead of ending the whole grid.
            try {
                viewHolder.nameText.setText(items.get(position).name);
                // `context` here is the outer activity's field, so these Glide loads follow the
                // activity's lifecycle.
                Glide.with(context).asDrawable().load(Integer.valueOf(R.drawable.progree)).into(viewHolder.progressImage);
                // With DiskCacheStrategy.ALL, Glide caches both the fetched icon and its
                // transformed copy on disk.
                Glide.with(context).load(items.get(position).iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.iconImage);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The listener is replaced on every bind, so a recycled cell opens the entry at
                // its current position.
                view.setOnClickListener(new PlayStoreClickListener(this, position));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }

        public class ViewHolder {
            public TextView nameText;
            public ImageView iconImage;
            public ImageView progressImage;
        }
    }

}
