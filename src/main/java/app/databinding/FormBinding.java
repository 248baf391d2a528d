/*
 * Abstract binding for a form with five text inputs, two spinners and a submit button. The
 * constructor receives nineteen views in order and keeps nine of them as public fields, several
 * under different names; it accepts the labels, the icon and the footer texts but does not store
 * them. Binding the view model is left to setViewModel in a subclass, and getViewModel reads the
 * protected mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.ui.newOnboarding.form.FormViewModel;

public abstract class FormBinding extends ViewDataBinding
{
    // variables
    protected FormViewModel mViewModel;
    public final AppCompatEditText editFirst;
    public final AppCompatEditText editLast;
    public final AppCompatEditText editEmail;
    public final AppCompatSpinner countrySpinner;
    public final AppCompatEditText editPhone;
    public final ConstraintLayout rootLayout;
    public final MaterialButton submitButton;
    public final AppCompatSpinner genderSpinner;
    public final AppCompatEditText editAddress;

    /**
     * Callers pass views by position, so reordering or removing parameters breaks every subclass
     * constructor call.
     */
    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageIcon
            , androidx.appcompat.widget.AppCompatEditText textFirst
            , androidx.appcompat.widget.AppCompatTextView textFirstLabel
            , androidx.appcompat.widget.AppCompatEditText textLast
            , androidx.appcompat.widget.AppCompatTextView textLaseName
            , androidx.appcompat.widget.AppCompatEditText textEmail
            , androidx.appcompat.widget.AppCompatTextView textDOB
            , androidx.appcompat.widget.AppCompatSpinner listCountry
            , androidx.appcompat.widget.AppCompatTextView textDate
            , androidx.appcompat.widget.AppCompatEditText textPhone
            , androidx.appcompat.widget.AppCompatTextView textView3
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , com.google.android.material.button.MaterialButton button
            , androidx.appcompat.widget.AppCompatTextView textView
            , androidx.appcompat.widget.AppCompatTextView textFooter
            , androidx.appcompat.widget.AppCompatSpinner listGender
            , androidx.appcompat.widget.AppCompatTextView textLabelCheckbox2
            , androidx.appcompat.widget.AppCompatEditText textAddress
            , androidx.appcompat.widget.AppCompatTextView textLableCheckbox4)
    {
        super(_bindingComponent, _root, _localFieldCount);
        // Field mapping: textFirst, textLast, textEmail, textPhone and textAddress become the edit
        // fields; listCountry and listGender become the spinners; button becomes submitButton.
        this.editFirst = textFirst;
        this.editLast = textLast;
        this.editEmail = textEmail;
        this.countrySpinner = listCountry;
        this.editPhone = textPhone;
        this.rootLayout = rootLayout;
        this.submitButton = button;
        this.genderSpinner = listGender;
        this.editAddress = textAddress;
    }

    public abstract void setViewModel(FormViewModel viewModel);

    public com.alravan.frapp.ui.newOnboarding.form.FormViewModel getViewModel() {
        // Returns null until something assigns mViewModel; this class never assigns it.
        return mViewModel;
    }
}
