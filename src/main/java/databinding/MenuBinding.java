/*
 * Finds the menu layout's eight item views and its root by id, passes all nine to MenuBaseBinding
 * and stores the binding on the root view. The layout has no variables, so rebinding only toggles
 * dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class MenuBinding extends MenuBaseBinding {
  /**
   * imgrefresh is slot 1, imgcopy 2, imgshare 3, imgbookmark 4, imgaddtab 5, imghistry 6,
   * imgbookmarks 7 and imgprivate 8; the root takes slot 0, so the array has 9 slots.
   */
  public static final SparseIntArray viewIds;

  /**
   * The constructor sets this to 0x1 right after the initializer runs, so -1 does not survive
   * construction.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imgrefresh, 1);
    viewIds.put(R.id.imgcopy, 2);
    viewIds.put(R.id.imgshare, 3);
    viewIds.put(R.id.imgbookmark, 4);
    viewIds.put(R.id.imgaddtab, 5);
    viewIds.put(R.id.imghistry, 6);
    viewIds.put(R.id.imgbookmarks, 7);
    viewIds.put(R.id.imgprivate, 8);
  }

  public MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Nine slots, the root plus eight ids; null means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }
  private MenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out in base order: 5 addTabButton, 4 bookmarkButton, 7 bookmarksButton, 2
    // copyButton, 6 historyButton, 8 privateButton, 1 refreshButton, 3 shareButton, 0 rootLayout;
    // six of these are LinearLayout, so exchanging two of them passes the casts unnoticed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // There is no separate root field here, because the root arrives as rootLayout, so its tag is
    // cleared through the base field.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings sets it back to 0 without touching views.
        this.dirtyFlags = 0x1L;
    }
    // Queues executeBindings, which only resets the flag.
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
        // Pending while dirtyFlags is nonzero, that is, from construction or invalidateAll until
        // the next pass.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raised under the lock before requestRebind, so hasPendingBindings reports true until the
        // pass clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false; the menu layout binds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }
}
