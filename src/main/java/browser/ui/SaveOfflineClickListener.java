package browser.ui;

import android.view.View;

public final class SaveOfflineClickListener implements View.OnClickListener {
    public final BrowserFragment fragment;

    public SaveOfflineClickListener(BrowserFragment browserFragment) {
        this.fragment = browserFragment;
    }

    @Override
    public final void onClick(View view) {
        BrowserFragment browserFragment = this.fragment;
        // Opening the bookmarks is done by the callback. Here the tap is only forwarded and the sheet closed.
        browserFragment.callback.onOpenBookmarks();
        browserFragment.bottomSheetDialog.dismiss();
    }
}
