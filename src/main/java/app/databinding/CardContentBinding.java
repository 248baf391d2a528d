/*
 * Abstract data-binding holder for a card layout. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding, and keeps only the card view as a public
 * field; it does not store the image and title views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardContentBinding extends ViewDataBinding
{
    public final MaterialCardView cardView;

    protected CardContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView cardView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatTextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

}
