/*
 * Receives events from one browser tab and routes them to the web screen through the pager's
 * listener, which it casts to WebActivity.TabPagerHandler; that cast holds only when the pager was
 * set up by that handler. A snapshot updates the tab's url and bitmap, and also those of the
 * pager's current page, then pushes a TabListFragment over the shared static tab list. Requests
 * for a new tab, history or bookmarks each become a task given to AdManager.showInterstitial, and
 * url changes are written into the activity's search field.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import ads.AdManager;

import app.screens.ReloadTabsTask;
import app.screens.ShowMenuTask;
import app.screens.VideoListActionListener;
import app.screens.WebAddTabCallback;

import browser.ui.BrowserFragment;
import browser.ui.TabListFragment;

import java.util.List;

public class WebTabCallback implements BrowserFragment.BrowserCallback {


    /**
     * Gives access to the handler through its listener field; the tab list itself is read from the
     * static TabPagerAdapter.tabs.
     */
    public final TabPagerAdapter pager;
    public final BrowserFragment tab;

    public WebTabCallback(final TabPagerAdapter pager, final BrowserFragment tab) {
        this.pager = pager;
        this.tab = tab;
    }

    /**
     * The bitmap and url are stored before the list opens, so TabsAdapter cards show the latest
     * snapshot and title.
     */
    @Override
    public void onSnapshot(final Bitmap snapshot,final String url) {
        Log.d("unblock:viewpager", "openTabList: "+url);
        this.tab.currentUrl = url;
        this.tab.pageBitmap = snapshot;
        WebActivity.TabPagerHandler handler = (WebActivity.TabPagerHandler) this.pager.listener;
        Log.d("unblock:activity", "openTabList: " + url);
        // Keep the tab shown in the pager in step with the new snapshot.
        if (TabPagerAdapter.tabs.get(handler.activity.binding.viewPager.getCurrentItem()) != null) {
            TabPagerAdapter.tabs.get(handler.activity.binding.viewPager.getCurrentItem()).currentUrl = url;
            TabPagerAdapter.tabs.get(handler.activity.binding.viewPager.getCurrentItem()).pageBitmap = snapshot;
        }
        // The list fragment gets the same list object, so tab cards reflect changes made to the
        // pager's tabs.
        List<BrowserFragment> tabs = TabPagerAdapter.tabs;
        VideoListActionListener actionListener = new VideoListActionListener(handler);
        TabListFragment tabList = new TabListFragment(tabs, actionListener);
        // Added to the back stack, so pressing back pops the tab list and returns to the pager.
        handler.activity.getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .add(R.id.framelyt, tabList)
                .commit();
    }

    /**
     * New tab, history and bookmarks do not act directly; each hands its task to
     * AdManager.showInterstitial.
     */
    @Override
    public void onOpenNewTab() {
        WebActivity.TabPagerHandler handler = (WebActivity.TabPagerHandler) this.pager.listener;
        AdManager.getInstance(handler.activity).showInterstitial(
                new WebAddTabCallback(handler), AdManager.interstitialMode);
    }

    @Override
    public void onOpenHistory() {
        // Hands a ReloadTabsTask to the interstitial instead of opening history here.
        WebActivity.TabPagerHandler handler = (WebActivity.TabPagerHandler) this.pager.listener;
        AdManager.getInstance(handler.activity).showInterstitial(
                new ReloadTabsTask(handler), AdManager.interstitialMode);
    }

    /**
     * Runs for each url change of this tab, whichever page the pager shows.
     */
    @Override
    public void onUrlChanged(final String url) {
                ((WebActivity.TabPagerHandler) WebTabCallback.this.pager.listener).activity.binding.searchField.setText(url);
                // Placing the cursor at the text length puts it after the last character: a
                // 19-character url puts it at 19.
                int posUrl = ((WebActivity.TabPagerHandler) WebTabCallback.this.pager.listener).activity.binding.searchField.getText().length();
                ((WebActivity.TabPagerHandler) WebTabCallback.this.pager.listener).activity.binding.searchField.setSelection(posUrl);
    }

    @Override
    public void onOpenBookmarks() {
        // Hands a ShowMenuTask to the interstitial instead of opening bookmarks here.
        WebActivity.TabPagerHandler handler = (WebActivity.TabPagerHandler) this.pager.listener;
        AdManager.getInstance(handler.activity).showInterstitial(
                new ShowMenuTask(handler), AdManager.interstitialMode);
    }

    @Override
    public void onWebViewReady(final WebView webView) {
        // The pager listener does nothing with the web view.
    }
}
