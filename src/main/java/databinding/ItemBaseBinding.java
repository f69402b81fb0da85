/*
 * Base binding for one bookmark row, holding the remove button and the bookmark, letter and name
 * texts. The static bind attaches a binding to a row view that was inflated from item_bookmark.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public abstract class ItemBaseBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static initializer and never changed.
   */
  public static final int DEFAULT_ID;

  public final ImageView removeButton;

  public final TextView bookmarkText;

  public final TextView letterText;

  public final TextView nameText;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * All four views are final and are supplied by ItemBinding from its slot array.
   */
  public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView removeButton, TextView bookmarkText, TextView letterText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.bookmarkText = bookmarkText;
    this.letterText = letterText;
    this.nameText = nameText;
  }

  /** Binds a row already inflated from item_bookmark. */
  public static ItemBaseBinding bind(View view) {
    // The default component is used and the result cast to ItemBaseBinding, which holds only for
    // the root of an item_bookmark row.
    return (ItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bookmark);
  }
}
