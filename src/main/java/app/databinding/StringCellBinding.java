/*
 * Binding holder for a single-text row inflated from cell_string. It exposes the text view, keeps
 * the text in mText behind an abstract setter, and builds rows through static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class StringCellBinding extends ViewDataBinding
{
    // variables
    protected String mText;
    public final AppCompatTextView textView;

    protected StringCellBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatTextView responseText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // The view passed as responseText is exposed as textView.
        this.textView = responseText;
    }

    public abstract void setText(String text);

    public String getText() {
        // Null until mText is assigned.
        return mText;
    }

    public static StringCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot)
    {
        // Supplies DataBindingUtil's default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StringCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent)
    {
        // Casts the binding of the inflated layout; a different binding type there throws
        // ClassCastException.
        return (StringCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cell_string, root, attachToRoot, bindingComponent);
    }

}
