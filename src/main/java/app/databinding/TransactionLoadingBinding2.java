/*
 * Shows a transaction's progress by passing the TransactionStatus held in the view model's status
 * LiveData to two HomeBindingsKt helpers: one for the animation view and one for the message text.
 * setViewModel, invalidateAll and changes of that LiveData each set a dirtyFlags bit and request a
 * rebind. executeBindings clears the bits, re-registers the observer on the current LiveData and
 * calls both helpers with the current status.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel;

public class TransactionLoadingBinding2 extends TransactionLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Bit 1 is a change in the status LiveData, bit 2 a new view model, and bit 4 a full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public TransactionLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 holds the ConstraintLayout root, 1 the animation view and 2 the
        // TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransactionLoadingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TransactionLoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the LiveData from getStatusLive, registered in executeBindings.
                return onChangeData(
                        (LiveData<TransactionLoadingViewModel.TransactionStatus>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeData(LiveData<TransactionLoadingViewModel.TransactionStatus> Data, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, which is the result that makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TransactionLoadingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so updates arriving mid-pass are kept for another
            // pass.
            this.dirtyFlags = 0;
        }
        com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel viewModel = this.viewModel;

        com.alravan.frapp.ui.transactionloading.TransactionLoadingViewModel.TransactionStatus viewModelDataValueGetValue = null;

        // Mask 7 covers all three bits, so any change re-reads the LiveData and calls both
        // helpers.
        if ((dirtyFlags & 0x7L) != 0) {

            // Registering the current view model's LiveData replaces the one from an earlier view
            // model. With no view model, null is registered and the old observer is dropped.
            LiveData<TransactionLoadingViewModel.TransactionStatus> viewModelData = viewModel != null ? viewModel.getStatusLive() : null;
            // update LiveData<TransactionStatus> for viewModel.data
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataValueGetValue = viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The status is null when there is no view model, no LiveData or no value yet, and
            // both helpers then receive that null.
            HomeBindingsKt.playTransactionAnimation(this.loadingAnimation, viewModelDataValueGetValue);
            HomeBindingsKt.setTransactionStatusText(this.messageText, viewModelDataValueGetValue);
        }
    }
}
