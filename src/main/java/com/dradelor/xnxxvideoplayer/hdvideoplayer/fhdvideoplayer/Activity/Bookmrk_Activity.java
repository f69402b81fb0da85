/*
 * Bookmarks are read through BookmarkStore, and the list is rebuilt by handing the RecyclerView a
 * new adapter each time the stored list changes. Rows report taps back through handleAction, which
 * either returns a result and finishes or deletes and refreshes.
 */
package com.dradelor.xnxxvideoplayer.hdvideoplayer.fhdvideoplayer.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

import app.BookmarkStore;
import app.ui.adapter.BookmarkAdapter;
import databinding.BookmarkBaseBinding;

/**
 * The browser's bookmarks (request 1002): a tap returns the URL to WebActivity in the extra
 * "url", a row's remove button deletes the bookmark and the clear text removes them all.
 */
public class Bookmrk_Activity extends AppCompatActivity implements BookmarkAdapter.BookmarkActionListener {
    public BookmarkBaseBinding binding;
    public BookmarkStore bookmarkDb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark);
        bookmarkDb = new BookmarkStore(this);
        binding.bookmarkRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.clearText.setOnClickListener(view -> clearBookmarks());
        refreshList();
    }

    /** Shows the stored bookmarks again. */
    public void refreshList() {
        binding.bookmarkRecycler.setAdapter(new BookmarkAdapter(bookmarkDb.getBookmarks(), this));
    }

    public void clearBookmarks() {
        // Loops over one snapshot while each deleteBookmark reads and writes the store again, so
        // there is one write per entry and duplicates are removed one at a time.
        for (String url : bookmarkDb.getBookmarks()) {
            bookmarkDb.deleteBookmark(url);
        }
        refreshList();
    }

    /** action is "OPEN" (return url to the browser) or "DELETE" (remove the bookmark). */
    public void handleAction(String url, String action) {
        // Any action other than OPEN or DELETE does nothing.
        if (action.equals("OPEN")) {
            setResult(RESULT_OK, new Intent().putExtra("url", url));
            finish();
        } else if (action.equals("DELETE")) {
            bookmarkDb.deleteBookmark(url);
            refreshList();
        }
    }
}
