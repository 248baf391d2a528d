/*
 * Abstract binding for a section heading cell in the tring home list: it keeps the heading text
 * view and exposes the section item through an abstract setter and a getter. Its static methods
 * inflate R.layout.cell_tring_home_section.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import listitems.ItemModel;

public abstract class TringHomeSectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    protected ItemModel section;

    protected TringHomeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView headingText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is named titleText but holds the headingText argument.
        this.titleText = headingText;
    }




    public abstract void setSection(@Nullable ItemModel section);

    public ItemModel getSection() {
        return section;
    }


    @NonNull
    public static TringHomeSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the four-argument overload below.
        return inflateInternal(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TringHomeSectionBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This five-argument call goes to ViewDataBinding.inflateInternal, so it does not recurse;
        // the cast expects the layout to bind to this type.
        return (TringHomeSectionBinding)inflateInternal(inflater, R.layout.cell_tring_home_section, root, attachToRoot, bindingComponent);
    }

}
