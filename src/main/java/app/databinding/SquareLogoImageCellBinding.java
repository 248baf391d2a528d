/*
 * Inflates the cell_square_logo_image layout and holds a logo URL for it. The layout's views are
 * not exposed as fields, so callers interact only through setLogoUrl, implemented by a subclass,
 * and getLogoUrl.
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

public abstract class SquareLogoImageCellBinding extends ViewDataBinding {
    /**
     * Starts null; getLogoUrl returns it unchanged, so an empty cell reads as null.
     */
    @Nullable
    protected String logoUrl;

    /**
     * Takes no view arguments, since no view in this layout is exposed as a field.
     */
    protected SquareLogoImageCellBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SquareLogoImageCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SquareLogoImageCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (SquareLogoImageCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_square_logo_image, root, attachToRoot, _bindingComponent);
    }

    /**
     * Abstract, so the subclass controls how the URL reaches the image.
     */
    public abstract void setLogoUrl(@Nullable String logoUrl);

    public String getLogoUrl() {
        return logoUrl;
    }
}
