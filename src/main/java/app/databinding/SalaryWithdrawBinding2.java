/*
 * Binds the salary-withdraw screen to a SalaryWithdrawViewModel through three LiveData slots: 0
 * for loading, 1 for the empty state and 2 for the wallet. Each slot's change callback sets its
 * own dirty bit (0x1, 0x2, 0x4), setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits, then updates only the views whose mask matches. An
 * included empty-state binding is kept in step: it shares the lifecycle owner, is invalidated with
 * this binding, counts toward hasPendingBindings and is executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.Wallet;
import com.alravan.frapp.ui.salaryWithdraw.SalaryWithdrawViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import listeners.ClickHandler;

public class SalaryWithdrawBinding2  extends SalaryWithdrawBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 includes layout_empty_state, whose binding lands in slot 7 of the 15-slot
        // array.
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0,  new String[]{"layout_empty_state"}, new int[]{7}, new int[]{com.alravan.frapp.R.layout.layout_empty_state});

        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 6 and 8 to 14. Slots 1 to 5 are found by tag.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.withdraw_card, 8);
        sViewsWithIds.put(R.id.wallet_image, 9);
        sViewsWithIds.put(R.id.account_balance_text, 10);
        sViewsWithIds.put(R.id.salary_history_text, 11);
        sViewsWithIds.put(R.id.tab_card, 12);
        sViewsWithIds.put(R.id.divider_upper, 13);
        sViewsWithIds.put(R.id.transaction_recyclerview, 14);
    }

    private final ConstraintLayout rootLayout;

    // included layout
    private final EmptyStateBinding emptyStateBinding;

    // other views
    private final ProgressBar progressBar;

    private long mDirtyFlags = -1L;

    // click listeners
    private final android.view.View.OnClickListener onRetryClickListener;

    private final android.view.View.OnClickListener onWalletClickListener;

    private final android.view.View.OnClickListener onWithdrawClickListener;

    public SalaryWithdrawBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    /**
     * This callback is bound to slot 1, which executeBindings registers with the empty-state
     * LiveData, so it sets the empty-state bit 0x2. Only fieldId 0 marks it dirty.
     */
    private boolean onChangeBalance(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized ((SalaryWithdrawBinding2) this) {
            this.mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeLoading(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized ((SalaryWithdrawBinding2) this) {
            this.mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeWallet(MutableLiveData<Wallet> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized ((SalaryWithdrawBinding2) this) {
            this.mDirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeLoading((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeBalance((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeWallet((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((SalaryWithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SalaryWithdrawViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int clickIndex, View view) {
        SalaryWithdrawViewModel viewModel;
        // Index 1 belongs to the withdraw button's listener, 2 to the countText listener and 3 to
        // the subtitleText listener, as wired in executeBindings. With a null view model a tap
        // does nothing.
        switch (clickIndex) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.withdraw();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setCategory("wallet");
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setCategory("other");
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SalaryWithdrawViewModel viewModel = this.viewModel;
        int progressBarVIS = 0;
        int emptyStateBindingVIS = 0;
        String countText = null;
        // 0x1f is the union of all five bits. Each inner mask is one LiveData bit plus 0x8 and
        // 0x10, because a new view model or a full invalidation must re-read every LiveData.
        // Example: a loading change alone gives 0x1, which matches 0x19 but not 0x1a or 0x1c, so
        // only the progress bar is touched.
        if ((dirtyFlags & 0x1f) != 0) {
            if ((dirtyFlags & 0x19) != 0) {
                MutableLiveData<Boolean> loadingLD = null;
                if (viewModel != null) {
                    loadingLD = viewModel.getLoading();
                }
                // Re-registering slot 0 follows the current view model's LiveData. safeUnbox turns
                // a null value into false, so the bar stays GONE until loading is true.
                updateLiveDataRegistration(0, loadingLD);
                boolean loadingOBJVAL = ViewDataBinding.safeUnbox(loadingLD != null ? loadingLD.getValue() : null);
                if ((dirtyFlags & 0x19) != 0) {
                    if (loadingOBJVAL) {
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
                progressBarVIS = (loadingOBJVAL) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1a) != 0) {
                MutableLiveData<Boolean> emptyStateLD = null;
                if (viewModel != null) {
                    emptyStateLD = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(1, emptyStateLD);
                boolean emptyStateOBJVAL = ViewDataBinding.safeUnbox(emptyStateLD != null ? emptyStateLD.getValue() : null);
                if ((dirtyFlags & 0x1a) != 0) {
                    if (emptyStateOBJVAL) {
                        dirtyFlags |= 0x100;
                    } else {
                        dirtyFlags |= 0x80;
                    }
                }
                emptyStateBindingVIS = (emptyStateOBJVAL) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1c) != 0) {
                MutableLiveData<Wallet> walletLD = null;
                if (viewModel != null) {
                    walletLD = viewModel.getWallet();
                }
                updateLiveDataRegistration(2, walletLD);
                Wallet walletOBJGETBalance = walletLD != null ? walletLD.getValue() : null;
                // Builds a fixed currency prefix followed by the wallet balance, or by 0 when the
                // LiveData or its value is null. A balance of 250 gives the prefix followed by
                // 250, and the result is shown in titleText.
                countText = "\u20b9" + (walletOBJGETBalance != null ? walletOBJGETBalance.getBalance() : 0);
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {
            TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // Only the included layout's root is shown or hidden. A null empty-state value unboxes
            // to false and hides it.
            this.emptyStateBinding.getRoot().setVisibility(emptyStateBindingVIS);
        }
        // The icon, the fixed texts and the click listeners are set only on a full invalidation,
        // which the constructor triggers once.
        if ((dirtyFlags & 0x10) != 0) {
            this.emptyStateBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),  R.drawable.ic_no_money_in_wallet));
            this.emptyStateBinding.setSubtitle("No transactions");
            this.emptyStateBinding.setActionText("You have no transaction history");
            this.subtitleText.setOnClickListener(onRetryClickListener);
            this.countText.setOnClickListener(onWithdrawClickListener);
            this.withdrawButton.setOnClickListener(onWalletClickListener);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.progressBar.setVisibility(progressBarVIS);
        }
        // The included binding's pending work runs on every pass, even when none of this binding's
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.emptyStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding also counts, since executeBindings flushes it.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the included binding too makes the next pass redraw it fully.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    private  SalaryWithdrawBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 3, (AppCompatTextView) objects[10], (AppCompatTextView) objects[1], (View) objects[13], (AppCompatTextView) objects[11], (MaterialCardView) objects[12], (AppCompatTextView) objects[4], (AppCompatTextView) objects[3], (View) objects[6], (RecyclerView) objects[14], (AppCompatImageView) objects[9], (MaterialButton) objects[2], (MaterialCardView) objects[8]);
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.emptyStateBinding = (EmptyStateBinding) objects[7];
        // Registers the included binding as a child of this one. Its root visibility is still
        // driven from this binding's executeBindings.
        this.setContainedBinding(this.emptyStateBinding);
        this.progressBar = (ProgressBar) objects[5];
        this.progressBar.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.withdrawButton.setTag(null);
        setRootTag(view);
        // The index given to each ClickHandler selects its case in _internalCallbackOnClick.
        onRetryClickListener = new ClickHandler(this, 3);
        onWalletClickListener = new ClickHandler(this, 1);
        onWithdrawClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }
}
