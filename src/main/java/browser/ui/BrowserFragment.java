/*
 * Hosts one browser tab: a WebView with back, forward, home, menu and screenshot buttons, a
 * swipe-to-refresh layout and two ad banners. onCreateView inflates the binding and a
 * BookmarkStore. onActivityCreated then sets the WebView up in one of two modes, loads the start
 * page and wires each button to a small listener holding this fragment. Navigation goes through
 * loadUrl, which installs a WebViewClient that tracks the loaded and redirected flags, appends
 * history, drives the progress bar and reports each URL to callback. The listeners reach back into
 * the public fields, so binding must exist before any of them runs.
 */
package browser.ui;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import databinding.BrowserBinding;

import ads.AdManager;
import app.BookmarkStore;

import java.util.ArrayList;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class BrowserFragment extends Fragment {
    /**
     * Set in onCreateView. Every listener and the page client reach the views through it.
     */
    public BrowserBinding binding;
    /**
     * Must be set before onActivityCreated runs. The normal path calls onWebViewReady there, and every page event
     * calls onUrlChanged.
     */
    public BrowserCallback callback;
    /**
     * Null until the menu is first opened. OptionsMenuClickListener replaces it on each open, and
     * the menu item listeners dismiss it.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Written by ScreenshotCallback, together with pageBitmap, just before both are passed to
     * onSnapshot.
     */
    public String currentUrl;
    public String initialUrl;
    public MaterialProgressBar progressBar;
    public BookmarkStore bookmarkStore;
    /**
     * True between a finished page and the next navigation. shouldOverrideUrlLoading and
     * onPageStarted clear it.
     */
    public boolean loaded = true;
    /**
     * Set when a navigation is intercepted while loaded is still false. This keeps the interrupted
     * load's onPageFinished from marking the page done.
     */
    public boolean redirected = false;
    /**
     * Read in onActivityCreated to choose the setup path, and on every page start to decide whether to record
     * history.
     */
    public boolean privateMode = false;
    /**
     * Only created on the normal path. loadUrl installs its own client right after, so this one
     * does not stay on the WebView.
     */
    public WebViewClient webViewClient;
    public ImageView splashView;

    /**
     * Same object as binding.webView once onActivityCreated has run, and null before that.
     */
    public WebView webView;
    public Bitmap pageBitmap;

    /**
     * Implemented by the host. The fragment and its listeners call these for menu actions,
     * snapshots, URL changes and readiness.
     */
    public interface BrowserCallback {

        void onOpenBookmarks();

        void onSnapshot(Bitmap bitmap, String url);

        void onOpenNewTab();

        void onOpenHistory();

        void onUrlChanged(String url);

        void onWebViewReady(WebView webView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser, container, false);
        // Needs getActivity, so it is created here rather than at construction.
        bookmarkStore = new BookmarkStore(getActivity());
        return binding.getRoot();
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        webView = binding.webView;
        splashView = binding.splashView;
        progressBar = binding.progressBar;
        this.webView = webView;
        this.progressBar = progressBar;
        // The tint call is limited to API 21 and above, the level where ProgressBar gained
        // setIndeterminateTintList.
        this.progressBar.setIndeterminate(true);
        if (Build.VERSION.SDK_INT >= 21) {
            this.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(WebActivity.activity, R.color.colorPrimary)));
        }
        // Private setup: force dark on, cookies off and no cache. Stored history, cache, SSL
        // choices, matches and form data are wiped, and password and form saving are turned off,
        // before the home page loads. onWebViewReady is not called on this path.
        if (privateMode) {
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
            }
            // CookieManager is a process-wide singleton, so this stops cookies for every WebView
            // in the app; onResume sets them back for whichever tab is shown.
            CookieManager instance = CookieManager.getInstance();
            instance.setAcceptCookie(false);
            // LOAD_NO_CACHE fetches every resource from the network and never reads the cache.
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            this.webView.clearHistory();
            this.webView.clearCache(true);
            this.webView.clearSslPreferences();
            this.webView.clearMatches();
            this.webView.clearFormData();
            this.webView.getSettings().setSavePassword(false);
            this.webView.getSettings().setSaveFormData(false);
            loadUrl("https://google.com");

            webView.setVisibility(View.VISIBLE);
            splashView.setVisibility(View.GONE);
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettings settings = binding.webView.getSettings();

                WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
            }

        } else {
            // Normal setup: force dark off, images and JavaScript on, and scrollbars drawn inside
            // the content.
            webViewClient = new WebViewClient();
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(binding.webView.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);

            }
            this.webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.setWebViewClient(webViewClient);
            Log.d("unblock:browserfrag", "onActivityCreated: ");
            // Both null and "" fall back to the home page. Any other text is passed to loadUrl
            // unchanged.
            if (initialUrl == null || initialUrl.equals("")) {
                Log.e("sadsakjdhsakjdsa", " ===== loading");
                loadUrl("https://google.com");

            } else {
                loadUrl(initialUrl);
            }
            webView.setVisibility(View.VISIBLE);
            splashView.setVisibility(View.GONE);

            // Runs after the first load has been requested and the WebView made visible.
            callback.onWebViewReady(webView);
        }

        // Wired after either setup path, so every button works in private mode as well.
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.forwardButton.setOnClickListener(new ForwardClickListener(this));
        binding.homeButton.setOnClickListener(new HomeClickListener(this));
        binding.menuButton.setOnClickListener(new OptionsMenuClickListener(this));
        binding.screenshotButton.setOnClickListener(new ScreenshotClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the shown tab is resumed by the pager, so it sets the app-wide cookie switch it needs.
        CookieManager.getInstance().setAcceptCookie(!privateMode);
        // Banners load again on every resume, into this tab's top and bottom ad views.
        AdManager.getInstance(getContext()).loadBanner(
                binding.adViewTop, binding.adViewBottom, AdManager.BANNER_TOP, AdManager.BANNER_BOTTOM);
    }

    /**
     * Does nothing for null. Otherwise it starts the load and then installs a new client, so each
     * call replaces the previous client while the loaded and redirected flags carry over.
     */
    public final void loadUrl(String url) {
        if (url != null) {
            binding.webView.loadUrl(url);
            binding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A second navigation arriving before the first one finished marks the
                    // sequence as a redirect.
                    if (!loaded) {
                        redirected = true;
                    }

                    loaded = false;

                    // Loads the URL itself and returns true, so the WebView does not also load it.
                    // The host is told the new URL at once.
                    view.loadUrl(url);
                    callback.onUrlChanged(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {


                    // Cleared here as well for loads that do not pass through
                    // shouldOverrideUrlLoading, such as loadUrl calls and back or forward steps.
                    loaded = false;
                    // record the visited URL unless browsing privately
                    if (!privateMode) {
                        // On every page start the whole list is read, the URL appended, and the
                        // list written back as JSON under "history". Duplicates are kept: visiting
                        // A, B, then A stores ["A","B","A"].
                        ArrayList<String> visited = bookmarkStore.getHistory();
                        if (visited == null) {
                            visited = new ArrayList<>();
                        }
                        visited.add(url);
                        bookmarkStore.editor.putString("history", new Gson().toJson(visited));
                        bookmarkStore.editor.apply();
                    }
                    // During a swipe refresh the layout's own spinner is already showing, so the
                    // bar stays hidden.
                    if (!binding.refreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    callback.onUrlChanged(url);
                }


                @Override
                public void onPageFinished(WebView view, final String url) {
                    callback.onUrlChanged(url);
                    // Trace: a plain load finishes with redirected false, so loaded becomes true
                    // and both indicators stop. After a redirect, loaded stays false and the next
                    // check clears redirected, so the final load's finish marks the page loaded.
                    if (!redirected) {
                        loaded = true;
                        binding.refreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                    if (!loaded || redirected) {
                        redirected = false;
                    }
                    // Both indicators are stopped on every finish, whatever the flags say.
                    progressBar.setVisibility(View.GONE);
                    binding.refreshLayout.setRefreshing(false);


                }
            });

        }
    }


}
