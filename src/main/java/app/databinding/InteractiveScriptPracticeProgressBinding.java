/*
 * Binds the interactive script practice progress screen: a toolbar in an app bar, and a progress
 * card holding a ProgressBar and percent text. It also has two RecyclerViews for steps and script
 * lines, and three ConstraintLayout Groups inside a NestedScrollView. The
 * InteractiveScriptPracticeProgressViewModel is set by the subclass's setViewModel, and
 * getViewModel reads it from mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressViewModel;

public abstract class InteractiveScriptPracticeProgressBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * A ConstraintLayout Group is not drawn itself. Setting its visibility applies to every view it
   * references in the layout, so one call on summaryGroup shows or hides all of them together.
   */
  @NonNull
  public final Group summaryGroup;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final RecyclerView scriptList;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialCardView progressCard;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView titleText;

  protected InteractiveScriptPracticeProgressViewModel mViewModel;

  /**
   * The parameters mix views of the same type in layout order. stepsList and scriptList are the
   * easiest pair to swap by mistake; each list would then receive the other's content without any
   * error.
   */
  protected InteractiveScriptPracticeProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, View backgroundView, Group summaryGroup,
      AppCompatTextView summaryTitleText, RecyclerView stepsList, AppCompatTextView emptyText,
      RecyclerView scriptList, AppCompatTextView stepHeaderText, Group emptyGroup,
      ProgressBar progressBar, MaterialCardView progressCard, AppCompatTextView percentText,
      MaterialCardView infoCard, AppCompatImageView infoIcon, AppCompatTextView infoText,
      NestedScrollView contentScroll, Group contentGroup, AppCompatTextView footerText,
      AppCompatTextView scriptStepHeaderText, AppBarLayout appBar, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.summaryGroup = summaryGroup;
    this.stepsList = stepsList;
    this.scriptList = scriptList;
    this.emptyGroup = emptyGroup;
    this.progressBar = progressBar;
    this.progressCard = progressCard;
    this.percentText = percentText;
    this.contentScroll = contentScroll;
    this.contentGroup = contentGroup;
    this.appBar = appBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable InteractiveScriptPracticeProgressViewModel viewModel);

  public InteractiveScriptPracticeProgressViewModel getViewModel() {
    return mViewModel;
  }
}
