package data.model;

/**
 * One video of the gallery: its file path and the day label it is grouped under. Both stay null
 * until assigned.
 */
public class HistoryEntry {
    public String path;
    public String dayLabel;
}
