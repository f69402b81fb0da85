/*
 * Resolves a history row's name text, history text and remove button by id, hands them to
 * HistoryItemBaseBinding and tags the row's root with the binding. The row declares no variables,
 * so executeBindings only clears the dirty flag that construction and invalidateAll set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class HistoryItemBinding extends HistoryItemBaseBinding {
  /**
   * tvName goes to slot 1, tvHistory to slot 2 and btnremove to slot 3; slot 0 is the root, giving
   * a 4-slot array.
   */
  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout mboundView0;

  /**
   * Overwritten with 0x1 in the constructor, so after construction only 0 or 0x1 is seen.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvHistory, 2);
    sViewsWithIds.put(R.id.btnremove, 3);
  }

  public HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in base order, not slot order: 3 becomes removeButton, 2 historyText, 1 nameText;
    // both text slots are TextView, so swapping 1 and 2 would pass the casts and still exchange
    // the two texts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // mboundView0 is the row's root LinearLayout; clearing its tag drops the layout tag once the
    // view is found.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings resets it to 0 without touching views.
        this.mDirtyFlags = 0x1L;
    }
    // Queues the pass that runs executeBindings.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while the flag is nonzero, that is, after construction or invalidateAll and before
        // the queued pass runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raised under the lock so that hasPendingBindings and executeBindings see a consistent
        // value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // False for every id: the row layout binds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no fields are observed.
    return false;
  }
}
