/*
 * Exposes the home screen's list and its pull-to-refresh container, and inflates the fragment_home
 * layout. A fragment inflates it, sets a HomeViewModel through the abstract setter, and reads the
 * model back with getHomeViewModel. It can also drive homeRecyclerView and refreshLayout through
 * their fields.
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
import com.alravan.frapp.ui.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView homeRecyclerView;
    
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    

    protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView homeRecyclerView
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecyclerView = homeRecyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The returned object is the binding mapped to fragment_home; attachToRoot is false when a
        // fragment returns the root view itself.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, _bindingComponent);
    }

    /**
     * Implemented by a subclass, which decides where the model is stored and how views update.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

    /**
     * Read by getHomeViewModel; it is null until something assigns it.
     */
    protected HomeViewModel mHomeViewModel;

    public HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }
}
