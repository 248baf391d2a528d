/*
 * Abstract data binding that keeps a message text view and a Lottie animation view as public final
 * fields, set once in the constructor after the base class receives the component, root and local
 * field count. count and label are protected fields left for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final LottieAnimationView animationView;

    protected Integer count;

    protected String label;

    protected LottieAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView messageText,LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.animationView = animationView;
    }

}
