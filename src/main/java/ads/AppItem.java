/*
 * Plain holder for one more-apps entry, filled by AdManager.getMoreApps from the stored JSON and
 * read by Home's grid adapter.
 */
package ads;

/** One of the maker's apps from the ad configuration, shown on the more-apps screens. */
public class AppItem {
    public String name;
    public String iconUrl;
    public String packageName;

    public AppItem(String name, String iconUrl, String packageName) {
        this.name = name;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
    }
}
