/*
 * Binds the payment-complete screen to the single Transaction LiveData of a
 * PaymentCompleteViewModel. The transaction's status drives a Lottie animation, and its params
 * give the logo, method name, header text and header colour. Its feedback, amount and id become
 * text. A transaction change, a new view model or a full invalidation each set one bit in
 * mDirtyFlags, and any of them refreshes all the data-bound views. The done button's click goes
 * back to the view model to check the transaction status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Params;
import com.alravan.frapp.models.Transaction;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.paymentcomplete.PaymentCompleteViewModel;

import listeners.ClickHandler;

public class PaymentCompleteBinding2 extends PaymentCompleteBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with id 1 and attached to doneButton only on full rebinds.
     */
    private final View.OnClickListener mCallback;
    /**
     * Bits: 1 transaction changed, 2 new view model, 4 full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final LottieAnimationView mLottieView;

    static {
        sIncludes = null;

        // Only two views are found by id, in slots 9 and 10. Slots 0 to 8 are tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transaction_card, 9);
        sViewsWithIds.put(R.id.payment_method_text, 10);
    }

    public PaymentCompleteBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one past the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PaymentCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, the transaction.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[8]
                , (ImageView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.doneButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLottieView = (LottieAnimationView) bindings[1];
        this.mLottieView.setTag(null);
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        this.messageText.setTag(null);
        this.amountText.setTag(null);
        this.referenceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings, 0x7 and 0x4, so setting it alone
            // forces a full pass.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTransaction((MutableLiveData<Transaction>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTransaction(MutableLiveData<Transaction> modelTransaction, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true. Any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((PaymentCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentCompleteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in 0x7 but not 0x4, so a new view model rebinds all the data views but
            // leaves the click listener alone.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps changes that arrive during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentCompleteViewModel model = this.mViewModel;
        String transactionParamsPaymentProfileLogo = null;
        String transactionParamsPaymentProfileMethodName = null;
        String transactionFeedback = null;
        String amountString = null;
        String transactionParamsTransactionHeader = null;
        String transactionParamsTransactionHeaderColor = null;
        String transactionIdString = null;
        String transactionStatus = null;

        // All data views depend on the one transaction, so a single 0x7 test covers reading every
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Transaction> modelTransaction = null;
            if (model != null) {
                modelTransaction = model.getTransaction();
            }
            // Slot 0 ties this LiveData to case 0 of onFieldChange, and registering again follows
            // a replaced view model.
            updateLiveDataRegistration(0, modelTransaction);
            Transaction modelTransactionValue = null;
            if (modelTransaction != null) {
                modelTransactionValue = modelTransaction.getValue();
            }

            Params transactionParams = null;
            Integer transactionAmount = null;
            String transactionTransactionId = null;
            // With no transaction every field stays null. Params are read in a separate step, so a
            // transaction with null params still binds its status, feedback, amount and id.
            if (modelTransactionValue != null) {
                transactionStatus = modelTransactionValue.getStatus();
                transactionParams = modelTransactionValue.getParams();
                transactionFeedback = modelTransactionValue.getFeedback();
                transactionAmount = modelTransactionValue.getAmount();
                transactionTransactionId = modelTransactionValue.getTransactionId();
            }

            if (transactionParams != null) {
                transactionParamsPaymentProfileLogo = transactionParams.getPaymentProfileLogo();
                transactionParamsTransactionHeader = transactionParams.getTransactionHeader();
                transactionParamsTransactionHeaderColor = transactionParams.getTransactionHeaderColor();
                transactionParamsPaymentProfileMethodName = transactionParams.getPaymentProfileMethodName();
            }

            // safeUnbox gives 0 for a missing amount, and Math.abs drops the sign, so -150 and 150
            // both show as "Rs. 150".
            int amount = ViewDataBinding.safeUnbox(transactionAmount);
            transactionIdString = "Transaction ID: " + transactionTransactionId;
            amountString = "Rs. " + Math.abs(amount);
        }
        // Only a full rebind sets bit 4, so the listener is attached once rather than on every
        // transaction change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            HomeBindingsKt.playStatusAnimation(this.mLottieView, transactionStatus);
            HomeBindingsKt.loadImage(this.statusIcon, transactionParamsPaymentProfileLogo);
            TextViewBindingAdapter.setText(this.dateText, transactionParamsPaymentProfileMethodName);
            HomeBindingsKt.setTextOrHide(this.messageText, transactionFeedback);
            TextViewBindingAdapter.setText(this.amountText, amountString);
            TextViewBindingAdapter.setText(this.referenceText, transactionIdString);
            TextViewBindingAdapter.setText(this.titleText, transactionParamsTransactionHeader);
            // titleText takes both its text and its colour from params, and both are applied again
            // on every transaction change.
            HomeBindingsKt.setTextColorFromString(this.titleText, transactionParamsTransactionHeaderColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The single listener is built with id 1, so sourceId is not checked. Without a view model
        // the click is dropped.
        PaymentCompleteViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {




            viewModel.checkTransactionStatus();
        }
    }
}
