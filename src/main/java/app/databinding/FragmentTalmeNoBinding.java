/*
 * Binds the TalmeNo fragment screen: a SwipeRefreshLayout wrapping a jobs RecyclerView, plus a
 * nested EmptyStateBinding for the header area. inflate builds the screen from
 * R.layout.fragment_jobs_history. The TalmeNoViewModel is supplied through the subclass's
 * setViewModel, and getViewModel reads it back from mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.talmeNo.TalmeNoViewModel;

public abstract class FragmentTalmeNoBinding extends ViewDataBinding {
  /**
   * This is a nested binding rather than a View, so the header's own views and variables are
   * reached through headerLayout instead of through fields of this class.
   */
  @NonNull
  public final EmptyStateBinding headerLayout;

  @NonNull
  public final RecyclerView jobsList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected TalmeNoViewModel mViewModel;

  protected FragmentTalmeNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding headerLayout, RecyclerView jobsList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.jobsList = jobsList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TalmeNoViewModel viewModel);

  public static FragmentTalmeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTalmeNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, and the returned binding is cast to FragmentTalmeNoBinding.
    // That layout's binding must therefore be this class or a subclass, or a ClassCastException is
    // thrown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_jobs_history, root, attachToRoot, component);
  }

  public TalmeNoViewModel getViewModel() {
      return mViewModel;
  }
}
