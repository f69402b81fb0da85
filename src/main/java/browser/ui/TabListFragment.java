/*
 * Shows the open browser tabs as a two-column grid, with a bottom bar of add, bookmark, history
 * and back buttons. The constructor copies the caller's tab list. onActivityCreated first removes
 * any null entries from that copy, then inserts null entries that the span lookup turns into
 * full-width rows. It then gives this same list to TabsAdapter and to the GridLayoutManager, so
 * both read the same positions. The binding inflated in onCreateView must exist before
 * onActivityCreated runs, and the fragment lifecycle calls them in that order.
 */
package browser.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.adapter.TabsAdapter;
import databinding.TabsBaseBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import java.util.ArrayList;
import java.util.List;

public class TabListFragment extends Fragment {

    /**
     * Stored as given by the constructor with no null check; the class's own code never calls it.
     */
    public TabActionListener listener;

    /**
     * Host callbacks: onTabClose and onTabClick get a tab's fragment and a position, and the other
     * three take no arguments.
     */
    public interface TabActionListener {
        void onTabClose(BrowserFragment fragment, int pos);
        void onTabClick(BrowserFragment fragment, int pos);
        void onNewTab();
        void onBookmarkClick();
        void onHistoryClick();
    }

    public TabsBaseBinding binding;
    public TabsAdapter adapter;
    /**
     * After onActivityCreated this holds null row entries among the tabs, so code that reads it by
     * position must allow for nulls; index i here is adapter position i.
     */
    public List<BrowserFragment> tabs;

    /**
     * The caller's list is copied, because onActivityCreated adds the null row entries to it and
     * the caller's list is the pager's.
     */
    public TabListFragment(List<BrowserFragment> tabs, TabActionListener tabActionListener) {
        this.tabs = new ArrayList<>(tabs);
        this.listener = tabActionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Nulls are stripped first so that rows added by an earlier pass are not doubled when this
        // runs again on the same list.
        List<BrowserFragment> browserFragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i) != null) {
                browserFragments.add(tabs.get(i));
            }
        }
        tabs.clear();
        tabs.addAll(browserFragments);

        // a null entry is a full-width row: one before every fourth tab when there are more than four,
        // otherwise one after the last tab
        List<BrowserFragment> rows = new ArrayList<>();
        // Example: six tabs become t0 t1 t2 t3 null t4 t5, so two rows of pairs, one full-width
        // row, then one pair; three tabs become t0 t1 t2 null; no tabs leave the list empty with
        // no null row.
        for (int i = 0; i < tabs.size(); i++) {
            int size = tabs.size();
            Activity activity = WebActivity.activity;
            if (size > 4) {
                if (i != 0) {
                    // The marker goes before index 4, 8, 12 and so on, so each group of four tabs
                    // fills exactly two grid rows of two columns.
                    if (i % 4 == 0) {
                        rows.add(null);
                    }
                }
                rows.add(tabs.get(i));
            } else {
                rows.add(tabs.get(i));

                // This branch covers one to four tabs, so a single null entry is appended after
                // the last tab.
                if (i == tabs.size() - 1) {
                    rows.add(null);
                }
            }
        }
        tabs.clear();
        tabs.addAll(rows);

        // The fully qualified name selects the top-level browser.ui class, because the bare name
        // inside this class means the nested interface.
        adapter = new TabsAdapter(getActivity(), tabs, new browser.ui.TabActionListener(this));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With t0 t1 t2 null, position 3 returns 2 columns of 2, so the null entry cannot
                // sit beside t2 and starts its own row.
                if (tabs.get(position) == null) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        binding.tabsRecycler.setLayoutManager(manager);
        binding.tabsRecycler.setAdapter(adapter);

        // Each handler is built with this fragment; what a tap does is defined in those handler
        // classes.
        binding.addButton.setOnClickListener(new ClearAndExitClickListener(this));
        binding.bookmarkButton.setOnClickListener(new SecondaryActionClickListener(this));
        binding.historyButton.setOnClickListener(new PrimaryActionClickListener(this));
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
    }


}
