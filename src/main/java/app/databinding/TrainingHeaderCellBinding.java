/*
 * Declares the binding for the cell_training_header layout, exposing a title text and a Material
 * Slider; it declares no variable setter, so callers work with the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.alravan.frapp.R;

public abstract class TrainingHeaderCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final Slider slider;

    /**
     * titleText and headerText share a type, so their order in the subclass call decides which
     * view becomes titleText.
     */
    protected TrainingHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView headerText, Slider slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.slider = slider;
    }

    @NonNull
    public static TrainingHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrainingHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates cell_training_header; with attachToRoot true the view is added to root,
        // following LayoutInflater.
        return (TrainingHeaderCellBinding)ViewDataBinding.<TrainingHeaderCellBinding>inflateInternal(inflater, R.layout.cell_training_header, root, attachToRoot, _bindingComponent);
    }
}
