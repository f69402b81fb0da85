/*
 * A day label with its HistoryEntry list; the constructor replaces the empty default list, so
 * passing null leaves items null.
 */
package data.model;

import java.util.ArrayList;

public class TabGroup {

    public String dayLabel;
    public ArrayList<HistoryEntry> items = new ArrayList<>();

    public TabGroup(String dayLabel, ArrayList<HistoryEntry> items) {
        this.dayLabel = dayLabel;
        this.items = items;
    }
}
