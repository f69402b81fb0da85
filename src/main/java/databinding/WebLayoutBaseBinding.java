/*
 * Keeps final references to a web view and its imgClose, imgOwnInter and lytOwnInter views, set
 * once by a subclass that finds them by id.
 */
package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebLayoutBaseBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgOwnInter;

  public final RelativeLayout lytOwnInter;

  public final WebView webView;

  /**
   * Arguments are stored as given, and InterstitialWebBinding supplies them from its slot array.
   */
  public WebLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgOwnInter, RelativeLayout lytOwnInter, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgOwnInter = imgOwnInter;
    this.lytOwnInter = lytOwnInter;
    this.webView = webView;
  }
}
