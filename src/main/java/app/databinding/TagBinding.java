/*
 * Exposes the card, icon and label views of a tag layout and inflates R.layout.tag. It declares no
 * bindable variable, so callers set the icon, label and card state directly on the exposed views
 * after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class TagBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    
    @NonNull
    public final AppCompatImageView tagIcon;
    
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * All three views passed in are kept, in the same order as the parameters.
     */
    protected TagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialCardView cardView
        , AppCompatImageView tagIcon
        , AppCompatTextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tagIcon = tagIcon;
        this.labelText = labelText;
    }

    public static TagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this overload needs no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on R.layout.tag being a data-binding layout; a mismatch fails here at
        // runtime.
        return (TagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tag, root, attachToRoot, _bindingComponent);
    }

}
