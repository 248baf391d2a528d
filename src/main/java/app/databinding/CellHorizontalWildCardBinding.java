/*
 * Typed holder for the cell_horizontal_wild_card layout that exposes no child views, only a
 * Wildcard value. inflate builds the view tree through ViewDataBinding.inflateInternal, a subclass
 * implements setWildcard, and getWildcard returns the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.models.Wildcard;

public abstract class CellHorizontalWildCardBinding extends ViewDataBinding {

    /**
     * Protected so the subclass implementing setWildcard can keep the value that getWildcard
     * returns.
     */
    protected Wildcard wildcard;

    protected CellHorizontalWildCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, as the annotation shows.
     */
    public abstract void setWildcard(@Nullable Wildcard wildcard);

    @NonNull
    public static CellHorizontalWildCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellHorizontalWildCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type depends on cell_horizontal_wild_card being bound to it.
        return (CellHorizontalWildCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_horizontal_wild_card, root, attachToRoot, component);
    }

    public com.alravan.frapp.models.Wildcard getWildcard() {
        return wildcard;
    }
}
