package app.screens;

import java.util.ArrayList;

import data.model.HistoryEntry;

/**
 * A named folder and its history entries. The list is stored as passed, not copied.
 */
public class VideoFolder {
   public String name;
   public ArrayList<HistoryEntry> items;

   public VideoFolder(String name, ArrayList<HistoryEntry> items) {
      this.name = name;
      this.items = items;
   }
}
