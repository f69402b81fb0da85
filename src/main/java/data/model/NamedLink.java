/*
 * Holds a name and a URL, stored exactly as the constructor receives them.
 */
package data.model;

public class NamedLink {

    public String name;
    public String url;

    public NamedLink(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
