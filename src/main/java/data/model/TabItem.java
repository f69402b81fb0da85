package data.model;

/**
 * One folder of the folder lists: its path, name, video count, selection flag and last-modified
 * time.
 */
public class TabItem {

    public String path;
    public String name;
    public int videoCount;
    public boolean selected;
    public String lastModified;

    /**
     * The third argument is never stored.
     */
    public TabItem(String path, String name, String unusedPath, int videoCount, boolean selected, String lastModified) {
        this.path = path;
        this.name = name;
        this.videoCount = videoCount;
        this.selected = selected;
        this.lastModified = lastModified;
    }
}
