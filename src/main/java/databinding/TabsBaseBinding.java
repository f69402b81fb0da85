/*
 * Keeps final references to the tab screen's add, back, bookmark and history images and to its tab
 * list, set once by the subclass constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public final ImageView addButton;

    public final ImageView backButton;

    public final ImageView bookmarkButton;

    public final ImageView historyButton;

    public final RecyclerView tabsRecycler;

    /**
     * Toolbar and lytBottom are accepted but kept in no field, so only the five stored views are
     * reachable through this binding.
     */
    public TabsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              Toolbar Toolbar, ImageView addButton, ImageView backButton, ImageView bookmarkButton,
                              ImageView historyButton, RelativeLayout lytBottom, RecyclerView tabsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);

        this.addButton = addButton;
        this.backButton = backButton;
        this.bookmarkButton = bookmarkButton;
        this.historyButton = historyButton;
        this.tabsRecycler = tabsRecycler;
    }
}
