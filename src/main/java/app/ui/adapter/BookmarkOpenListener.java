/*
 * Click handler for a whole bookmark row: it passes its url and "OPEN" to handleAction on the
 * adapter's listener, cast to Bookmrk_Activity.
 */
package app.ui.adapter;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.Bookmrk_Activity;

public final class BookmarkOpenListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final String url;

    @Override
    public final void onClick(View view) {
        ((Bookmrk_Activity) this.adapter.listener).handleAction(this.url, "OPEN");
    }

    public BookmarkOpenListener(BookmarkAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }
}
