/*
 * Shows open browser tabs as cards in a list, mixed with banner ad rows. A null entry in the tab
 * list marks an ad slot: getItemViewType returns 0 for it, onCreateViewHolder inflates the
 * progress-bar layout as an AdViewHolder, and binding asks AdManager to fill its banner container.
 * Non-null entries get a card with the tab's url, a Glide-loaded snapshot and open and close
 * listeners, which pass the tab and position to the listener cast to TabActionListener.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import browser.ui.BrowserFragment;

import com.bumptech.glide.Glide;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import databinding.ItemTabsBinding;

import ads.AdManager;

import java.util.List;

public class TabsAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<BrowserFragment> tabs;
    public TabsListener listener;
    /**
     * View type for tab cards; 0 is left for ad rows.
     */
    public int viewType = 1;

    public TabsAdapter(Activity activity, List<BrowserFragment> tabs, TabsListener listener) {
        this.activity = activity;
        this.tabs = tabs;
        this.listener = listener;
    }

    /**
     * The id is the position, so an item's id shifts when items before it are removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the list [tab, null, tab] gives types 1, 0, 1, so the middle row is an ad.
        if (tabs.get(position) == null) {
            return 0;
        } else {
            return viewType;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parameter shadows the field, so this.viewType is needed to compare against the tab
        // type; any other type falls to the ad layout.
        if (viewType == this.viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tabs, parent, false);
            return new TabViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progressbar, parent, false);
            return new AdViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof TabViewHolder) {
            BrowserFragment tab = tabs.get(position);
            TabViewHolder viewHolder = ((TabViewHolder) holder);

            // The title is the tab's last recorded url, set from its snapshot callback.
            viewHolder.binding.titleText.setText(tab.currentUrl);
            try {
                // Any exception while starting the load is logged, so the click listeners below
                // are still set.
                Glide.with(this.activity).asBitmap().load(tab.pageBitmap).centerCrop().into(viewHolder.binding.thumbnail);
            } catch (Exception e) {
                Log.d("unblock ","onBindViewHolder: cresh "+e.toString());
                e.printStackTrace();
            }

            // Positions are captured at bind time and go stale if rows move without a rebind.
            viewHolder.binding.thumbnail.setOnClickListener(new TabOpenListener(this, tab, position));
            viewHolder.binding.removeButton.setOnClickListener(new TabCloseListener(this, tab, position));

        } else {
            AdViewHolder viewHolder = (AdViewHolder) holder;
            // Each bind of an ad row asks AdManager again to show a banner in that container, with
            // the text view passed along as well.
            AdManager.getInstance(this.activity).showBanner(viewHolder.bannerContainer, viewHolder.noSpaceText);
        }
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    // Implemented by the screen that handles tab actions.
    public interface TabsListener {
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public ItemTabsBinding binding;
        public TabViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemTabsBinding.bind(itemView);
        }
    }

    /**
     * Static, as it needs nothing from the adapter.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bannerContainer;
        public TextView noSpaceText;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.bannerContainer = (LinearLayout) itemView.findViewById(R.id.banner_container);
            this.noSpaceText = (TextView) itemView.findViewById(R.id.txtNoSpace);
        }
    }
}
