/*
 * Holds final references to a menu's views: seven LinearLayout references, the root among them,
 * plus the copy and refresh ImageView references. MenuBinding resolves all nine and passes them in
 * once.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBaseBinding extends ViewDataBinding {
    public final LinearLayout addTabButton;

    public final LinearLayout bookmarkButton;

    public final LinearLayout bookmarksButton;

    public final ImageView copyButton;

    public final LinearLayout historyButton;

    public final LinearLayout privateButton;

    public final ImageView refreshButton;

    public final LinearLayout shareButton;

    /**
     * The menu's root view; MenuBinding uses this field to clear the root's tag.
     */
    public final LinearLayout rootLayout;

    /**
     * Each argument is stored in the field of the same name; bookmarkButton and bookmarksButton
     * are two separate views.
     */
    public MenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout addTabButton, LinearLayout bookmarkButton, LinearLayout bookmarksButton, ImageView copyButton,
                              LinearLayout historyButton, LinearLayout privateButton, ImageView refreshButton,
                              LinearLayout shareButton, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTabButton = addTabButton;
        this.bookmarkButton = bookmarkButton;
        this.bookmarksButton = bookmarksButton;
        this.copyButton = copyButton;
        this.historyButton = historyButton;
        this.privateButton = privateButton;
        this.refreshButton = refreshButton;
        this.shareButton = shareButton;
        this.rootLayout = rootLayout;
    }
}
