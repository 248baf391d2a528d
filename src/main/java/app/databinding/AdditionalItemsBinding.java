/*
 * Declares the binding for a layout that shows an AdditionalItemsObject through one label
 * TextView. A subclass implements setItem and passes the label view to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.AdditionalItemsObject;

public abstract class AdditionalItemsBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;
    protected AdditionalItemsObject mItem;

    protected AdditionalItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }

    public abstract void setItem(AdditionalItemsObject item);
}
