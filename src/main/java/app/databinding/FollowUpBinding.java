/*
 * Typed holder for the follow-up list screen, exposing a RecyclerView, a ProgressBar and a divider
 * view. A subclass implements setViewModel to attach a FollowUpViewModel. No inflate method is
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.tring.followUp.FollowUpViewModel;

public abstract class FollowUpBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    /**
     * Protected so the subclass implementing setViewModel can store the model it binds.
     */
    protected FollowUpViewModel viewModel;

    protected FollowUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ProgressBar progressBar
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.divider = divider;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setViewModel(@Nullable FollowUpViewModel viewModel);
}
