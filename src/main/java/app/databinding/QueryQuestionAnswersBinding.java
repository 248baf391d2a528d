/*
 * Abstract binding for the fragment_query_question_answers layout that exposes its progress bar
 * and answers list with a bindable SupportViewModel; setViewModel is left to a subclass, and
 * getViewModel returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class QueryQuestionAnswersBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @Bindable
  protected SupportViewModel viewModel;

  protected QueryQuestionAnswersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView answersRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.answersRecyclerView = answersRecyclerView;
  }

  public abstract void setViewModel(@Nullable SupportViewModel viewModel);

  public SupportViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Unlike the cell bindings here, root may be null; LayoutInflater then creates the view with no
   * parent and ignores attachToRoot.
   */
  @NonNull
  public static QueryQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that forwards an explicit binding component to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static QueryQuestionAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QueryQuestionAnswersBinding>inflateInternal(inflater, R.layout.fragment_query_question_answers, root, attachToRoot, component);
  }
}
