// Generated from layout/activity_refresher_training_notification.xml in the style of a view-binding class.
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

/**
 * Holds the toolbar and open-modules button of activity_refresher_training_notification under its
 * LinearLayout root. bind is the only way to build one, and it throws rather than return a binding
 * with a view missing.
 */
public final class ActivityRefresherTrainingNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton openModulesButton;

  private ActivityRefresherTrainingNotificationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialButton openModulesButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.openModulesButton = openModulesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefresherTrainingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefresherTrainingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and addView below does the attaching, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_refresher_training_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefresherTrainingNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the first view that was
    // not found, and the views after it are never looked up.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.open_modules_button;
      MaterialButton openModulesButton = ViewBindings.findChildViewById(rootView, id);
      if (openModulesButton == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityRefresherTrainingNotificationBinding((LinearLayout) rootView, toolbar, openModulesButton);
    }
    // For example, a layout without open_modules_button gives a message ending in
    // id/open_modules_button, because getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
