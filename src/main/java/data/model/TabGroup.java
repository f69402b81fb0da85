package data.model;

import java.util.ArrayList;

public class TabGroup {

    public String title;
    public ArrayList<HistoryEntry> items = new ArrayList<>();

    /**
     * The passed list replaces the empty default, so a null argument leaves items null.
     */
    public TabGroup(String title, ArrayList<HistoryEntry> items) {
        this.title = title;
        this.items = items;
    }
}
