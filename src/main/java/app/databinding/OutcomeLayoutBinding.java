/*
 * Exposes the outcome screen's list and toolbar views and declares an OutcomeViewModel setter that
 * a concrete subclass implements. There is no inflate method here, so instances come from the
 * subclass or from generic data-binding helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alravan.frapp.ui.tring.outcome.OutcomeViewModel;

public abstract class OutcomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView outcomeRecyclerView;
    
    @NonNull
    public final View toolbar;
    

    protected OutcomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView outcomeRecyclerView
        , View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outcomeRecyclerView = outcomeRecyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract, so what happens to the model is up to the subclass.
     */
    public abstract void setViewModel(@Nullable OutcomeViewModel viewModel);

}
