/*
 * Keeps the get-paid screen's views in step with a GetPaidViewModel. The view model's LiveData
 * values for the tds message, selected payment method, wallet, message and count are pushed into
 * text, visibility, image and animation views, and two clicks are sent back to the view model.
 * Each LiveData is observed under its own slot number, and a change to it sets one bit in
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on them. Setting the view model or calling invalidateAll sets bits that every block
 * tests, so all sources are read again. After construction, every update of mDirtyFlags runs under
 * the binding's own lock, so change callbacks and a binding pass in progress don't lose each
 * other's bits.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.PaymentMethod;
import com.alravan.frapp.models.Wallet;
import com.alravan.frapp.ui.getpaid.GetPaidViewModel;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.widgets.EventEditText;
import com.alravan.frapp.widgets.SwipeButton;

import listeners.ClickHandler;

/**
 * Implements ClickHandler.Listener so that both ClickHandler instances report clicks back through
 * _internalCallbackOnClick, along with the id each one was built with.
 */
public class GetPaidBinding2 extends GetPaidBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built with id 2. It is attached to statusText only on full rebinds and leads to
     * emitNavigate.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Built with id 1. It is attached to titleText only on full rebinds and leads to
     * emitWithdrawSuccess.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits 1, 2, 4, 8 and 16 mark the five LiveData sources, 32 marks a new view model and 64 a
     * full rebind. The field starts as all ones until the constructor's invalidateAll replaces it
     * with 64.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;

        // Maps the ids of views that have no bound expression to their bindings slots 11 to 18.
        // Slots 0 to 10 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.payment_method_card, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.payment_logo_recyclerview, 14);
        sViewsWithIds.put(R.id.redeem_card, 15);
        sViewsWithIds.put(R.id.i_need_text, 16);
        sViewsWithIds.put(R.id.amount_layout, 17);
        sViewsWithIds.put(R.id.redeem_swipe_view, 18);
    }

    public GetPaidBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one past the highest slot, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private GetPaidBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (EventEditText) bindings[6]
                , (MaterialCardView) bindings[17]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (LottieAnimationView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[10]
                , (RecyclerView) bindings[14]
                , (MaterialCardView) bindings[12]
                , (TextView) bindings[2]
                , (MaterialCardView) bindings[15]
                , (SwipeButton) bindings[18]
                , (ImageView) bindings[1]
                , (AppCompatTextView) bindings[5]
                , (View) bindings[11]
                , (TextView) bindings[3]
                , (View) bindings[13]
        );
        // mapBindings has already placed these views by their tags, so the tags are cleared and
        // the views are left with none.
        this.amountInput.setTag(null);
        this.subtitleText.setTag(null);
        this.balanceText.setTag(null);
        this.titleText.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.hintText.setTag(null);
        this.feeText.setTag(null);
        this.iconImage.setTag(null);
        this.statusText.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Requests a full first pass, which reads every source and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The lock matches the one taken
        // wherever the bits are written.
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
            // The value is replaced rather than ORed in, because bit 64 is in every mask
            // executeBindings tests and the other bits would add nothing.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.getpaid.GetPaidViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 tds message, 1 payment
        // method, 2 wallet, 3 message, 4 count. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeModelTdsMessage((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelPaymentMethod((MutableLiveData<PaymentMethod>) object, fieldId);
            case 2:
                return onChangeModelWallet((MutableLiveData<Wallet>) object, fieldId);
            case 3:
                return onChangeModelSubtitle((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeModelAmount((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelTdsMessage(MutableLiveData<String> modelTdsMessage, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Other field ids return false, so they
        // cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelPaymentMethod(MutableLiveData<PaymentMethod> modelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelWallet(MutableLiveData<Wallet> modelWallet, int fieldId) {
        // Wallet changes set bit 4, which only mask 0x64 picks up, so they refresh just
        // amountInput and balanceText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelSubtitle(MutableLiveData<String> modelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelAmount(MutableLiveData<Integer> modelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GetPaidViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in each of the five source masks but not in 0x40. A new view model
            // therefore re-reads and re-registers every LiveData without attaching the click
            // listeners again.
            mDirtyFlags |= 32L;
        }
        // Notifies property observers of this binding before a rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so every block uses the same instance. When it is null,
        // each source reads as null.
        GetPaidViewModel model = this.mViewModel;
        String modelPaymentMethodLogo = null;
        String modelPaymentMethodName = null;
        String minAmountString = null;
        int tdsMessageVisibility = 0;
        int subtitleVisibility = 0;
        String tdsMessageRead = null;
        PaymentMethod modelPaymentMethod = null;
        String subtitleRead = null;
        String walletBalanceString = null;
        Integer amountRead = null;
        String walletBalanceValue = null;

        // 0x7f covers all seven bits, and each inner block tests 64|32 plus its own source bit.
        // For example, a wallet change leaves dirtyFlags at 4, which matches 0x64 but none of
        // 0x61, 0x62, 0x68 or 0x70.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<String> modelTdsMessage = null;
                if (model != null) {
                    modelTdsMessage = model.getTdsMessage();
                }
                // Slot 0 links this LiveData to case 0 of onFieldChange. Registering again on each
                // pass keeps the observer on the current view model's LiveData.
                updateLiveDataRegistration(0, modelTdsMessage);
                if (modelTdsMessage != null) {
                    tdsMessageRead = modelTdsMessage.getValue();
                }
                // Null and "" both count as empty, so statusText is hidden unless there is a
                // message.
                boolean tdsMessageEmpty = TextUtils.isEmpty(tdsMessageRead);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (tdsMessageEmpty) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                tdsMessageVisibility = tdsMessageEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<PaymentMethod> modelPaymentMethod1 = null;
                if (model != null) {
                    modelPaymentMethod1 = model.getSelectedPaymentMethod();
                }
                updateLiveDataRegistration(1, modelPaymentMethod1);
                if (modelPaymentMethod1 != null) {
                    modelPaymentMethod = modelPaymentMethod1.getValue();
                }
                // With no selected method the limit stays 0. The hint then shows the min_amount_x
                // string formatted with 0, and the name and logo stay null.
                int modelPaymentMethodLimit = 0;
                if (modelPaymentMethod != null) {
                    modelPaymentMethodLogo = modelPaymentMethod.getLogo();
                    modelPaymentMethodName = modelPaymentMethod.getName();
                    modelPaymentMethodLimit = modelPaymentMethod.getLimit();
                }
                // The format string is fetched from hintText's resources on each pass, and the
                // limit is passed to it as an int.
                minAmountString = String.format(this.hintText.getResources().getString(R.string.min_amount_x), modelPaymentMethodLimit);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<Wallet> modelWallet1 = null;
                if (model != null) {
                    modelWallet1 = model.getWallet();
                }
                updateLiveDataRegistration(2, modelWallet1);
                Wallet modelWallet = null;
                if (modelWallet1 != null) {
                    modelWallet = modelWallet1.getValue();
                }
                // A missing wallet binds balance 0. For example, a balance of 250 gives
                // walletBalanceValue "250" and the wallet_balance_rs string formatted with 250.
                int balance = 0;
                if (modelWallet != null) {
                    balance = modelWallet.getBalance();
                }
                walletBalanceString = String.format(this.balanceText.getResources().getString(R.string.wallet_balance_rs), balance);
                walletBalanceValue = String.valueOf(balance);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<String> modelSubtitle = null;
                if (model != null) {
                    modelSubtitle = model.getMessage();
                }
                updateLiveDataRegistration(3, modelSubtitle);
                if (modelSubtitle != null) {
                    subtitleRead = modelSubtitle.getValue();
                }
                // Uses the same rule as the tds message: an empty or null message hides
                // subtitleText.
                boolean subtitleEmpty = TextUtils.isEmpty(subtitleRead);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (subtitleEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                subtitleVisibility = subtitleEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<Integer> modelAmount = null;
                if (model != null) {
                    modelAmount = model.getCount();
                }
                // The count is only read here. It may stay null and is passed on as is to
                // playCoinStackAnimation.
                updateLiveDataRegistration(4, modelAmount);
                if (modelAmount != null) {
                    amountRead = modelAmount.getValue();
                }
            }
        }
        // View updates come after all the reads and use the same masks, so a view is touched only
        // when its source or the view model changed. amountInput gets the plain balance number and
        // balanceText the formatted string.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.amountInput, walletBalanceValue);
            this.balanceText.setText(walletBalanceString);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.subtitleText.setVisibility(subtitleVisibility);
            this.subtitleText.setText(subtitleRead);
        }
        // Only invalidateAll sets bit 64, so the listeners are attached on the first pass and on
        // full rebinds, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(mCallback1);
            this.statusText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            HomeBindingsKt.playCoinStackAnimation(this.loadingAnimation, amountRead);
        }
        // bindPaymentDetail receives the whole PaymentMethod, which is null when nothing is
        // selected.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, minAmountString);
            TextViewBindingAdapter.setText(this.feeText, modelPaymentMethodName);
            HomeBindingsKt.loadImage(this.iconImage, modelPaymentMethodLogo);
            HomeBindingsKt.bindPaymentDetail(this.footerText, modelPaymentMethod);
        }
        // Both the visibility and the text of statusText come from the same read of the tds
        // message.
        if ((dirtyFlags & 0x61L) != 0) {
            this.statusText.setVisibility(tdsMessageVisibility);
            TextViewBindingAdapter.setText(this.statusText, tdsMessageRead);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the id each ClickHandler was built with: 1 for titleText's listener, 2 for
        // statusText's.
        switch(sourceId) {
            case 1: {
                GetPaidViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitWithdrawSuccess();
                }
                break;
            }
            case 2: {
                GetPaidViewModel viewModel = this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // As in case 1, the click is dropped when there is no view model.
                viewModelJavaLangObjectNull = (viewModel != null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.emitNavigate();
                }
                break;
            }
        }
    }
}
