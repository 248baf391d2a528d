/*
 * Gives typed access to the task details screen: a toolbar and progress bar, a RecyclerView with
 * an alternative empty-state block of image, title and subtitle, and a bottom bar. In that bar
 * each button sits in its own FrameLayout, and the call button sits alongside a loader. The two
 * inflate overloads share one path that ends in bind. bind looks each of the thirteen children up
 * by id under the root and passes them in declaration order to the private constructor.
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
 * View binding of activity_call_details: the task details list, its empty state and the call and open-script buttons.
 */
public final class ActivityCallDetailsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout emptyState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyImage;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.TextView emptySubtitle;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.FrameLayout callButtonView;

  @NonNull
  public final com.google.android.material.button.MaterialButton callButton;

  /**
   * A second ProgressBar, separate from progressBar, bound from the loader id.
   */
  @NonNull
  public final android.widget.ProgressBar loader;

  @NonNull
  public final android.widget.FrameLayout openScriptButtonView;

  @NonNull
  public final com.google.android.material.button.MaterialButton openScriptButton;

  /**
   * Only bind calls this, and the argument order must match exactly. Several parameters share a
   * type: two LinearLayouts, two TextViews, two FrameLayouts, two MaterialButtons and two
   * ProgressBars. Swapping two of the same type still compiles but binds the wrong views.
   */
  private ActivityCallDetailsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.ProgressBar progressBar,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @NonNull android.widget.LinearLayout emptyState,
      @NonNull androidx.appcompat.widget.AppCompatImageView emptyImage,
      @NonNull android.widget.TextView emptyTitle,
      @NonNull android.widget.TextView emptySubtitle,
      @NonNull android.widget.LinearLayout bottomLayout,
      @NonNull android.widget.FrameLayout callButtonView,
      @NonNull com.google.android.material.button.MaterialButton callButton,
      @NonNull android.widget.ProgressBar loader,
      @NonNull android.widget.FrameLayout openScriptButtonView,
      @NonNull com.google.android.material.button.MaterialButton openScriptButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyState = emptyState;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
    this.bottomLayout = bottomLayout;
    this.callButtonView = callButtonView;
    this.callButton = callButton;
    this.loader = loader;
    this.openScriptButtonView = openScriptButtonView;
    this.openScriptButton = openScriptButton;
  }

  /**
   * Returns the LinearLayout root that bind received, the view a host shows as content.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and lets the parent, if any, supply layout params. The explicit
    // addView below then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallDetailsBinding bind(@NonNull View rootView) {
    // The root cast needs a LinearLayout. Each looked-up view is cast to its parameter type, so a
    // class mismatch in the layout throws ClassCastException.
    return new ActivityCallDetailsBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.progress_bar),
        ViewBindings.findChildViewById(rootView, R.id.recycler_view),
        ViewBindings.findChildViewById(rootView, R.id.empty_state),
        ViewBindings.findChildViewById(rootView, R.id.empty_image),
        ViewBindings.findChildViewById(rootView, R.id.empty_title),
        ViewBindings.findChildViewById(rootView, R.id.empty_subtitle),
        ViewBindings.findChildViewById(rootView, R.id.bottom_layout),
        ViewBindings.findChildViewById(rootView, R.id.call_button_view),
        ViewBindings.findChildViewById(rootView, R.id.call_button),
        ViewBindings.findChildViewById(rootView, R.id.loader),
        ViewBindings.findChildViewById(rootView, R.id.open_script_button_view),
        ViewBindings.findChildViewById(rootView, R.id.open_script_button));
  }
}
