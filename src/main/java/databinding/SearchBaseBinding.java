/*
 * Keeps final references to a search screen's text field, frame layout, mic and browser images,
 * root layout and ViewPager2, which SearchFragmentBinding resolves by id.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class SearchBaseBinding extends ViewDataBinding {
  public final EditText searchField;

  public final FrameLayout frameLayout;

  public final ImageView micButton;

  public final ImageView browserButton;

  public final RelativeLayout searchLayout;

  public final ViewPager2 viewPager;

  /**
   * Ten views are accepted but only six are stored; imgClose, imgOwnInter, lytOwnInter and
   * lytSearch are kept in no field, so this binding cannot reach them.
   */
  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchField, FrameLayout frameLayout, ImageView micButton, ImageView browserButton,
      ImageView imgClose, ImageView imgOwnInter, RelativeLayout searchLayout,
      RelativeLayout lytOwnInter, RelativeLayout lytSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.frameLayout = frameLayout;
    this.micButton = micButton;
    this.browserButton = browserButton;
    this.searchLayout = searchLayout;
    this.viewPager = viewPager;
  }
}
