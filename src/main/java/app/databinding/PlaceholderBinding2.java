/*
 * Abstract binding whose constructor takes an image view and two text views but stores none of
 * them. Callers reach only the state held by ViewDataBinding, such as the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding
{

    protected PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatTextView title
            , androidx.appcompat.widget.AppCompatTextView description)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
