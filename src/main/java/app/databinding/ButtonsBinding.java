/*
 * Abstract binding for a layout with two Material buttons, exposing the primary and secondary
 * buttons as public final fields for callers and subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final com.google.android.material.button.MaterialButton secondaryButton;

    /**
     * Subclasses pass views already found in the inflated layout; only the two buttons are stored,
     * after the base class records the root and local field count.
     */
    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton primaryButton
        , com.google.android.material.button.MaterialButton secondaryButton
        , androidx.appcompat.widget.AppCompatImageView i_image
        , androidx.appcompat.widget.AppCompatTextView i_text
        , androidx.appcompat.widget.AppCompatTextView i_title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

}
