/*
 * Looks up the history layout's views by id, casts them and passes them to HistoryBaseBinding,
 * then tags the root view with this binding. No variables or observed fields exist, so rebinding
 * only moves a dirty flag between 0x1 and 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class HistoryFragmentBinding extends HistoryBaseBinding {
  /**
   * View id to slot index; slot 0 holds the root, so the five ids fill slots 1 to 5 and
   * mapBindings is asked for 6 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout mboundView0;

  /**
   * This initializer is replaced by 0x1 in the constructor before requestRebind, so it never
   * outlasts construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvClear, 1);
    sViewsWithIds.put(R.id.rvHistory, 2);
    sViewsWithIds.put(R.id.lytOwnInter, 3);
    sViewsWithIds.put(R.id.imgOwnInter, 4);
    sViewsWithIds.put(R.id.imgCloseInter, 5);
  }

  public HistoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree under root once and fills the slot array by the ids in
    // sViewsWithIds; null means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HistoryFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow HistoryBaseBinding's parameter order: slot 5 becomes imgClose, 4
    // imgOwnInter, 3 lytOwnInter, 2 the history recycler, 1 clearText; a view of a different type
    // in any slot throws on its cast.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's layout tag is cleared once its view is captured, and the binding itself is stored
    // under R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings resets it to 0 and sets no view values.
        this.mDirtyFlags = 0x1L;
    }
    // Schedules the first executeBindings pass, which only lowers the flag.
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
        // Reports pending work whenever the flag is nonzero, that is, between invalidateAll or
        // construction and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set under the same lock that hasPendingBindings reads, so a call on another thread sees
        // the raised flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false: no variable id is accepted by this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can mark this binding dirty.
    return false;
  }
}
