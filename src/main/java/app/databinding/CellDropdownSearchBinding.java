/*
 * Abstract binding for a dropdown search cell, holding its text view and a label variable.
 * Subclasses bind the label through setText, and the static inflate methods create the binding
 * from the cell_dropdown_search layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class CellDropdownSearchBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView textView;

    // variables
    protected String label;

    /**
     * Only the text view is kept as a field; the base class records the root and local field
     * count.
     */
    protected CellDropdownSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String Label);

    /**
     * Uses DataBindingUtil's default component.
     */
    public static CellDropdownSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates cell_dropdown_search and casts the result to this type.
     */
    @Deprecated
    public static CellDropdownSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (CellDropdownSearchBinding) inflateInternal(inflater, R.layout.cell_dropdown_search, root, attachToRoot, bindingComponent);
    }

}
