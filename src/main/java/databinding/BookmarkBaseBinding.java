/*
 * Keeps final references to the bookmark screen's views: the imgClose and imgOwnInter images, the
 * lytOwnInter layout, the bookmark list and the clear text. BookmarkFragmentBinding looks each
 * view up by id and passes it in, so code can reach these views without searching the view tree.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BookmarkBaseBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgOwnInter;

  public final RelativeLayout lytOwnInter;

  public final RecyclerView bookmarkRecycler;

  public final TextView clearText;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * BookmarkFragmentBinding passes 0.
   */
  public BookmarkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOwnInter, RelativeLayout lytOwnInter,
      RecyclerView bookmarkRecycler, TextView clearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnInter = lytOwnInter;
    this.bookmarkRecycler = bookmarkRecycler;
    this.clearText = clearText;
  }
}
