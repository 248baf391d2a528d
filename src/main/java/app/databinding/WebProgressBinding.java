/*
 * Declares the abstract binding for a layout with a progress bar, a divider view and a web view,
 * storing each as a public final field after passing the root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final View divider;

  public final WebView webView;

  protected WebProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, View divider,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.divider = divider;
    this.webView = webView;
  }
}
