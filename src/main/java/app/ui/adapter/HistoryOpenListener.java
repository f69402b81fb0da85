/*
 * Click handler for a whole history row: it passes its url and "OPEN" to handleAction on the
 * adapter's listener, cast to SaxHistoryActivity.
 */
package app.ui.adapter;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;

public final class HistoryOpenListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final String url;

    @Override
    public final void onClick(View view) {
        ((SaxHistoryActivity) this.adapter.listener).handleAction(this.url, "OPEN");
    }

    public HistoryOpenListener(HistoryAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }
}
