/*
 * Abstract binding for an icon-and-title layout. It exposes the icon view and holds text and
 * icon-resource variables, which subclasses bind through setTitle and setIconRes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView icon;

    // variables
    protected String mText;
    protected Integer mIconRes;

    protected IconTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setTitle(String Title);

    public abstract void setIconRes(Integer IconRes);

}
