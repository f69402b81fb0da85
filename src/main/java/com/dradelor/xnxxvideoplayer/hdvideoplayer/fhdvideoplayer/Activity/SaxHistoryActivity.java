/*
 * Lists the browser history from BookmarkStore and reacts to rows through handleAction, which
 * HistoryAdapter calls with a row's URL and an action string. Opening sets RESULT_OK with the URL
 * and finishes, so the caller's onActivityResult receives it. Deleting removes the entry from the
 * store and rebuilds the list. refreshList reads getHistory() afresh each time, so after every
 * change the list shows what the store holds.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.BookmarkStore;
import app.screens.HistoryClearClickListener;
import app.ui.adapter.HistoryAdapter;
import databinding.HistoryBaseBinding;

/**
 * The browser's history (request 1001): a tap returns the URL to WebActivity in the extra "url",
 * a row's remove button deletes the entry and the clear text clears the history.
 */
public class SaxHistoryActivity extends AppCompatActivity implements HistoryAdapter.HistoryActionListener {
    public HistoryBaseBinding binding;
    public BookmarkStore bookmarkDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        // Created before refreshList, which reads from it.
        bookmarkDb = new BookmarkStore(this);
        binding.historyRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.clearText.setOnClickListener(new HistoryClearClickListener(this));
        refreshList();
    }

    /** Shows the stored history again. */
    public void refreshList() {
        // A new adapter is built rather than notifying the old one, because the whole list is read
        // again from the store.
        binding.historyRecycler.setAdapter(new HistoryAdapter(bookmarkDb.getHistory(), this));
    }

    /** action is "OPEN" (return url to the browser) or "DELETE" (remove the entry). */
    public void handleAction(String url, String action) {
        // Any action string other than these two is ignored.
        if (action.equals("OPEN")) {
            setResult(RESULT_OK, new Intent().putExtra("url", url));
            finish();
        } else if (action.equals("DELETE")) {
            bookmarkDb.deleteHistory(url);
            refreshList();
        }
    }
}
