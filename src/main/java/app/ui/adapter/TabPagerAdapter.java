package app.ui.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import browser.ui.BrowserFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStateAdapter {

    // Implemented by the web screen that hosts the tab pages.
    public interface TabPagerListener {
    }

    /**
     * This list is static, so every pager instance and WebTabCallback share one tab list, and it
     * outlives any adapter.
     */
    public static List<BrowserFragment> tabs = new ArrayList<>();
    public TabPagerListener listener;


    public String initialUrl;
    public boolean privateMode;

    /**
     * privateMode makes the tab private and initialUrl is its start URL; the tab also gets its callback.
     * The tab is appended, and the pager is told of a single insert at the end.
     */
    public void addItem(BrowserFragment tab, boolean privateMode,String initialUrl) {
        this.privateMode = privateMode;
        this.initialUrl = initialUrl;
        tab.privateMode = privateMode;
        tab.initialUrl = initialUrl;
        tab.callback = new WebTabCallback(this, tab);
        Log.d("unblock:viewpager", "addItem: ");
        this.tabs.add(tab);
        notifyItemInserted(tabs.size() - 1);
    }

    public TabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        // Returns the stored fragment itself, not a new instance.
        return tabs.get(position);
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /** A tab keeps its id when tabs before it close, so the pager shows the right fragment. */
    @Override
    public long getItemId(int position) {
        return tabs.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (BrowserFragment tab : tabs) {
            if (tab.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
