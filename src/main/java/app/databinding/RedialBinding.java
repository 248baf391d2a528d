/*
 * Abstract binding for a redial layout with an animation view and a redial text. It keeps no view
 * fields, and subclasses implement setViewModel to bind a RedialViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.interactiveScript.redial.RedialViewModel;

public abstract class RedialBinding extends ViewDataBinding {

    protected RedialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView redialText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(RedialViewModel ViewModel);

}
