/*
 * Resolves the tab screen's toolbar, bottom layout, four image buttons and tab list by id, passes
 * them to TabsBaseBinding and stores the binding on the root view. The layout has no variables, so
 * the only binding state is dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class TabsBinding extends TabsBaseBinding {
  /**
   * Toolbar 1, imgback 2, rvtabs 3, lytBottom 4, imgbookmark 5, imgadd 6, imghistry 7; slot 0 is
   * the root, so mapBindings allocates 8 slots.
   */
  public static final SparseIntArray viewIds;

  /**
   * The root FrameLayout from slot 0; the base class does not store the root.
   */
  public final FrameLayout rootLayout;

  /**
   * Overwritten with 0x1 in the constructor, so -1 is never seen afterwards.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.Toolbar, 1);
    viewIds.put(R.id.imgback, 2);
    viewIds.put(R.id.rvtabs, 3);
    viewIds.put(R.id.lytBottom, 4);
    viewIds.put(R.id.imgbookmark, 5);
    viewIds.put(R.id.imgadd, 6);
    viewIds.put(R.id.imghistry, 7);
  }

  public TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Eight slots for the root plus seven ids; null means no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }
  private TabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In base order: 1 the toolbar, 6 addButton, 2 backButton, 5 bookmarkButton, 7 historyButton,
    // 4 lytBottom, 3 the recycler; all four buttons are ImageView, so exchanging two of them would
    // pass the casts and rewire the buttons.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );

    this.rootLayout = (FrameLayout) bindings[0];
    // Drops the root's layout tag once the root is captured; the binding is then kept under
    // R.id.dataBinding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings resets it to 0 without touching views.
        this.dirtyFlags = 0x1L;
    }
    // Queues executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a pass is still owed.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll raises the flag under the lock before it schedules a rebind.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No declared variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this always reports no change.
    return false;
  }
}
