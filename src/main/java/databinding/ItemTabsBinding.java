/*
 * Hand-written data binding for a tab-grid cell that has no variables. mapBindings collects four
 * views, the root and three ids, into an array. The private constructor casts them into fields and
 * registers the binding on the root. The rebind cycle only tracks a dirty flag, because there is
 * nothing to bind. bind(View) is the entry point for an already inflated cell.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

/**
 * One cell of the tab grid (item_tabs): the page thumbnail, its title and the close button.
 */
public class ItemTabsBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; the slot numbers decide which cast the
   * constructor applies.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ImageView thumbnail;

  public final TextView titleText;

  public final View removeButton;

  /**
   * Starts with every bit set, so the binding counts as pending from creation; invalidateAll then
   * sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the cell root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgThumb, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.imgClose, 3);
  }

  public ItemTabsBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the array size, slot 0 for the root plus slots 1 to 3 from sViewsWithIds; the null
    // means there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.thumbnail = (ImageView) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.removeButton = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so a later lookup on the root finds this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /** Binds a cell already inflated from item_tabs. */
  public static ItemTabsBinding bind(View view) {
    return (ItemTabsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tabs);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to bind, so executing only clears the pending state.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction or invalidateAll until the next executeBindings.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever asks for a rebind.
    return false;
  }
}
