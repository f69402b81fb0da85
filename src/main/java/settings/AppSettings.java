/*
 * Thin wrapper over the "app_settings" preferences file. Each getter reads one key with a default:
 * grid false, sort 1, ascending false, language "en". Each setter writes one key with apply().
 * isGridView and setGridView, and getSortOrder and setSortOrder, are aliases on the "grid" and
 * "sort" keys, so both names always agree.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in SharedPreferences: list or grid layout, sort order, ascending, and
 * the chosen language (key "lan").
 */
public class AppSettings {
    public final SharedPreferences preferences;

    public AppSettings(Context context) {
        preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        // This class never writes "lan"; "en" comes back until another writer stores a value.
        return preferences.getString("lan", "en");
    }

    public boolean isGridLayout() {
        return preferences.getBoolean("grid", false);
    }

    public void setGridLayout(boolean grid) {
        // apply() updates the in-memory value at once, so a read right after this sees the new
        // value.
        preferences.edit().putBoolean("grid", grid).apply();
    }

    public boolean isGridView() {
        return isGridLayout();
    }

    public void setGridView(boolean grid) {
        setGridLayout(grid);
    }

    /** 0 name, 1 date, 2 type (duration), 3 size. */
    public int getSortType() {
        // The default 1 means date order when nothing has been chosen.
        return preferences.getInt("sort", 1);
    }

    public void setSortType(int sortType) {
        preferences.edit().putInt("sort", sortType).apply();
    }

    public int getSortOrder() {
        // Reads the same key, so getSortType and getSortOrder always return the same value.
        return getSortType();
    }

    public void setSortOrder(int sortOrder) {
        setSortType(sortOrder);
    }

    public boolean isAscending() {
        // Defaults to descending, so the default date sort shows the newest first.
        return preferences.getBoolean("ascending", false);
    }

    public void setAscending(boolean ascending) {
        preferences.edit().putBoolean("ascending", ascending).apply();
    }
}
