/*
 * Keeps final references to the history screen's imgClose and imgOwnInter images, its lytOwnInter
 * layout, the history list and the clear text. HistoryFragmentBinding resolves each view and
 * passes it in once, in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HistoryBaseBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgOwnInter;

  public final RelativeLayout lytOwnInter;

  public final RecyclerView historyRecycler;

  public final TextView clearText;

  /**
   * _localFieldCount is the number of observed fields for ViewDataBinding; the subclass passes 0
   * because it observes nothing.
   */
  public HistoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOwnInter, RelativeLayout lytOwnInter,
      RecyclerView historyRecycler, TextView clearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnInter = lytOwnInter;
    this.historyRecycler = historyRecycler;
    this.clearText = clearText;
  }
}
