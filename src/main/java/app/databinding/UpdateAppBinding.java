/*
 * Abstract binding that exposes an overlay view and an update button. The view model is set
 * through an abstract setter and read through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.appUpdate.UpdateAppViewModel;

public abstract class UpdateAppBinding extends ViewDataBinding
{
    // variables
    protected UpdateAppViewModel viewModel;
    public final View overlayView;
    public final MaterialButton updateButton;

    protected UpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView illustration
            , androidx.core.widget.NestedScrollView rootLayout
            , androidx.appcompat.widget.AppCompatTextView textHeading
            , androidx.appcompat.widget.AppCompatTextView textDescription
            , android.view.View overview
            , com.google.android.material.button.MaterialButton button)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as overview becomes overlayView; the illustration, the scroll root and
        // the two texts are not kept.
        this.overlayView = overview;
        this.updateButton = button;
    }

    public abstract void setViewModel(UpdateAppViewModel viewModel);

    public UpdateAppViewModel getViewModel() {
        // Returns the protected viewModel field, which is null until assigned.
        return viewModel;
    }

}
