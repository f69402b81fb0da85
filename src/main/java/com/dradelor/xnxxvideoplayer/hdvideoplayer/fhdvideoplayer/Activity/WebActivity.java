/*
 * The browser keeps its tabs in TabPagerAdapter's static tabs list and shows them in a ViewPager2.
 * onCreate empties that list, gives the adapter a TabPagerHandler listener, adds the first
 * BrowserFragment with the intent's "URL" and hooks the search field to SearchEditorListener.
 * loadUrl always targets the tab at the pager's current item, and onActivityResult sends the
 * history and bookmark results there. The static activity field is set in onCreate, so it refers
 * to the most recently created browser.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.screens.SearchEditorListener;
import app.ui.adapter.TabPagerAdapter;
import browser.ui.BrowserFragment;
import databinding.SearchBaseBinding;

/**
 * The in-app browser: a search bar over a ViewPager2 of BrowserFragment tabs, and a frame the tab
 * list opens in. The first tab opens the extra "URL" (the start page without it). The history
 * (1001) and bookmarks (1002) screens return the URL to open in the extra "url".
 */
public class WebActivity extends AppCompatActivity {
    /** The running browser, the Context its tabs and menus use. */
    public static Activity activity;
    /**
     * Filled by DataBindingUtil in onCreate; every view access in this class goes through it.
     */
    public SearchBaseBinding binding;
    public TabPagerAdapter tabsAdapter;
    /** Prefix for a search-bar text that is not an address. */
    public String searchUrl = "https://www.google.com/search?q=";

    /** Holds the browser for the add-tab callbacks. */
    public static class TabAdder {
        public final WebActivity owner;

        public TabAdder(WebActivity owner) {
            this.owner = owner;
        }
    }

    /** Holds the browser for the tab list's actions. */
    public static class TabsClickListener extends TabAdder {
        /**
         * outer and activity are set from the same argument as the inherited owner, so all three
         * refer to one WebActivity.
         */
        public final WebActivity outer;
        public final WebActivity activity;

        public TabsClickListener(WebActivity activity) {
            super(activity);
            this.outer = activity;
            this.activity = activity;
        }
    }

    /** The pager's listener; each tab's WebTabCallback reaches the browser through it. */
    public static class TabPagerHandler extends TabsClickListener implements TabPagerAdapter.TabPagerListener {
        /**
         * Adds no members of its own; it joins the inherited browser references to the
         * TabPagerListener type the adapter expects.
         */
        public TabPagerHandler(WebActivity activity) {
            super(activity);
        }
    }

    /** Holders the tab-event callbacks reach the browser through. */
    public static class TabEvents {
        public final WebActivity owner;

        public TabEvents(WebActivity owner) {
            this.owner = owner;
        }

        public static class TabItem {
            public final TabEvents middle;

            public TabItem(TabEvents middle) {
                this.middle = middle;
            }

            /**
             * Reaches the browser only through holder.middle.owner.
             */
            public static class TabItemAction {
                public final TabItem holder;

                public TabItemAction(TabItem holder) {
                    this.holder = holder;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // The tab list is static; tabs of an earlier browser must not come back.
        TabPagerAdapter.tabs.clear();
        tabsAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // Assigned before setAdapter, so the listener is in place before the pager asks for any
        // page.
        tabsAdapter.listener = new TabPagerHandler(this);
        binding.viewPager.setAdapter(tabsAdapter);
        // The pager keeps every tab's page alive; it would destroy the fragments of pages that
        // leave its cache, and a tab would come back on its first link.
        tabsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Example: when the third tab is inserted the count is 3, so the limit becomes 3
                // and all three pages stay attached.
                binding.viewPager.setOffscreenPageLimit(tabsAdapter.getItemCount());
            }
        });
        // Added after the observer is registered, so this first insertion already raises the
        // offscreen limit; when the extra is absent, getStringExtra passes null.
        tabsAdapter.addItem(new BrowserFragment(), false, getIntent().getStringExtra("URL"));
        binding.searchField.setOnEditorActionListener(
                new SearchEditorListener(this, (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)));
    }

    /** Loads url into the tab the pager shows. */
    public void loadUrl(String url) {
        // The pager's current position doubles as the index into the static tab list.
        TabPagerAdapter.tabs.get(binding.viewPager.getCurrentItem()).loadUrl(url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens return the URL the same way; a cancelled screen (resultCode not OK) or a
        // null intent leaves the current page as it is.
        if ((requestCode == 1001 || requestCode == 1002) && resultCode == RESULT_OK && data != null) {
            loadUrl(data.getStringExtra("url"));
        }
    }
}
