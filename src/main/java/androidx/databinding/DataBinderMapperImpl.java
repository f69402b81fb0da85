/*
 * Resolves a data-binding layout in two steps: getLayoutId turns the tag found on an inflated root
 * view into a layout id, and getDataBinder turns that id into a binding built over the view. Both
 * methods must list the same nine layouts, or a layout present in only one of them gets no
 * binding. An unknown id gives null and an unknown tag gives 0, so the caller gets no binding in
 * either case.
 */
package androidx.databinding;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import databinding.BookmarkFragmentBinding;
import databinding.HistoryFragmentBinding;
import databinding.HistoryItemBinding;
import databinding.ItemBinding;
import databinding.ItemTabsBinding;
import databinding.MenuBinding;
import databinding.SearchFragmentBinding;
import databinding.TabsBinding;
import databinding.WebActivityBinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler would generate it.
 * It maps each data-binding layout of the browser to its hand-written binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout names and binding class names do not line up (activity_web gives
        // SearchFragmentBinding), so go by this table and not by the names.
        if (layoutId == R.layout.fragment_browser) return new WebActivityBinding(component, view);
        if (layoutId == R.layout.fragment_tab_list) return new TabsBinding(component, view);
        if (layoutId == R.layout.bottomsheet_menu) return new MenuBinding(component, view);
        if (layoutId == R.layout.item_bookmark) return new ItemBinding(component, view);
        if (layoutId == R.layout.item_history) return new HistoryItemBinding(component, view);
        if (layoutId == R.layout.item_tabs) return new ItemTabsBinding(component, view);
        if (layoutId == R.layout.activity_web) return new SearchFragmentBinding(component, view);
        if (layoutId == R.layout.activity_history) return new HistoryFragmentBinding(component, view);
        if (layoutId == R.layout.activity_bookmark) return new BookmarkFragmentBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only for layouts with a <merge> root; there are none
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag becomes "" because a switch on a null String throws NullPointerException; ""
        // then falls through to 0.
        switch (tag == null ? "" : tag) {
            // Only the "_0" suffix is matched, so a tag such as "layout/item_tabs_1" returns 0.
            case "layout/fragment_browser_0": return R.layout.fragment_browser;
            case "layout/fragment_tab_list_0": return R.layout.fragment_tab_list;
            case "layout/bottomsheet_menu_0": return R.layout.bottomsheet_menu;
            case "layout/item_bookmark_0": return R.layout.item_bookmark;
            case "layout/item_history_0": return R.layout.item_history;
            case "layout/item_tabs_0": return R.layout.item_tabs;
            case "layout/activity_web_0": return R.layout.activity_web;
            case "layout/activity_history_0": return R.layout.activity_history;
            case "layout/activity_bookmark_0": return R.layout.activity_bookmark;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name; every other id gives null.
        return id == 0 ? "_all" : null;
    }
}
