/*
 * Binds the payment-method screen to a PaymentMethodViewModel through two Boolean LiveData.
 * emptyState shows or hides an included empty-state layout, and loading swaps the content
 * container for a progress bar. The included EmptyStateBinding is held as a contained child, so
 * invalidation, pending checks, the lifecycle owner and execution are all forwarded to it.
 * executeBindings tests masks of dirtyFlags bits so that a change to one LiveData redraws only the
 * views it drives, and it runs the child's bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class PaymentMethodBinding3 extends PaymentMethodBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven binding slots. The empty-state layout is included inside the view at
        // slot 2, and its binding is stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
                2
                , new String[]{"layout_empty_state"}
                , new int[]{5}
                , new int[]{R.layout.layout_empty_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.payment_method_recyclerview, 6);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    private final EmptyStateBinding emptyStateLayout;
    /**
     * Bit 1 is the emptyState LiveData, bit 2 the loading LiveData, bit 8 a new view model and bit
     * 16 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public PaymentMethodBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ProgressBar) bindings[3]
                , (android.view.View) bindings[4]
        );
        this.container.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.emptyStateLayout = (EmptyStateBinding) bindings[5];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.emptyStateLayout);
        this.progressBar.setTag(null);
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
        // The child can have its own pending changes even when this binding's flags are clear.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;
        }
        // Invalidating the child as well makes its own bindings run again when executeBindingsOn
        // is called at the end of the next pass.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState(
                        (LiveData<Boolean>) object,
                        fieldId
                );
            // Local field 1 is the LiveData from getLoading, registered in executeBindings; a
            // change to it sets bit 2.
            case 1:
                return onChangeEmptyFlag(
                        (LiveData<Boolean>) object,
                        fieldId
                );
        }
        return false;
    }

    private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which is what makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyFlag(LiveData<Boolean> EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData with the same owner, so its observers follow this
        // screen's lifecycle.
        emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.wallet == variableId) {
            setWallet((com.alravan.frapp.models.Wallet) variable);
        }
        else if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.alravan.frapp.models.Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public void setViewModel(@Nullable PaymentMethodViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the pass set new bits and
            // schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alravan.frapp.ui.paymentmethod.PaymentMethodViewModel viewModel = this.viewModel;

        int emptyStateInt0 = 0;
        int containerInt0V1 = 0;
        int progressBarInt0V1 = 0;

        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is bits 1, 8 and 16. For example, a loading change alone leaves flags 2, and 2
            // & 0x19 = 0, so the empty state is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                LiveData<Boolean> viewModelEmptyState = viewModel != null ? viewModel.getEmptyState() : null;
                // update LiveData<Boolean> for viewModel.emptyState
                updateLiveDataRegistration(0, viewModelEmptyState);

                java.lang.Boolean viewModelEmptyFlagGetValue = viewModelEmptyState != null ? viewModelEmptyState.getValue() : null;
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // LiveData leaves the empty state GONE.
                boolean viewModelEmptyFlagGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyFlagGetValue);

                if ((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEmptyFlagGetValueJavaLangObjectNull1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                emptyStateInt0 = (viewModelEmptyFlagGetValueJavaLangObjectNull1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // 0x1a is bits 2, 8 and 16, so the loading branch runs independently of the
            // empty-state branch.
            if ((dirtyFlags & 0x1aL) != 0) {

                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // update LiveData<Boolean> for viewModel.loading
                updateLiveDataRegistration(1, viewModelLoading);

                java.lang.Boolean viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                boolean viewModelLoadingGetValueJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                if ((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingGetValueJavaLangObjectNull1) {
                            dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                    }
                }

                // Loading true gives container GONE and progress bar VISIBLE. False or null gives
                // the reverse, so exactly one of the two is shown.
                containerInt0V1 = (viewModelLoadingGetValueJavaLangObjectNull1) ? android.view.View.GONE : android.view.View.VISIBLE;
                progressBarInt0V1 = (viewModelLoadingGetValueJavaLangObjectNull1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.container.setVisibility(containerInt0V1);
                this.progressBar.setVisibility(progressBarInt0V1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                this.emptyStateLayout.getRoot().setVisibility(emptyStateInt0);
        }
        // The empty-state icon and texts are fixed, so they are set only on a full invalidation,
        // which the constructor always triggers.
        if ((dirtyFlags & 0x10L) != 0) {
                this.emptyStateLayout.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.something_went_wrong));
                this.emptyStateLayout.setTitle("Payment methods currently unavailable");
                this.emptyStateLayout.setSubtitle("Please try again later");
        }
        // Runs the child's bindings after its variables and visibility were set above, so the new
        // icon and texts reach its views in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyStateLayout);
    }
}
