/*
 * Typed holder for the interactive script practice list screen: it exposes an included
 * EmptyStateBinding, two RecyclerViews, a constraint Group and a divider. A subclass implements
 * setViewModel to attach an InteractiveScriptPracticeListViewModel and can keep it in mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.interactiveScriptPractice.list.InteractiveScriptPracticeListViewModel;

public abstract class InteractiveScriptPracticeListBinding extends ViewDataBinding {

    /**
     * Holds the nested binding passed as toolbarInclude, so the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final EmptyStateBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A constraintlayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group emptyGroup;
    @NonNull
    public final RecyclerView listRecyclerView;
    @NonNull
    public final View divider;
    /**
     * Protected so the subclass implementing setViewModel can store the model.
     */
    protected InteractiveScriptPracticeListViewModel mViewModel;

    /**
     * Takes six views; the title text view is accepted but not stored as a field.
     */
    protected InteractiveScriptPracticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyStateBinding toolbarInclude
        , AppCompatTextView title
        , RecyclerView recyclerView
        , Group emptyGroup
        , RecyclerView listRecyclerView
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbarInclude;
        this.recyclerView = recyclerView;
        this.emptyGroup = emptyGroup;
        this.listRecyclerView = listRecyclerView;
        this.divider = divider;
    }

    /**
     * Accepts null.
     */
    public abstract void setViewModel(@Nullable InteractiveScriptPracticeListViewModel viewModel);
}
