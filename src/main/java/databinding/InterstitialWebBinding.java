/*
 * Concrete WebLayoutBaseBinding that finds a layout's web view, its lytOwnInter layout and its
 * imgOwnInter and imgCloseInter images by id. It passes them to the base class, tags the root view
 * with this binding and keeps a single dirty flag, since the layout binds no variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class InterstitialWebBinding extends WebLayoutBaseBinding {
  /**
   * webview is slot 1, lytOwnInter 2, imgOwnInter 3 and imgCloseInter 4; the root takes slot 0, so
   * mapBindings needs 5 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout mboundView0;

  /**
   * The -1 initializer lasts only until the constructor body sets 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webview, 1);
    sViewsWithIds.put(R.id.lytOwnInter, 2);
    sViewsWithIds.put(R.id.imgOwnInter, 3);
    sViewsWithIds.put(R.id.imgCloseInter, 4);
  }

  public InterstitialWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fills a 5-slot array from the view tree under root; the null argument means no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private InterstitialWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passed in the base's order: slot 4 becomes imgClose, 3 imgOwnInter, 2 lytOwnInter, 1
    // webView; both image slots are ImageView, so an exchange between them would pass the casts
    // and go unnoticed.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root RelativeLayout's layout tag is cleared, and the binding is then stored on the view
    // passed in as root under R.id.dataBinding.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // Starts at 0x1 so that hasPendingBindings reports pending work until executeBindings clears it.
        this.mDirtyFlags = 0x1L;
    }
    // Queues executeBindings, whose only work is lowering the flag.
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
        // Pending means a nonzero flag, which only invalidateAll and construction produce.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll raises the flag before it schedules a rebind, so a query in between
        // reports pending work.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so this never asks for a rebind.
    return false;
  }
}
