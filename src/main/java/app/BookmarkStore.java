/*
 * Each list is stored as one JSON string under its own key. Every operation reads the whole list,
 * changes it in memory and writes it back through the shared editor, so nothing is cached between
 * calls. Writes use apply(), which updates the in-memory preferences at once, so a read right
 * after a write already sees the change. In this class the history is only read and trimmed.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The browser's stored URLs: the visit history (written by BrowserFragment's page client) and the
 * bookmarks, each a Gson JSON list in the "browser" preferences.
 */
public class BookmarkStore {
    public final SharedPreferences preferences;
    /** Shared editor; the page client writes "history" through it. */
    public SharedPreferences.Editor editor;

    public BookmarkStore(Context context) {
        this.preferences = context.getSharedPreferences("browser", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /** Visited URLs, oldest first, duplicates kept; empty when none are stored. */
    public ArrayList<String> getHistory() {
        return read("history");
    }

    /** Removes one entry of url from the history. */
    public void deleteHistory(String url) {
        ArrayList<String> history = getHistory();
        // ArrayList.remove(Object) drops only the first equal entry, so deleting a from [a, b, a]
        // leaves [b, a].
        history.remove(url);
        write("history", history);
    }

    public ArrayList<String> getBookmarks() {
        return read("bookmarks");
    }

    public void deleteBookmark(String url) {
        ArrayList<String> bookmarks = getBookmarks();
        bookmarks.remove(url);
        write("bookmarks", bookmarks);
    }

    /** Bookmarks url, or removes it when it is already bookmarked: 0 means removed, 1 added. */
    public int toggleBookmark(String url) {
        ArrayList<String> bookmarks = getBookmarks();
        // remove reports whether url was present, and that picks the branch; with duplicates one
        // copy goes and 0 is returned.
        if (bookmarks.remove(url)) {
            write("bookmarks", bookmarks);
            return 0;
        }
        bookmarks.add(url);
        write("bookmarks", bookmarks);
        return 1;
    }

    private ArrayList<String> read(String key) {
        // getString defaults to null and Gson returns null for null input; the next line turns
        // that into an empty list.
        ArrayList<String> list = new Gson().fromJson(preferences.getString(key, null),
                new TypeToken<ArrayList<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private void write(String key, ArrayList<String> list) {
        // A new Gson on each call; apply writes to disk in the background.
        editor.putString(key, new Gson().toJson(list));
        editor.apply();
    }
}
