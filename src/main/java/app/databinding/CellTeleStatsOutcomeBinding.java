/*
 * Abstract binding for a stats outcome cell with a value text view, a label text view and a
 * TeleStatsOutcome variable. Subclasses implement setOutcome to show the outcome, and inflate
 * builds the binding from the cell_tele_stats_outcome layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.TeleStatsOutcome;

public abstract class CellTeleStatsOutcomeBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final androidx.appcompat.widget.AppCompatTextView labelView;

    // variables
    protected TeleStatsOutcome outcome;

    /**
     * Keeps both views after the base class has recorded the root view and the number of observed
     * local fields.
     */
    protected CellTeleStatsOutcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView valueView
        , androidx.appcompat.widget.AppCompatTextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
        this.labelView = labelView;
    }

    public abstract void setOutcome(TeleStatsOutcome Outcome);

    public static CellTeleStatsOutcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This form takes a caller-supplied binding component; the three-argument form passes the
     * default one.
     */
    @Deprecated
    public static CellTeleStatsOutcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        return (CellTeleStatsOutcomeBinding) inflateInternal(inflater, R.layout.cell_tele_stats_outcome, root, attachToRoot, bindingComponent);
    }

}
