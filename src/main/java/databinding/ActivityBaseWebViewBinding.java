/*
 * Holds direct references to the toolbar, progress bar and web view of one inflated
 * activity_base_web_view tree, so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which casts the root and looks up each child by id once. After construction every field is
 * final.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of activity_base_web_view: a web page under a toolbar, with a progress bar while it loads.
 */
public final class ActivityBaseWebViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.webkit.WebView webView;

  private ActivityBaseWebViewBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.ProgressBar progress,
      @NonNull android.webkit.WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progress = progress;
    this.webView = webView;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to LinearLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root, because attaching is left to the next
    // step. attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebViewBinding bind(@NonNull View rootView) {
    return new ActivityBaseWebViewBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.progress),
        ViewBindings.findChildViewById(rootView, R.id.web_view));
  }
}
