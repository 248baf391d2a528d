/*
 * Declares the binding for the cell_key_value layout: one text view for the key and one for the
 * value, filled from a KeyValue that a subclass receives through setItem. The static inflate
 * methods create the concrete binding for that layout.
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

public abstract class KeyValueCellBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView keyText;
    @NonNull
    public final AppCompatTextView valueText;
    protected KeyValue mKeyValue;

    /**
     * keyText and valueText share a type, so swapping the two arguments in a subclass call
     * compiles but stores each view in the other field.
     */
    protected KeyValueCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView keyText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
        this.valueText = valueText;
    }

    @NonNull
    public static KeyValueCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, passing DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static KeyValueCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (KeyValueCellBinding)ViewDataBinding.<KeyValueCellBinding>inflateInternal(inflater, R.layout.cell_key_value, root, attachToRoot, _bindingComponent);
    }

    public abstract void setItem(@Nullable KeyValue item);
}
