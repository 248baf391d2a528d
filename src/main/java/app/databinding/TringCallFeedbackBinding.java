/*
 * Declares the binding for a call feedback list screen. It holds a RecyclerView, a
 * SwipeRefreshLayout, a loading view and the nested binding of an included empty-state layout. It
 * also holds a protected TringCallFeedbackViewModel field, which getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alravan.frapp.ui.tring.callFeedback.TringCallFeedbackViewModel;

public abstract class TringCallFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a whole binding rather than a view: reach the empty-state views through its own
     * fields, and its root view through getRoot().
     */
    @NonNull
    public final EmptyStateBinding emptyState;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final View loadingView;
    protected TringCallFeedbackViewModel mViewModel;

    protected TringCallFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, EmptyStateBinding emptyState,
            SwipeRefreshLayout refreshLayout, View loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(@Nullable TringCallFeedbackViewModel viewModel);

    public TringCallFeedbackViewModel getViewModel() {
        // Null until mViewModel is assigned, which this class never does.
        return mViewModel;
    }
}
