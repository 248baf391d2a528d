/*
 * Holds the two text views of a customer-info cell and the KeyValue pair they display, and
 * inflates that cell's layout. A caller builds an instance with inflate, then passes a pair to
 * setKeyValue, which a concrete subclass implements; getKeyValue returns whatever is in the
 * protected field at that moment.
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

import com.alravan.frapp.R;
import com.alravan.frapp.models.KeyValue;

public abstract class CustomerInfoCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView keyText;
    
    @NonNull
    public final AppCompatTextView valueText;
    
    /**
     * Starts null and is returned as is by getKeyValue, so callers must handle a null pair.
     */
    @Nullable
    protected KeyValue keyValue;

    protected CustomerInfoCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView keyText
        , AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
        this.valueText = valueText;
    }

    public abstract void setKeyValue(@Nullable KeyValue keyValue);

    public KeyValue getKeyValue() {
        return keyValue;
    }

    public static CustomerInfoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers of this overload need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomerInfoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, Object _bindingComponent) {
        // The cast relies on cell_customer_info being a data-binding layout; inflateInternal
        // returns the binding object mapped to that layout id.
        return (CustomerInfoCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_customer_info, root, attachToRoot, _bindingComponent);
    }
}
