/*
 * Concrete BrowserBinding for the main web screen. It looks up the swipe container, web view,
 * progress bar, bottom row, five image buttons, the im image, the banner_container layout and the
 * txtNoSpace text by id, passes them to BrowserBinding and stores the binding on the root view.
 * The layout has no variables, so rebinding only raises and clears dirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class WebActivityBinding extends BrowserBinding {
  /**
   * swipe 1, webview 2, im 3, progressbar 4, lytBottom 5, imgback 6, imgforward 7, imghome 8,
   * imgtabs 9, imgmenu 10, banner_container 11, txtNoSpace 12; the root holds slot 0, giving 13
   * slots.
   */
  public static final SparseIntArray viewIds;

  /**
   * The root RelativeLayout, kept here because BrowserBinding does not receive it.
   */
  public final RelativeLayout mboundView0;

  /**
   * Replaced by 0x1 in the constructor body, so only 0 and 0x1 are seen after construction.
   */
  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.swipe, 1);
    viewIds.put(R.id.webview, 2);
    viewIds.put(R.id.im, 3);
    viewIds.put(R.id.progressbar, 4);
    viewIds.put(R.id.lytBottom, 5);
    viewIds.put(R.id.imgback, 6);
    viewIds.put(R.id.imgforward, 7);
    viewIds.put(R.id.imghome, 8);
    viewIds.put(R.id.imgtabs, 9);
    viewIds.put(R.id.imgmenu, 10);
    viewIds.put(R.id.banner_container, 11);
    viewIds.put(R.id.txtNoSpace, 12);
  }

  public WebActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills 13 slots from the view tree under root; null means there are no included
    // layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
  }
  private WebActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow BrowserBinding's parameter order, slots 11, 3, 6, 7, 8, 10, 9, 5, 4, 1, 12,
    // 2. imgmenu (10) comes before imgtabs (9), and both are ImageView, so putting them in slot
    // order would pass the casts while exchanging the two buttons.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once the view is captured; lookups from the view use the
    // R.id.dataBinding tag set next.
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings clears it and sets no view values.
        this.dirtyFlags = 0x1L;
    }
    // Schedules the first executeBindings pass, which only lowers the flag.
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
        // Pending is any nonzero flag; only 0x1 is ever written besides 0.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock, so hasPendingBindings on any thread sees it before the scheduled
        // pass clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false; this layout binds no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }
}
