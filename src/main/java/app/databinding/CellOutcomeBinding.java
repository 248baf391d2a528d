/*
 * Typed holder for the cell_outcome layout: inflate builds the view tree and casts it, and the
 * constructor keeps two text views. A subclass implements setOutcome to fill them from an Outcome,
 * which it can keep in the protected outcome field.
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
import com.alravan.frapp.models.Outcome;

public abstract class CellOutcomeBinding extends ViewDataBinding {

    /**
     * Text views are final and non-null, set once in the constructor and valid for as long as the
     * binding lives.
     */
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    /**
     * Written by the subclass that implements setOutcome; this class only declares it.
     */
    protected Outcome outcome;

    protected CellOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
        , AppCompatTextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.valueText = value;
    }

    /**
     * Accepts null as well as a real Outcome.
     */
    public abstract void setOutcome(@Nullable Outcome outcome);

    @NonNull
    public static CellOutcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellOutcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; the cast relies on
        // cell_outcome being bound to this type.
        return (CellOutcomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_outcome, root, attachToRoot, component);
    }
}
