/*
 * Abstract binding for the project list layout that exposes an included toolbar binding, a
 * RecyclerView and the SwipeRefreshLayout around it. A TringProjectListViewModel is bound to them
 * through a subclass's setViewModel. The three-argument inflate forwards the default component to
 * the deprecated four-argument one, which inflates the activity_tring_project_list layout through
 * inflateInternal.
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
import com.alravan.frapp.ui.tring.tringProjectList.TringProjectListViewModel;

public abstract class TringProjectListBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding for an included layout, so its views are reached through that
   * binding rather than directly.
   */
  @NonNull
  public final IncludedLayoutBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected TringProjectListViewModel mViewModel;

  protected TringProjectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedLayoutBinding toolbar, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TringProjectListViewModel viewModel);

  /**
   * Returns null until a subclass stores a model in mViewModel.
   */
  public TringProjectListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TringProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TringProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TringProjectListBinding>inflateInternal(inflater, R.layout.activity_tring_project_list, root, attachToRoot, component);
  }
}
