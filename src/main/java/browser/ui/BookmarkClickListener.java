/*
 * Toggles a bookmark for the URL the WebView shows and reports the outcome. A return of 0 from
 * toggleBookmark is read as removed, and any other value as added. The menu sheet is dismissed
 * afterwards, so it must already have been shown.
 */
package browser.ui;

import android.view.View;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

public final class BookmarkClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public BookmarkClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.bookmarkStore.toggleBookmark(this.fragment.binding.webView.getUrl()) == 0) {
            Toast.makeText(WebActivity.activity, "Bookmark Removed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(WebActivity.activity, "Bookmarked", Toast.LENGTH_SHORT).show();
        }
        this.fragment.bottomSheetDialog.dismiss();
    }
}
