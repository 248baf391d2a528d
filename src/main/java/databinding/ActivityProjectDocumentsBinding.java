/*
 * Binds the project documents screen: three sections, each a LinearLayout holding its own
 * RecyclerView for documents, audio and videos, plus a bottom bar with the start button. inflate
 * and bind resolve those views by id once and store them in final fields. The one mutable member,
 * the view model field, is outside that path and stays null until a caller assigns it.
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
 * View binding of activity_project_documents: the module documents, audio files and videos, and the start button.
 */
public final class ActivityProjectDocumentsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Section container around documentsRecyclerView. The audio and video sections follow the same
   * pairing of a container with its list.
   */
  @NonNull
  public final android.widget.LinearLayout documentsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView documentsRecyclerView;

  @NonNull
  public final android.widget.LinearLayout audioLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView audioRecyclerView;

  @NonNull
  public final android.widget.LinearLayout videosLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videosRecyclerView;

  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton startButton;

  /** The screen's view model, kept with the binding as the screen sets it. */
  @Nullable
  public com.alravan.frapp.ui.tring.tringProjectDocument.ProjectDocumentsViewModel viewModel;

  /**
   * Takes the nine views and leaves viewModel untouched, so a binding from bind or inflate always
   * starts with viewModel null. Four parameters are LinearLayouts and three are RecyclerViews.
   * Arguments out of order would still compile and bind the wrong views.
   */
  private ActivityProjectDocumentsBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull androidx.appcompat.widget.Toolbar toolbar,
      @NonNull android.widget.LinearLayout documentsLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView documentsRecyclerView,
      @NonNull android.widget.LinearLayout audioLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView audioRecyclerView,
      @NonNull android.widget.LinearLayout videosLayout,
      @NonNull androidx.recyclerview.widget.RecyclerView videosRecyclerView,
      @NonNull android.widget.LinearLayout bottomLayout,
      @NonNull com.google.android.material.button.MaterialButton startButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.documentsLayout = documentsLayout;
    this.documentsRecyclerView = documentsRecyclerView;
    this.audioLayout = audioLayout;
    this.audioRecyclerView = audioRecyclerView;
    this.videosLayout = videosLayout;
    this.videosRecyclerView = videosRecyclerView;
    this.bottomLayout = bottomLayout;
    this.startButton = startButton;
  }

  /**
   * Exposes the root as LinearLayout, narrowing ViewBinding's View return type; it is the same
   * object on every call.
   */
  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here; the parent only lends layout params. Attaching is done by the
    // explicit addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_project_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDocumentsBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout. Every lookup result is cast to its constructor parameter
    // type, so a layout view with a matching id but a different class throws ClassCastException.
    return new ActivityProjectDocumentsBinding((android.widget.LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.toolbar),
        ViewBindings.findChildViewById(rootView, R.id.documents_layout),
        ViewBindings.findChildViewById(rootView, R.id.documents_recycler_view),
        ViewBindings.findChildViewById(rootView, R.id.audio_layout),
        ViewBindings.findChildViewById(rootView, R.id.audio_recycler_view),
        ViewBindings.findChildViewById(rootView, R.id.videos_layout),
        ViewBindings.findChildViewById(rootView, R.id.videos_recycler_view),
        ViewBindings.findChildViewById(rootView, R.id.bottom_layout),
        ViewBindings.findChildViewById(rootView, R.id.start_button));
  }
}
