/*
 * Click handler for a bookmark row's remove button: it passes its url and "DELETE" to handleAction
 * on the adapter's listener, cast to Bookmrk_Activity.
 */
package app.ui.adapter;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;

public final class BookmarkDeleteListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final String url;

    @Override
    public final void onClick(View view) {
        ((Bookmrk_Activity) this.adapter.listener).handleAction(this.url, "DELETE");
    }

    public BookmarkDeleteListener(BookmarkAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }
}
