/*
 * Click handler for a history row's remove button: it passes its url and "DELETE" to handleAction
 * on the adapter's listener, cast to SaxHistoryActivity.
 */
package app.ui.adapter;

import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;

public final class HistoryDeleteListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final String url;

    @Override
    public final void onClick(View view) {
        ((SaxHistoryActivity) this.adapter.listener).handleAction(this.url, "DELETE");
    }

    public HistoryDeleteListener(HistoryAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }
}
