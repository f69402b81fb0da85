package data.model;

/**
 * Title and url of one visited page. Both stay null until assigned.
 */
public class HistoryEntry {
    public String title;
    public String url;
}
