/*
 * Abstract binding with no view fields. A subclass implements setViewModel to bind a
 * SplashViewModel, and getViewModel returns mViewModel, which is null until that subclass assigns
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.newOnboarding.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
  protected SplashViewModel mViewModel;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
