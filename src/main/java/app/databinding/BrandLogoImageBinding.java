/*
 * Abstract binding for the brand logo cell: the static inflate methods build an instance from
 * R.layout.cell_brand_logo_image, and a subclass implements setLogoUrl to fill the logoUrl field
 * that getLogoUrl returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public abstract class BrandLogoImageBinding extends ViewDataBinding {

    protected String logoUrl;

    protected BrandLogoImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }




    /**
     * Subclasses implement this. getLogoUrl only returns what they store in logoUrl, so it returns
     * null until one is set.
     */
    public abstract void setLogoUrl(@Nullable String logoUrl);


    @NonNull
    public static BrandLogoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BrandLogoImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal is typed to ViewDataBinding, so this cast only works if the layout binds
        // to this type or one of its subclasses.
        return (BrandLogoImageBinding)inflateInternal(inflater, R.layout.cell_brand_logo_image, root, attachToRoot, bindingComponent);
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
