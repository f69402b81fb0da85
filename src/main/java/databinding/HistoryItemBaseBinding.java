/*
 * Base binding for one history row, holding its remove button and two text views. The static bind
 * attaches a binding to a row view that was inflated from item_history.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {
  /**
   * Fixed at 0 by the static initializer.
   */
  public static final int DEFAULT_ID;

  public final ImageView removeButton;

  public final TextView historyText;

  public final TextView nameText;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * The three views are stored once and never reassigned; HistoryItemBinding supplies them from
   * its slot array.
   */
  public HistoryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView removeButton, TextView historyText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.historyText = historyText;
    this.nameText = nameText;
  }

  /** Binds a row already inflated from item_history. */
  public static HistoryItemBaseBinding bind(View view) {
    // Uses the default binding component and casts the result, so the view must be the root of an
    // item_history row for the cast to succeed.
    return (HistoryItemBaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history);
  }
}
