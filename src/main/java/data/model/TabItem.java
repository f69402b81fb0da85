package data.model;

/**
 * Plain holder for one tab's title, url, id, selection flag and icon url.
 */
public class TabItem {

    public String title;
    public String url;
    public int id;
    public boolean selected;
    public String iconUrl;

    /**
     * The third argument is never stored. The iconUrl field takes the last argument.
     */
    public TabItem(String title, String url, String path, int id, boolean selected, String lastModified) {
        this.title = title;
        this.url = url;
        this.id = id;
        this.selected = selected;
        this.iconUrl = lastModified;
    }
}
