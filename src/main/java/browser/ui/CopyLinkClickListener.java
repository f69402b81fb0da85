/*
 * Copies the current page URL to the system clipboard as a plain-text clip labelled "text", shows
 * a short confirmation toast and closes the menu sheet.
 */
package browser.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.WebActivity;

import java.util.Objects;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public CopyLinkClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        Objects.requireNonNull(browserFragment);
        ((ClipboardManager) WebActivity.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", browserFragment.binding.webView.getUrl()));
        Toast.makeText(WebActivity.activity, "Copied", Toast.LENGTH_SHORT).show();
        browserFragment.bottomSheetDialog.dismiss();
    }
}
