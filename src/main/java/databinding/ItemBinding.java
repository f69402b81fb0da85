/*
 * Resolves a bookmark row's letter, name and bookmark texts and its remove button by id, passes
 * them to ItemBaseBinding and stores the binding on the row's root view. The row binds no
 * variables, so executeBindings only clears a dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class ItemBinding extends ItemBaseBinding {
  /**
   * tvLetter is slot 1, tvName 2, tvBookmark 3 and btnremove 4; slot 0 is the root, so the array
   * has 5 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout mboundView0;

  /**
   * Replaced by 0x1 in the constructor body, so this value is never seen after construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLetter, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvBookmark, 3);
    sViewsWithIds.put(R.id.btnremove, 4);
  }

  public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills the 5 slots by walking the view tree under root; null means there are no
    // included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters: slot 4 becomes removeButton, 3 bookmarkText, 1 letterText and 2 nameText, so
    // letter comes before name even though its slot is lower; all three texts are TextView, so a
    // mix-up among them passes the casts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root LinearLayout's layout tag is cleared, and the binding is stored under
    // R.id.dataBinding so it can be found from the view.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings clears it and sets no view values.
        this.mDirtyFlags = 0x1L;
    }
    // Schedules the first pass instead of binding immediately.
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
        // Nonzero means pending; only 0x1 is ever written besides 0.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock, so the scheduled pass and hasPendingBindings agree on it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused; the row declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this always returns false.
    return false;
  }
}
