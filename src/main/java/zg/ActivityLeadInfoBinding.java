/*
 * Wraps the inflated activity_lead_info tree, whose root is a LinearLayout, and gives callers its
 * three child views as final fields. inflate builds the tree through LayoutInflater and hands it
 * to bind, which looks each child up once by id. Callers then use the fields instead of searching
 * the tree again.
 */
package zg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.alravan.frapp.R;

/**
 * View binding of activity_lead_info: x is the coloured header card, y the lead details list and z the continue button.
 */
public final class ActivityLeadInfoBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.card.MaterialCardView x;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView y;

  @NonNull
  public final com.google.android.material.button.MaterialButton z;

  private ActivityLeadInfoBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull com.google.android.material.card.MaterialCardView x,
      @NonNull androidx.recyclerview.widget.RecyclerView y,
      @NonNull com.google.android.material.button.MaterialButton z) {
    this.rootView = rootView;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeadInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies the root's layout params, and
    // addView below does the attaching; attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_lead_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeadInfoBinding bind(@NonNull View rootView) {
    // The cast requires a LinearLayout root and throws ClassCastException for any other type.
    return new ActivityLeadInfoBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.x),
        ViewBindings.findChildViewById(rootView, R.id.y),
        ViewBindings.findChildViewById(rootView, R.id.z));
  }
}
