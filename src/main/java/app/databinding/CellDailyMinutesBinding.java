/*
 * Typed holder for the cell_daily_minutes layout: the static inflate methods build the view tree
 * through ViewDataBinding.inflateInternal and cast the result to this type, and the constructor
 * keeps three child views as public final fields. A subclass implements setMinutes to push a
 * MinutesResponse into those views. getMinutes returns whatever mMinutes holds, and this class
 * never writes that field itself.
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

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.MinutesResponse;

public abstract class CellDailyMinutesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final MaterialCardView card;

    protected CellDailyMinutesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView title
        , AppCompatTextView subtitle
        , MaterialCardView card) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.valueText = subtitle;
        this.card = card;
    }

    /**
     * Implemented by the concrete subclass; the annotation allows null, so callers may pass no
     * response at all.
     */
    public abstract void setMinutes(@Nullable MinutesResponse minutes);

    /**
     * Backing field for getMinutes; it is protected so the subclass that implements setMinutes can
     * set it.
     */
    protected MinutesResponse mMinutes;

    public MinutesResponse getMinutes() {
        return mMinutes;
    }

    @NonNull
    public static CellDailyMinutesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component from DataBindingUtil, so callers without a custom
        // component can use this shorter form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellDailyMinutesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because cell_daily_minutes is bound to this type; with attachToRoot
        // true the inflated view is added to root, as with LayoutInflater.
        return (CellDailyMinutesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_daily_minutes, root, attachToRoot, component);
    }
}
