/*
 * Binding holder for a row with a button and a container layout, inflated from
 * cell_idle_caller_on_a_break. The constructor keeps two of its five views, and the static inflate
 * helpers build the row and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

public abstract class IdleCallerCellBinding extends ViewDataBinding
{
    public final MaterialButton breakButton;
    public final ConstraintLayout rootLayout;

    protected IdleCallerCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton callButton
            , androidx.appcompat.widget.AppCompatImageView imageView3
            , androidx.constraintlayout.widget.ConstraintLayout cellLayout
            , androidx.appcompat.widget.AppCompatTextView textView2
            , androidx.appcompat.widget.AppCompatTextView title)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as callButton is exposed as breakButton, and cellLayout is exposed as
        // rootLayout.
        this.breakButton = callButton;
        this.rootLayout = cellLayout;
    }

    public static IdleCallerCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
    {
        // Supplies DataBindingUtil's default component to the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IdleCallerCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // Throws ClassCastException if the inflated layout's binding is of another type.
        return (IdleCallerCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_idle_caller_on_a_break, root, attachToRoot, bindingComponent);
    }

}
