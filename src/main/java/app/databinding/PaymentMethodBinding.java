/*
 * Renders a PaymentMethod in a card cell. setPaymentMethod stores the model, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads the model's name, description, logo,
 * description colour and limit, and writes them into the views. Three HomeBindingsKt helpers get
 * the whole model instead of one field: setPaymentMethodIcon for logoImage, setVisibleIfProfile
 * for container and bindPaymentDetail for statusText. The ten-slot view array holds the card root
 * at slot 0, seven bound views at slots 1 to 7, and two views found by id at slots 8 and 9.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.PaymentMethod;

public class PaymentMethodBinding extends CellPaymentMethodBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider_view and edit_text views are only located here and get no bound values in
        // executeBindings.
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
    }

    // views
    private final MaterialCardView mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[6]
                , (View) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[7]
        );
        this.logoImage.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.checkIcon.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Called last, so every view is assigned and untagged before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.paymentMethod is handled; any other id returns false.
        if (com.alravan.frapp.BR.paymentMethod == variableId) {
            setPaymentMethod((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentMethod(PaymentMethod paymentMethod) {
        // The model field is written outside the lock; only the flag update is synchronized.
        this.mPaymentMethod = paymentMethod;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear happen under one lock, so a model set during this pass leaves bit 0x1
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentMethodDescriptionString = null;
        java.lang.String paymentMethodName = null;
        // Defaults to 0, so a null model still formats the min_amount_x string with the value 0.
        int paymentMethodLimit = 0;

        java.lang.String paymentMethodDescriptionColor = null;
        java.lang.String stringFormatStringMinAmountXPaymentMethodLimit = null;
        java.lang.String paymentMethodLogo = null;
        com.alravan.frapp.models.PaymentMethod paymentMethod = this.mPaymentMethod;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every string null and the limit 0, yet the helper calls
                // below still run and receive that null model.
                if (paymentMethod != null) {
                    // read paymentMethod.name
                    paymentMethodName = paymentMethod.getName();
                    // read paymentMethod.description
                    paymentMethodDescriptionString = paymentMethod.getDescription();
                    // read paymentMethod.logo
                    paymentMethodLogo = paymentMethod.getLogo();
                    // read paymentMethod.descriptionColor
                    paymentMethodDescriptionColor = paymentMethod.getDescriptionColor();
                    // read paymentMethod.limit
                    paymentMethodLimit = paymentMethod.getLimit();
                }
            // The template is looked up through subtitleText's resources on each pass. For
            // example, a limit of 500 with a template such as "Min %d" makes subtitleText show
            // "Min 500".
            stringFormatStringMinAmountXPaymentMethodLimit = java.lang.String.format(
                subtitleText.getResources().getString(
                R.string.min_amount_x)
            , paymentMethodLimit);
        }
        // The same 0x3 mask applies, so every view is rewritten whenever the model bit or the
        // full-rebind bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // logoImage is given an icon derived from the whole model, while the logo string
            // itself goes to checkIcon further down.
            com.alravan.frapp.ui.home.HomeBindingsKt.setPaymentMethodIcon(this.logoImage, paymentMethod);
            com.alravan.frapp.ui.home.HomeBindingsKt.setVisibleIfProfile(this.container, paymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, stringFormatStringMinAmountXPaymentMethodLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, paymentMethodDescriptionString);
            // detailText gets its colour from a string field through a helper; a null model passes
            // a null colour string.
            com.alravan.frapp.ui.home.HomeBindingsKt.setTextColorFromString(this.detailText, paymentMethodDescriptionColor);
            com.alravan.frapp.ui.home.HomeBindingsKt.loadImage(this.checkIcon, paymentMethodLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, paymentMethodName);
            // statusText is filled from the whole model by bindPaymentDetail rather than from a
            // single field.
            com.alravan.frapp.ui.home.HomeBindingsKt.bindPaymentDetail(this.statusText, paymentMethod);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
