package app.screens;

import android.util.Log;
import android.view.View;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity.SaxHistoryActivity;

import java.util.ArrayList;

/**
 * Clears the stored history when clicked, then redraws the history list of the owning activity.
 */
public final class HistoryClearClickListener implements View.OnClickListener {
    public final SaxHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        // Deletes from a list fetched once before the loop, so removals do not shift the indices
        // being walked. With an empty list only the two logs and the refresh run.
        ArrayList<String> history = this.activity.bookmarkDb.getHistory();
        StringBuilder builder = new StringBuilder("clearBookmarks: ");
        builder.append(history.size());
        Log.d("historyact", builder.toString());
        for (int i = 0; i < history.size(); i++) {
            this.activity.bookmarkDb.deleteHistory(history.get(i));
        }
        StringBuilder builder2 = new StringBuilder("clearBookmarks:size2  ");
        builder2.append(this.activity.bookmarkDb.getHistory().size());
        Log.d("historyact", builder2.toString());
        // Runs after all deletions so the list redraws without the removed entries.
        this.activity.refreshList();
    }

    public HistoryClearClickListener(SaxHistoryActivity saxHistoryActivity) {
        this.activity = saxHistoryActivity;
    }
}
