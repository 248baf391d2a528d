// Generated from layout/activity_training_assigned.xml in the style of a view-binding class.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

/**
 * Binding for activity_training_assigned: eight required views, looked up once in bind and exposed
 * as final fields beside the LinearLayout root.
 */
public final class ActivityTrainingAssignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView brandLogo;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final TextView sessionTitle;

  @NonNull
  public final TextView meetingDate;

  /**
   * rsvpContainer is bound as a LinearLayout in its own right, apart from the two buttons; the
   * assignment in bind throws ClassCastException if the layout gives that id another view type.
   */
  @NonNull
  public final LinearLayout rsvpContainer;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton declineButton;

  private ActivityTrainingAssignedBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView brandLogo, @NonNull TextView projectTitle, @NonNull TextView sessionTitle, @NonNull TextView meetingDate, @NonNull LinearLayout rsvpContainer, @NonNull MaterialButton acceptButton, @NonNull MaterialButton declineButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.brandLogo = brandLogo;
    this.projectTitle = projectTitle;
    this.sessionTitle = sessionTitle;
    this.meetingDate = meetingDate;
    this.rsvpContainer = rsvpContainer;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingAssignedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied until the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingAssignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: the parent lends layout params, and the
    // view is added only when attachToParent asks, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_training_assigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingAssignedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are checked in field order from back_button to decline_button, and the first one
    // missing ends the search; id is set before each lookup so it then names that view.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.brand_logo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.project_title;
      TextView projectTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.session_title;
      TextView sessionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sessionTitle == null) {
        break missingId;
      }

      id = R.id.meeting_date;
      TextView meetingDate = ViewBindings.findChildViewById(rootView, id);
      if (meetingDate == null) {
        break missingId;
      }

      id = R.id.rsvp_container;
      LinearLayout rsvpContainer = ViewBindings.findChildViewById(rootView, id);
      if (rsvpContainer == null) {
        break missingId;
      }

      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root is cast to LinearLayout, so a
      // different root type throws ClassCastException here.
      return new ActivityTrainingAssignedBinding((LinearLayout) rootView, backButton, brandLogo, projectTitle, sessionTitle, meetingDate, rsvpContainer, acceptButton, declineButton);
    }
    // Example: if back_button, brand_logo and project_title are found but session_title is not,
    // the break leaves id at R.id.session_title and the message carries its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
