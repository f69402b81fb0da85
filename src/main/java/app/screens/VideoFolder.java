package app.screens;

import java.util.ArrayList;

import data.model.HistoryEntry;

/**
 * One day's section of the gallery: its day label and its videos. The list is stored as passed,
 * not copied.
 */
public class VideoFolder {
   public String dayLabel;
   public ArrayList<HistoryEntry> items;

   public VideoFolder(String dayLabel, ArrayList<HistoryEntry> items) {
      this.dayLabel = dayLabel;
      this.items = items;
   }
}
