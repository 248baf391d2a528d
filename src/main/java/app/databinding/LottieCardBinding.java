/*
 * Exposes only the card view of a layout that also holds a Lottie animation view and a text view;
 * the constructor passes the binding component, root and observed field count up to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class LottieCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;

    protected LottieCardBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView img, AppCompatTextView textView, MaterialCardView cardView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView2;
    }
}
