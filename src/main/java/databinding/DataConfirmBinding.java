/*
 * Binds activity_data_confirm: bind looks up each view under the root and passes them, in
 * constructor order, to a binding whose fields the screen uses directly. The recording player is a
 * nested layout, bound as its own DataConfirmPlayerBinding from the view with id player, so its
 * controls are reached as player.loader, player.playPauseButton and so on. inflate always ends in
 * bind, so both paths give the same object graph.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

/**
 * View binding of activity_data_confirm: the toolbar, the recording player, the answers container
 * and the confirm button with its status text and animation.
 */
public final class DataConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView urlTitle;

  @NonNull
  public final ProgressBar recordingUrlLoader;

  /**
   * Holds the nested binding, not a view; its root card is player.getRoot().
   */
  @NonNull
  public final DataConfirmPlayerBinding player;

  @NonNull
  public final LinearLayout answersContainer;

  @NonNull
  public final MaterialCardView confirmButton;

  @NonNull
  public final LottieAnimationView animationIcon;

  @NonNull
  public final TextView statusText;

  private DataConfirmBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView urlTitle, @NonNull ProgressBar recordingUrlLoader,
      @NonNull DataConfirmPlayerBinding player, @NonNull LinearLayout answersContainer,
      @NonNull MaterialCardView confirmButton, @NonNull LottieAnimationView animationIcon,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.urlTitle = urlTitle;
    this.recordingUrlLoader = recordingUrlLoader;
    this.player = player;
    this.answersContainer = answersContainer;
    this.confirmButton = confirmButton;
    this.animationIcon = animationIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the LinearLayout root is what bind receives; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataConfirmBinding bind(@NonNull View rootView) {
    // Each findChildViewById result takes its type from the constructor parameter in the same
    // position, so reordering these arguments or changing the layout's view types gives a
    // ClassCastException here; the player lookup goes to DataConfirmPlayerBinding.bind, which
    // casts it to MaterialCardView.
    return new DataConfirmBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.url_title),
        ViewBindings.findChildViewById(rootView, R.id.recording_url_loader),
        DataConfirmPlayerBinding.bind(ViewBindings.findChildViewById(rootView, R.id.player)),
        ViewBindings.findChildViewById(rootView, R.id.answers_container),
        ViewBindings.findChildViewById(rootView, R.id.confirm_button),
        ViewBindings.findChildViewById(rootView, R.id.animation_icon),
        ViewBindings.findChildViewById(rootView, R.id.status_text));
  }
}
