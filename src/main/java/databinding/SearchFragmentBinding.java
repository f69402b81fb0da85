/*
 * Looks up the search layout's nine id views and its root, hands all ten to SearchBaseBinding and
 * stores the binding on the root view. The layout binds no variables, so invalidateAll and
 * executeBindings only raise and clear mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradelor.xnxxvideoplayer.hdvideoplayer.R;

public class SearchFragmentBinding extends SearchBaseBinding {
  /**
   * lytSearch 1, etSearch 2, googleMic 3, imgBrowser 4, viewpager2 5, lytOwnInter 6, imgOwnInter
   * 7, imgCloseInter 8, framelyt 9; the root is slot 0, giving 10 slots.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to 0x1 in the constructor body, so -1 never outlasts construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lytSearch, 1);
    sViewsWithIds.put(R.id.etSearch, 2);
    sViewsWithIds.put(R.id.googleMic, 3);
    sViewsWithIds.put(R.id.imgBrowser, 4);
    sViewsWithIds.put(R.id.viewpager2, 5);
    sViewsWithIds.put(R.id.lytOwnInter, 6);
    sViewsWithIds.put(R.id.imgOwnInter, 7);
    sViewsWithIds.put(R.id.imgCloseInter, 8);
    sViewsWithIds.put(R.id.framelyt, 9);
  }

  public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 10 slots for the root plus nine ids; the null argument means there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base order, not slot order: 2 searchField, 9 frameLayout, 3 micButton, 4 browserButton, 8
    // imgClose, 7 imgOwnInter, 0 searchLayout, 6 lytOwnInter, 1 lytSearch, 5 viewPager; four slots
    // are ImageView, so a swap among them passes the casts.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // The root arrives as searchLayout, so its layout tag is cleared through that base field;
    // there is no separate root field here.
    this.searchLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
        // 0x1 marks pending work for hasPendingBindings. executeBindings clears it without setting view values.
        this.mDirtyFlags = 0x1L;
    }
    // Schedules the pass that calls executeBindings.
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
        // Reports pending only while the flag is nonzero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Raised under the same lock that executeBindings takes to clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id; none are declared.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false since nothing is observed.
    return false;
  }
}
