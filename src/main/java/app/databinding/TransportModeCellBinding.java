/*
 * Exposes the label and icon of a transport-mode cell and holds the TransportMode it represents.
 * There is no setter, getter or inflate method here, so the model field is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.TransportMode;

public abstract class TransportModeCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelText;
    
    @NonNull
    public final AppCompatImageView iconImage;
    
    /**
     * Starts null; this type offers no way to read or set it from outside.
     */
    @Nullable
    protected TransportMode transportMode;

    /**
     * The card and checkbox are passed in but not kept, so only the label and icon are reachable
     * through this binding.
     */
    protected TransportModeCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , AppCompatCheckBox checkBox
        , AppCompatTextView labelText
        , AppCompatImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.iconImage = iconImage;
    }


}
