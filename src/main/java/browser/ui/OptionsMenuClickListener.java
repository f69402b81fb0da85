/*
 * Opens the browser's bottom-sheet menu. Each tap builds a new dialog and menu binding, stores the
 * dialog on the fragment so the item listeners can dismiss it, and shows it. It then wires eight
 * buttons to listeners that all hold the same fragment.
 */
package browser.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;
import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import databinding.MenuBaseBinding;

import java.util.Objects;

public final class OptionsMenuClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public OptionsMenuClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        // A fresh dialog replaces the field on each tap, so the item listeners always dismiss the
        // sheet opened most recently.
        browserFragment.bottomSheetDialog = new BottomSheetDialog(WebActivity.activity, R.style.NewDialog);
        // Inflated without a parent because its root becomes the dialog's content view.
        MenuBaseBinding menuBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(WebActivity.activity), R.layout.bottomsheet_menu, null, false);
        browserFragment.bottomSheetDialog.setContentView(menuBaseBinding.getRoot());
        browserFragment.bottomSheetDialog.show();
        // Buttons and actions pair as wired here: add-tab requests the more-apps screen, private
        // opens a new tab, bookmarks opens the bookmarks and history the history.
        menuBaseBinding.addTabButton.setOnClickListener(new MoreAppsClickListener(browserFragment));
        // Copy, refresh, bookmark and share all read the page URL from binding.webView when
        // tapped, not when the menu opens.
        menuBaseBinding.copyButton.setOnClickListener(new CopyLinkClickListener(browserFragment));
        menuBaseBinding.refreshButton.setOnClickListener(new ReloadClickListener(browserFragment));
        menuBaseBinding.privateButton.setOnClickListener(new OpenNewTabClickListener(browserFragment));
        // bookmarkButton toggles the bookmark of the current page, while bookmarksButton opens the
        // bookmark list.
        menuBaseBinding.bookmarkButton.setOnClickListener(new BookmarkClickListener(browserFragment));
        menuBaseBinding.bookmarksButton.setOnClickListener(new SaveOfflineClickListener(browserFragment));
        menuBaseBinding.historyButton.setOnClickListener(new OpenIncognitoClickListener(browserFragment));
        menuBaseBinding.shareButton.setOnClickListener(new ShareClickListener(browserFragment));
    }
}
