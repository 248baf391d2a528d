/*
 * Exposes the support screen's query list and inflates the fragment_support_query_list layout. A
 * caller inflates it, sets a SupportViewModel through the abstract setter, and reads it back with
 * getSupportViewModel. The list itself is reached through supportRecyclerView.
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

import com.alravan.frapp.R;
import com.alravan.frapp.ui.support.SupportViewModel;

public abstract class SupportQueryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView supportRecyclerView;
    

    /**
     * Read by getSupportViewModel; it stays null until something assigns it.
     */
    protected SupportViewModel mSupportViewModel;

    protected SupportQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView supportRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.supportRecyclerView = supportRecyclerView;
    }

    public static SupportQueryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportQueryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on fragment_support_query_list being a data-binding layout; a mismatch
        // fails here at runtime.
        return (SupportQueryListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support_query_list, root, attachToRoot, _bindingComponent);
    }

    /**
     * Implemented by a subclass, which decides where the model goes and how the list reacts.
     */
    public abstract void setSupportViewModel(@Nullable SupportViewModel supportViewModel);

    public SupportViewModel getSupportViewModel() {
        return mSupportViewModel;
    }

}
