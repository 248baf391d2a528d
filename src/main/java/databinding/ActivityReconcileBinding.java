/*
 * Binds the reconcile screen: a toolbar, an empty-state block of image, title and subtitle, and
 * the call list RecyclerView inside a SwipeRefreshLayout. Both inflate overloads inflate
 * activity_reconcile and pass the tree to bind. bind looks each of the seven children up by id and
 * wires them into the final fields.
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
 * View binding of activity_reconcile: the recorded calls to reconcile, pulled to refresh, with an empty state.
 */
public final class ActivityReconcileBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * A plain LinearLayout here, with its image and texts bound as separate fields rather than
   * through a nested binding.
   */
  @NonNull
  public final android.widget.LinearLayout emptyState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyImage;

  @NonNull
  public final android.widget.TextView emptyTitle;

  @NonNull
  public final android.widget.TextView emptySubtitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView callListRecyclerview;

  private ActivityReconcileBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.LinearLayout emptyState,
      @NonNull androidx.appcompat.widget.AppCompatImageView emptyImage,
      @NonNull android.widget.TextView emptyTitle,
      @NonNull android.widget.TextView emptySubtitle,
      @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView callListRecyclerview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.emptyState = emptyState;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.emptySubtitle = emptySubtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.callListRecyclerview = callListRecyclerview;
  }

  /**
   * Returns the LinearLayout root given to bind, typed narrower than ViewBinding's View.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReconcileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReconcileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached, with the parent only shaping its layout params. The
    // following addView attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reconcile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReconcileBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root. Each generic lookup is cast to its parameter's type,
    // so a view whose class differs from the field type throws ClassCastException.
    return new ActivityReconcileBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.empty_state),
        ViewBindings.findChildViewById(rootView, R.id.empty_image),
        ViewBindings.findChildViewById(rootView, R.id.empty_title),
        ViewBindings.findChildViewById(rootView, R.id.empty_subtitle),
        ViewBindings.findChildViewById(rootView, R.id.swipe_refresh_layout),
        ViewBindings.findChildViewById(rootView, R.id.call_list_recyclerview));
  }
}
