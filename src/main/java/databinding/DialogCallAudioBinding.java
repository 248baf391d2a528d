/*
 * Binds dialog_call_audio, a LinearLayout with a close icon, a nested audio control layout and a
 * call button. The audio controls are bound as a LayoutAudioControlsBinding from the view with id
 * audio_controls, so the dialog reaches the slider and play button through audioControls.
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
 * View binding of dialog_call_audio: a recording player with buttons to open the script or close.
 */
public final class DialogCallAudioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView dialogCloseButton;

  /**
   * A nested binding rather than a view; its root is audioControls.getRoot().
   */
  @NonNull
  public final LayoutAudioControlsBinding audioControls;

  @NonNull
  public final com.google.android.material.button.MaterialButton dialogCallButton;

  private DialogCallAudioBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.AppCompatImageView dialogCloseButton,
      @NonNull LayoutAudioControlsBinding audioControls,
      @NonNull com.google.android.material.button.MaterialButton dialogCallButton) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.audioControls = audioControls;
    this.dialogCallButton = dialogCallButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallAudioBinding bind(@NonNull View rootView) {
    // Arguments follow constructor order because each lookup's type is inferred from its
    // parameter; the audio_controls view is passed on to LayoutAudioControlsBinding.bind, which
    // casts it to LinearLayout.
    return new DialogCallAudioBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.dialog_close_button),
        LayoutAudioControlsBinding.bind(ViewBindings.findChildViewById(rootView, R.id.audio_controls)),
        ViewBindings.findChildViewById(rootView, R.id.dialog_call_button));
  }
}
