/*
 * Holds a nullable Wildcard for a subclass to bind; it exposes no views, no setter and no getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.Wildcard;

public abstract class WildcardBinding extends ViewDataBinding {
    @Nullable
    protected Wildcard wildcard;

    protected WildcardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
