/*
 * Abstract data binding for a bottom sheet form bound to a PaymentMethodViewModel. The form has a
 * title field, five more numbered input and label pairs, a save checkbox and a submit button.
 * Subclasses build it through the protected constructor, which stores every view in a public final
 * field, and they implement setViewModel. The static inflate methods create an instance from the
 * fragment_input_bottom_sheet layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel;

public abstract class InputBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox saveCheckBox;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final AppCompatEditText titleInput;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final AppCompatEditText inputTwo;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final AppCompatEditText inputThree;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final AppCompatEditText inputFour;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final AppCompatEditText inputFive;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final AppCompatEditText inputSix;

    @NonNull
    public final TextView labelSix;

    /**
     * Holds the bound view model for subclasses; getViewModel returns it, and it stays null until
     * a subclass stores one.
     */
    protected PaymentMethodViewModel viewModel;


    /**
     * Parameters arrive in a different order than the fields are declared: subtitleLabel comes
     * third, and the save and submit controls come before the numbered pairs. Callers must follow
     * this parameter order.
     */
    protected InputBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText titleInput, TextView titleLabel,TextView subtitleLabel,
          AppCompatCheckBox saveCheckBox, MaterialButton submitButton, AppCompatEditText inputTwo, TextView labelTwo
            ,AppCompatEditText inputThree, TextView labelThree, AppCompatEditText inputFour,TextView labelFour
            ,AppCompatEditText inputFive, TextView labelFive, AppCompatEditText inputSix,TextView labelSix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInput = titleInput;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.saveCheckBox = saveCheckBox;
        this.submitButton = submitButton;
        this.inputTwo = inputTwo;
        this.labelTwo = labelTwo;
        this.inputThree = inputThree;
        this.labelThree = labelThree;
        this.inputFour = inputFour;
        this.labelFour = labelFour;
        this.inputFive = inputFive;
        this.labelFive = labelFive;
        this.inputSix = inputSix;
        this.labelSix = labelSix;

    }

    /**
     * Left to subclasses, which decide how the view model is stored and when the views refresh.
     */
    public abstract void setViewModel(@Nullable PaymentMethodViewModel vm);

    @Nullable
    public PaymentMethodViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Declared after the methods but, being final, it is still assigned exactly once in the
     * constructor like the other views.
     */
    @NonNull
    public final TextView subtitleLabel;

    /**
     * Shorthand that passes DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static InputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object component) {
         // Inflates the fixed layout through the data binding library and casts the result; the
         // cast throws ClassCastException if that layout's binding is not this type. With
         // attachToRoot false, root only supplies layout parameters.
         return (InputBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_input_bottom_sheet, root, attachToRoot, component);
    }

}
