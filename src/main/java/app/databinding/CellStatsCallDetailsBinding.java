/*
 * Typed holder for the cell_stats_call_details layout, exposing a label view and a value view.
 * inflate creates the view tree through ViewDataBinding.inflateInternal, and a subclass implements
 * setCallDetail to fill both views from a CallDetail.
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
import com.alravan.frapp.models.CallDetail;

public abstract class CellStatsCallDetailsBinding extends ViewDataBinding {

    /**
     * Set in the constructor from the matching argument; never reassigned.
     */
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final AppCompatTextView value;
    /**
     * Protected so the subclass implementing setCallDetail can store the bound CallDetail.
     */
    protected CallDetail callDetail;

    protected CellStatsCallDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView label
        , AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.value = value;
    }

    /**
     * Null is permitted by the annotation.
     */
    public abstract void setCallDetail(@Nullable CallDetail callDetail);

    @NonNull
    public static CellStatsCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellStatsCallDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Relies on cell_stats_call_details being bound to this class for the cast to succeed.
        return (CellStatsCallDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_stats_call_details, root, attachToRoot, component);
    }
}
