/*
 * Binds the training quiz screen to its view model: the progress bar is shown while the loading
 * LiveData is true, and a click on the next button calls submit() on the view model. setViewModel
 * and loading changes set bits in mDirtyFlags. executeBindings clears them, re-registers the
 * loading observer and updates the progress bar. The click listener is attached only on the full
 * rebind that invalidateAll requests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.training.trainingQuiz.TrainingQuizViewModel;

import listeners.ClickHandler;

public class TrainingQuizBinding2 extends TrainingQuizBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback3;
    /**
     * Bits: 1 loading LiveData, 2 view model replaced, 4 full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final ProgressBar mboundView2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by these ids fill slots 3 to 5 of the six-slot array from mapBindings.
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.quiz_layout, 4);
        sparseIntArray.put(R.id.bottom_divider, 5);
    }

    public TrainingQuizBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0, the getLoading() LiveData; only fieldId 0 marks bit 1 and asks for a rebind.
     */
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one LiveData slot exists, so any other local field reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
    }

    @Override // app.databinding.TrainingQuizBinding
    public void setViewModel(TrainingQuizViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 2 is in mask 7, so the next pass reads loading from the new view model.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // listeners.ClickHandler.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only one ClickHandler (id 1) is built, so the source id is not checked; a null view
        // model ignores the click.
        TrainingQuizViewModel viewModel2 = this.mViewModel;
        if (viewModel2 != null) {
            viewModel2.submit();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes during the pass schedule
            // another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrainingQuizViewModel viewModel2 = this.mViewModel;
        int progressBarVisibilityImpl2Int = 0;
        // Mask 7 is 4|2|1, so any bit recomputes visibility. Example: a view model whose loading
        // value is null unboxes to false, giving 8 (View.GONE); true keeps 0 (View.VISIBLE).
        if ((7 & dirtyFlags) != 0) {
            LiveData<Boolean> isLoading = viewModel2 != null ? viewModel2.getLoading() : null;
            // Re-registering slot 0 moves the observer to the current view model's LiveData, or to
            // null when there is none.
            updateLiveDataRegistration(0, isLoading);
            boolean viewModelIsLoadingGet = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (viewModelIsLoadingGet) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!viewModelIsLoadingGet) {
                progressBarVisibilityImpl2Int = 8;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Bit 4 comes from invalidateAll, so the listener is attached on the full rebind
            // rather than on each loading change.
            this.nextButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 7) != 0) {
            this.mboundView2.setVisibility(progressBarVisibilityImpl2Int);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 4 also satisfies mask 7, so a full rebind updates the progress bar too.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    private TrainingQuizBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[5], (MaterialButton) bindings[1], (LinearLayout) bindings[4], (View) bindings[3]);
        // Every bit starts set; invalidateAll below replaces this with 4.
        this.mDirtyFlags = -1;
        this.nextButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[2];
        this.mboundView2 = progressBar;
        progressBar.setTag(null);
        setRootTag(root);
        // The handler is created before invalidateAll, so the rebind it requests finds mCallback3
        // assigned.
        this.mCallback3 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
