/*
 * Binds the support questions screen to a SupportViewModel. While its loading LiveData holds true,
 * the progress bar shows and the empty-state layout hides; otherwise the reverse. setViewModel
 * records the model and requests a rebind. executeBindings reads loading, registers it as observed
 * field 0, and sets both visibilities from the same boolean. When that LiveData changes later,
 * onFieldChange routes to onChangeViewModelLoading, which raises bit 0x1 so the next pass reads
 * the value again. The setters, the change callback and the pass share the dirty-flag word, and
 * every access to it holds the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class SupportQuestionsBinding extends QueryQuestionAnswersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id, into slot 3. The root, the progress bar and the
        // empty-state layout come from tags in slots 0 to 2.
        sViewsWithIds.put(R.id.question_answers_recyclerview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout emptyStateLayout;

    /**
     * Bits: 0x1 means loading changed, 0x2 means the view model was set, and 0x4 means a full
     * invalidation. The initial -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public SupportQuestionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used for the loading LiveData.
        super(bindingComponent, root, 1

            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used. The recycler was found by id, so its tag is left
        // alone.
        this.rootLayout.setTag(null);
        this.emptyStateLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyStateLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. A value of another type under that id fails the cast.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.support.SupportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 raises the loading bit; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.alravan.frapp.ui.support.SupportViewModel ViewModel) {
        // The model is stored before bit 0x2 is raised, so the pending pass sees the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits raised during the pass
            // cause another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.alravan.frapp.ui.support.SupportViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = 0;
        int viewGoneHiddenVisibilityShowViewVISIBLE = 0;
        boolean viewModelLoadingBool = false;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // Mask 0x7 covers all three bits, so any change reads loading again and rewrites both
        // views.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, which drops the earlier registration
                // when the model is removed or has no loading LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingBool = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // safeUnbox turns a null model, a null LiveData or a null value into false, so all of
            // these cases show the empty state.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingBool) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.GONE : View.VISIBLE
            viewGoneHiddenVisibilityShowViewVISIBLE = ((viewModelLoadingBool) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: loading true gives the progress bar VISIBLE and the empty layout GONE. Loading
        // false or null gives the progress bar GONE and the empty layout VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyStateLayout.setVisibility(viewGoneHiddenVisibilityShowViewVISIBLE);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewGONE);
        }
    }
}
