/*
 * Checks three rules behind the browser screen with Robolectric. It reuses open, tab, tabList,
 * row, click and shadow from BrowserJobsTest to build a WebActivity and read its views. rows and
 * withTabs turn a tab count into a compact string of grid rows, so one assertion pins both where
 * ad rows fall and how many columns each takes. rowOf and text lay out a RecyclerView and read a
 * row's label, which the bookmark and history test uses on screens started after the store is
 * filled. The search-bar test feeds inputs through the editor action and reads the last URL the
 * shadow recorded.
 */
package browser;

import static browser.BrowserJobsTest.click;
import static browser.BrowserJobsTest.open;
import static browser.BrowserJobsTest.row;
import static browser.BrowserJobsTest.shadow;
import static browser.BrowserJobsTest.tab;
import static browser.BrowserJobsTest.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.BookmarkStore;
import app.ui.adapter.TabPagerAdapter;
import browser.ui.BrowserFragment;
import browser.ui.TabListFragment;

/** The rules the browser's jobs rest on: tab grid rows, stored URLs, the search bar's address test. */
@RunWith(RobolectricTestRunner.class)
public class BrowserRulesTest {

    /** Each grid row as T (tab, one column) or A (ad row, both columns). */
    static String rows(TabListFragment list) {
        // The span size comes from the grid's own lookup, so a wrong span for an ad row shows up
        // as a 1 after an A.
        GridLayoutManager grid = (GridLayoutManager) list.binding.tabsRecycler.getLayoutManager();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.adapter.getItemCount(); i++) {
            // View type 0 marks an ad row and every other type counts as a tab, so three tabs give
            // "T1T1T1A2".
            rows.append(list.adapter.getItemViewType(i) == 0 ? "A" : "T")
                    .append(grid.getSpanSizeLookup().getSpanSize(i));
        }
        return rows.toString();
    }

    /**
     * open supplies tab 0 at ".../0" and the loop adds tabs 1 to n-1, so withTabs(9) gives URLs
     * ending 0 through 8.
     */
    static WebActivity withTabs(int n) {
        WebActivity web = open("https://example.org/0");
        for (int i = 1; i < n; i++) {
            web.tabsAdapter.addItem(new BrowserFragment(), false, "https://example.org/" + i);
        }
        return web;
    }

    @Test
    public void tabGridPutsTheAdRowAfterFewTabsAndBeforeEveryFourthOfMany() {
        assertEquals("T1T1T1A2", rows(tabList(withTabs(3))));
        // The pager list is static and the nine-tab activity changes it, so the three-tab
        // activity's list is copied here for the last assertion.
        List<BrowserFragment> tabs = new ArrayList<>(TabPagerAdapter.tabs);

        WebActivity web = withTabs(9);
        TabListFragment list = tabList(web);
        // Nine tabs give an ad row after each run of four: grid positions 4 and 9 are ads, eleven
        // rows in all.
        assertEquals("T1T1T1T1A2T1T1T1T1A2T1", rows(list));
        assertFalse(TabPagerAdapter.tabs.contains(null)); // the pager's own list keeps no ad rows
        // the shown tab's row is titled with its page
        assertEquals("https://example.org/0", ((TextView) row(list, 0).findViewById(R.id.txtTitle)).getText().toString());

        // grid row 6 is the sixth tab, behind one ad row
        list.binding.tabsRecycler.scrollToPosition(6);
        // Idling lets the scroll lay out row 6, so row() finds its view holder.
        BrowserJobsTest.idle();
        click(row(list, 6).findViewById(R.id.imgThumb));
        // Grid row 6 minus the one ad row before it is pager item 5.
        assertEquals(5, web.binding.viewPager.getCurrentItem());
        // The first tab of this activity was never in the list copied from the three-tab one.
        assertFalse(tabs.contains(tab(0)));
    }

    @Test
    public void historyAndBookmarkRowsNameTheSite() {
        // This activity only serves as a context for the store; a second Bookmrk_Activity below
        // reads what was stored.
        BookmarkStore store = new BookmarkStore(Robolectric.setupActivity(Bookmrk_Activity.class));
        store.toggleBookmark("https://m.youtube.com/watch");
        store.toggleBookmark("http://localhost:8080/"); // a host with no dot
        store.toggleBookmark("about:blank"); // no "//"
        // History goes straight into the preferences as a JSON array, so both entries are in place
        // before SaxHistoryActivity is built.
        store.editor.putString("history", "[\"https://www.wiki.org/a\",\"about:blank\"]").apply();
        RecyclerView bookmarks = Robolectric.setupActivity(Bookmrk_Activity.class).binding.bookmarkRecycler;
        View bookmark = rowOf(bookmarks, 0);
        // The name is the full host, but the letter comes from "youtube", not from the "m."
        // subdomain.
        assertEquals("m.youtube.com", text(bookmark, R.id.tvName));
        assertEquals("Y", text(bookmark, R.id.tvLetter));
        assertEquals("localhost:8080 L", text(rowOf(bookmarks, 1), R.id.tvName) + " " + text(rowOf(bookmarks, 1), R.id.tvLetter));
        assertEquals("about:blank A", text(rowOf(bookmarks, 2), R.id.tvName) + " " + text(rowOf(bookmarks, 2), R.id.tvLetter));
        RecyclerView history = Robolectric.setupActivity(SaxHistoryActivity.class).binding.historyRecycler;
        assertEquals("wiki", text(rowOf(history, 0), R.id.tvName));
        assertEquals("Blank", text(rowOf(history, 1), R.id.tvName));
    }

    static View rowOf(RecyclerView list, int i) {
        // Measure specs of 0 are UNSPECIFIED; the fixed 480 by 800 layout then binds the visible
        // rows, so the view holder lookup finds them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchBarTreatsHttpAndDotComAsAddresses() {
        WebActivity web = open("https://example.org/");
        // Only an http prefix or a .com ending counts as an address, so "example.org" is sent to
        // searchUrl as a query.
        String[][] cases = {
                {"http://plain.net", "http://plain.net"},
                {"shop.com", "shop.com"},
                {"example.org", web.searchUrl + "example.org"},
        };
        for (String[] c : cases) {
            web.binding.searchField.setText(c[0]);
            web.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The input is the assertion message, so a failing case names itself.
            assertEquals(c[0], c[1], shadow(web).getLastLoadedUrl());
        }
        web.binding.searchField.setText("dogs");
        web.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_DONE); // only the search key loads
        // DONE left the last URL unchanged: it is still the search for "example.org".
        assertEquals(web.searchUrl + "example.org", shadow(web).getLastLoadedUrl());
    }
}
