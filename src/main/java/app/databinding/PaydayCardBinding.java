/*
 * Abstract binding for a card item. It holds a Payday model field and exposes the card and one
 * text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.models.Payday;

public abstract class PaydayCardBinding extends ViewDataBinding
{
    // variables
    protected Payday mPayday;
    public final MaterialCardView cardView;
    public final AppCompatTextView amountText;

    protected PaydayCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.card.MaterialCardView cardView
            , androidx.appcompat.widget.AppCompatImageView imageView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.appcompat.widget.AppCompatTextView statusText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // The view passed as statusText is exposed as amountText; the image and titleText views
        // are not retained.
        this.amountText = statusText;
    }

}
