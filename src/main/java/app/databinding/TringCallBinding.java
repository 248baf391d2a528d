/*
 * Abstract binding for a call screen with a content view and a TringCallViewModel variable.
 * Subclasses implement setViewModel, and getViewModel returns the stored field, which is null
 * until a subclass sets it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

public abstract class TringCallBinding extends ViewDataBinding {

    // views
    public final android.view.View contentView;

    // variables
    protected TringCallViewModel viewModel;

    /**
     * Only the content view is kept as a field, after the base class records the root and local
     * field count.
     */
    protected TringCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.view.View contentView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public abstract void setViewModel(TringCallViewModel ViewModel);

    public TringCallViewModel getViewModel() {
        return viewModel;
    }

}
