/*
 * Robolectric tests for the in-app browser. Each test opens WebActivity the way the app does and
 * drives tabs, menu sheet items and the tab switcher through real clicks. Tabs live in the static
 * TabPagerAdapter.tabs list, and the helpers always act on the tab shown by the view pager. Page
 * loads are simulated by calling the WebViewClient's start and finish callbacks and by pushing
 * entries into the shadow WebView's history. Every click idles the main looper for a second, so
 * posted work such as fragment transactions and dialog updates has run before the next assertion.
 */
package browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.HotVideosActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.MoreAppActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.BookmarkStore;
import app.ui.adapter.TabPagerAdapter;
import browser.ui.BrowserFragment;
import browser.ui.TabListFragment;

/** The in-app browser's jobs, each driven through the app's own classes. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobsTest {

    static void idle() {
        // Runs everything posted to the main looper within the next second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the browser as the app does, by a tap on a hot video's row; with no link, on the start page. */
    static WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        if (url != null) {
            // The fake Firestore returns one hot video whose value is the link, so row 0 of the
            // hot list opens exactly that link.
            FirebaseFirestore.setData("{\"getdata_v2\":{\"a\":{\"name\":\"video\",\"value\":\"" + url + "\"}}}");
            HotVideosActivity hot = Robolectric.setupActivity(HotVideosActivity.class);
            idle();
            ((RecyclerView) hot.findViewById(R.id.rvHotVideos)).findViewHolderForAdapterPosition(0).itemView.performClick();
            // The intent the row tap queued is what WebActivity is built from, so it gets the same
            // extras as in the app.
            intent = shadowOf(hot).getNextStartedActivity();
            // The data is cleared so a later open() or activity does not see this link.
            FirebaseFirestore.setData(null);
        }
        // visible() attaches the window so the pager and its fragments are laid out.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().visible().get();
        idle();
        return web;
    }

    static BrowserFragment tab(int i) {
        // The static list is shared by the whole activity, so index i is the pager position of
        // that tab.
        return TabPagerAdapter.tabs.get(i);
    }

    static WebView page(WebActivity web) {
        return tab(web.binding.viewPager.getCurrentItem()).webView;
    }

    static ShadowWebView shadow(WebActivity web) {
        return shadowOf(page(web));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Opens the menu sheet (imgmenu) and taps one of its items. */
    static void menu(WebActivity web, int id) {
        // The menu button of the shown tab opens the sheet as a dialog. The item is then found in
        // the latest dialog.
        click(tab(web.binding.viewPager.getCurrentItem()).binding.menuButton);
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Plays the start and the finish of a page load in the shown tab. */
    static void visit(WebActivity web, String url) {
        // Only the callbacks run. The shadow records no load, so getLastLoadedUrl is unchanged by
        // visit().
        shadow(web).getWebViewClient().onPageStarted(page(web), url, null);
        shadow(web).getWebViewClient().onPageFinished(page(web), url);
    }

    static TabListFragment tabList(WebActivity web) {
        // The screenshot button opens the switcher fragment into framelyt. That fragment is
        // returned, or null if none was put there.
        click(tab(web.binding.viewPager.getCurrentItem()).binding.screenshotButton);
        return (TabListFragment) web.getSupportFragmentManager().findFragmentById(R.id.framelyt);
    }

    /** Row i of the tab grid. */
    static View row(TabListFragment list, int i) {
        // Scrolling first ensures a holder exists for position i, because
        // findViewHolderForAdapterPosition returns only bound rows.
        list.binding.tabsRecycler.scrollToPosition(i);
        idle();
        return list.binding.tabsRecycler.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void opensTheGivenLinkAndShowsProgressWhileLoading() {
        // With no link, the browser opens on the start page.
        assertEquals("https://google.com", shadow(open(null)).getLastLoadedUrl());
        WebActivity web = open("https://example.org/video/1");
        assertEquals("https://example.org/video/1", shadow(web).getLastLoadedUrl());
        BrowserFragment tab = tab(0);
        // The progress bar follows the page: shown once a load starts, hidden once it finishes.
        shadow(web).getWebViewClient().onPageStarted(tab.webView, "https://example.org/video/1", null);
        assertEquals(View.VISIBLE, tab.progressBar.getVisibility());
        shadow(web).getWebViewClient().onPageFinished(tab.webView, "https://example.org/video/1");
        assertEquals(View.GONE, tab.progressBar.getVisibility());
    }

    @Test
    public void searchBarSearchesTextLoadsAddressesAndFollowsThePage() {
        WebActivity web = open("https://example.org/");
        web.binding.searchField.setText("funny cats");
        web.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Plain text goes to the search URL with spaces encoded: "funny cats" becomes
        // "funny%20cats".
        assertEquals(web.searchUrl + "funny%20cats", shadow(web).getLastLoadedUrl());
        web.binding.searchField.setText("https://example.net/a");
        web.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Text that is already an address is loaded as given, not searched.
        assertEquals("https://example.net/a", shadow(web).getLastLoadedUrl());

        visit(web, "https://example.net/b");
        // A finished load writes its URL back into the search field.
        assertEquals("https://example.net/b", web.binding.searchField.getText().toString());
    }

    @Test
    public void backForwardHomeAndPullToRefresh() {
        WebActivity web = open("https://example.org/1");
        BrowserFragment tab = tab(0);
        // Two history entries make back and forward each possible.
        shadow(web).pushEntryToHistory("https://example.org/1");
        shadow(web).pushEntryToHistory("https://example.org/2");
        click(tab.binding.backButton);
        assertEquals("https://example.org/1", page(web).getUrl());
        click(tab.binding.forwardButton);
        assertEquals("https://example.org/2", page(web).getUrl());

        // SwipeRefreshLayout keeps its listener in a private field, so reflection is used to
        // trigger a pull directly.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(tab.binding.refreshLayout, "mListener");
        refresh.onRefresh();
        // Refresh reloads the current entry, example.org/2.
        assertEquals("https://example.org/2", shadow(web).getLastLoadedUrl());
        click(tab.binding.homeButton);
        assertEquals("https://google.com", shadow(web).getLastLoadedUrl());
    }

    @Test
    public void menuBookmarksCopiesSharesReloadsAndOpensMoreApps() {
        WebActivity web = open("https://example.org/page");
        shadow(web).pushEntryToHistory("https://example.org/page");
        BookmarkStore store = new BookmarkStore(web);

        // The bookmark item toggles: the first tap adds the current URL, the second removes it,
        // each with its own toast.
        menu(web, R.id.imgbookmark);
        assertEquals("Bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals("[https://example.org/page]", store.getBookmarks().toString());
        menu(web, R.id.imgbookmark);
        assertEquals("Bookmark Removed", ShadowToast.getTextOfLatestToast());
        assertTrue(store.getBookmarks().isEmpty());

        menu(web, R.id.imgcopy);
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/page", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        menu(web, R.id.imgshare);
        // Share wraps a text intent in a chooser. The URL travels in EXTRA_TEXT of the inner
        // intent.
        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.org/page", share.getStringExtra(Intent.EXTRA_TEXT));

        shadow(web).pushEntryToHistory("https://example.org/other");
        // Reload uses the latest history entry, not the link first opened, and closes the sheet.
        menu(web, R.id.imgrefresh);
        assertEquals("https://example.org/other", shadow(web).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The imgaddtab item starts MoreAppActivity rather than adding a tab.
        menu(web, R.id.imgaddtab);
        assertEquals(MoreAppActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privateTabIsAddedShownAndKeepsNothing() {
        WebActivity web = open("https://example.org/");
        // The private item appends a tab and switches to it at index 1.
        menu(web, R.id.imgprivate);
        assertEquals(2, TabPagerAdapter.tabs.size());
        assertEquals(1, web.binding.viewPager.getCurrentItem());
        BrowserFragment privateTab = tab(1);
        assertTrue(privateTab.privateMode);
        // Cookies are turned off globally while the private tab is shown, and its WebView cache is
        // cleared.
        assertFalse(CookieManager.getInstance().acceptCookie());
        assertTrue(shadowOf(privateTab.webView).wasClearCacheCalled());

        visit(web, "https://secret.example.org/");
        // A load in the private tab leaves no history entry.
        assertFalse(new BookmarkStore(web).getHistory().contains("https://secret.example.org/"));

        // Cookie acceptance follows whichever tab is shown, so it flips each time the tab changes.
        showTab(web, 0); // a normal tab takes cookies again, the private one stops them again
        assertTrue(CookieManager.getInstance().acceptCookie());
        showTab(web, 1);
        assertFalse(CookieManager.getInstance().acceptCookie());
    }

    @Test
    public void tabSwitcherShowsClosesAddsAndLeaves() {
        WebActivity web = open("https://example.org/first");
        menu(web, R.id.imgprivate);
        TabListFragment list = tabList(web);
        // Two tabs plus one ad row gives three adapter items.
        assertEquals(3, list.adapter.getItemCount()); // two tabs and the ad row

        // Tapping a thumbnail shows that tab and removes the switcher from framelyt.
        click(row(list, 0).findViewById(R.id.imgThumb));
        assertEquals(0, web.binding.viewPager.getCurrentItem());
        assertEquals(null, web.getSupportFragmentManager().findFragmentById(R.id.framelyt));

        BrowserFragment second = tab(1);
        list = tabList(web);
        // Closing tab 0 shifts the private tab down to index 0.
        click(row(list, 0).findViewById(R.id.imgClose));
        assertEquals(1, TabPagerAdapter.tabs.size());
        assertEquals(second, tab(0));
        list = tabList(web);
        // Closing the only tab leaves the count at one, because a fresh tab takes its place.
        click(row(list, 0).findViewById(R.id.imgClose));
        assertEquals(1, TabPagerAdapter.tabs.size());
        assertFalse(second == tab(0)); // the last tab is replaced by a new one

        // The add button appends a normal tab and shows it at the new last index.
        click(tabList(web).binding.addButton);
        assertEquals(2, TabPagerAdapter.tabs.size());
        assertEquals(1, web.binding.viewPager.getCurrentItem());
        assertFalse(tab(1).privateMode);

        click(tabList(web).binding.backButton);
        assertEquals(null, web.getSupportFragmentManager().findFragmentById(R.id.framelyt));
    }

    /** Taps tab i in the switcher, where more than four tabs also have an ad row among them. */
    static void showTab(WebActivity web, int i) {
        TabListFragment list = tabList(web);
        // Adapter positions shift once an ad row sits among the tabs, so the row is found through
        // the switcher's own tab list, not by i.
        click(row(list, list.tabs.indexOf(tab(i))).findViewById(R.id.imgThumb));
        assertEquals(i, web.binding.viewPager.getCurrentItem());
    }

    /** With four tabs, then six, each tab switched to shows the page it was on and goes back in its own history. */
    @Test
    public void everyTabKeepsItsPageAndHistoryAmongFourOrSixTabs() {
        WebActivity web = open("https://example.org/first");
        // The second pass adds two tabs to the four already there, so the six-tab round also
        // crosses the ad row.
        for (int count : new int[]{4, 6}) {
            while (TabPagerAdapter.tabs.size() < count) {
                click(tabList(web).binding.addButton);
            }
            for (int i = 0; i < count; i++) {
                showTab(web, i);
                // Each tab gets its own two entries, so going back must land on that tab's own "a"
                // page.
                shadow(web).pushEntryToHistory("https://example.org/" + i + "/a");
                shadow(web).pushEntryToHistory("https://example.org/" + i + "/b");
            }
            // The first, the last and the second tab are checked, covering both ends of the list
            // and a middle row.
            for (int i : new int[]{0, count - 1, 1}) {
                showTab(web, i);
                assertEquals("https://example.org/" + i + "/b", page(web).getUrl());
                click(tab(i).binding.backButton);
                assertEquals("https://example.org/" + i + "/a", page(web).getUrl());
            }
        }
    }

    @Test
    public void historyIsRecordedListedOpenedDeletedAndCleared() {
        WebActivity web = open("https://example.org/");
        visit(web, "https://www.one.org/");
        visit(web, "https://www.two.org/");
        // History keeps duplicates, so three visits give three rows.
        visit(web, "https://www.one.org/"); // a repeated visit is kept
        menu(web, R.id.imghistry);
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        // The request code identifies this as the history screen's result when it comes back to
        // WebActivity.
        assertEquals(1001, started.requestCode);
        SaxHistoryActivity history = Robolectric.buildActivity(SaxHistoryActivity.class, started.intent).setup().visible().get();
        RecyclerView rows = history.binding.historyRecycler;
        idle();
        assertEquals(3, rows.getAdapter().getItemCount());

        // Row 1 holds two.org. The tap finishes with RESULT_OK, and the result intent is passed
        // back by hand as the system would.
        click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(history).getResultCode());
        shadowOf(web).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(history).getResultIntent());
        assertEquals("https://www.two.org/", shadow(web).getLastLoadedUrl());

        // Removing row 0 deletes one of the two one.org entries, leaving one of each.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnremove));
        assertEquals("[https://www.two.org/, https://www.one.org/]", history.bookmarkDb.getHistory().toString());
        // The bookmark is added before clearing to check that clearing history leaves bookmarks
        // untouched.
        history.bookmarkDb.toggleBookmark("https://www.two.org/");
        click(history.binding.clearText);
        assertTrue(history.bookmarkDb.getHistory().isEmpty());
        assertEquals("[https://www.two.org/]", history.bookmarkDb.getBookmarks().toString()); // bookmarks stay
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void bookmarksAreListedOpenedDeletedAndCleared() {
        WebActivity web = open("https://www.one.org/");
        // The bookmark item stores the current history URL, so each push picks which page gets
        // bookmarked.
        shadow(web).pushEntryToHistory("https://www.one.org/");
        menu(web, R.id.imgbookmark);
        shadow(web).pushEntryToHistory("https://www.two.org/");
        menu(web, R.id.imgbookmark);
        // The bookmark list is opened from the switcher's own bookmark button, with request code
        // 1002.
        tabList(web);
        click(web.findViewById(R.id.imgbookmark));
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(1002, started.requestCode);
        Bookmrk_Activity bookmarks = Robolectric.buildActivity(Bookmrk_Activity.class, started.intent).setup().visible().get();
        RecyclerView rows = bookmarks.binding.bookmarkRecycler;
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());

        // Tapping a bookmark returns its URL, and WebActivity loads it once the result is
        // delivered.
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(web).receiveResult(started.intent, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals("https://www.one.org/", shadow(web).getLastLoadedUrl());

        // Removing row 0 deletes one.org, and clear empties the rest of the list.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnremove));
        assertEquals("[https://www.two.org/]", bookmarks.bookmarkDb.getBookmarks().toString());
        click(bookmarks.binding.clearText);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
