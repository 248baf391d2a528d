/*
 * Concrete binding for an interactive script practice screen whose only live behavior is a click
 * on cardFooter that calls requestClose on the navigation view model. The constructor maps the
 * inflated views into a 14-slot array, hands them to the superclass, creates one click listener
 * and calls invalidateAll. Pending work is tracked in dirtyFlags under a lock on this object.
 * invalidateAll sets bit 0x2, and executeBindings clears the flags and attaches the listener only
 * when that bit was set. No observable fields are registered, so nothing rebinds on data changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScriptPractice.navigation.InteractiveScriptPracticeNavigationViewModel;

import listeners.ClickHandler;

public class InteractiveScriptPracticeBinding3 extends InteractiveScriptPracticeBinding2 implements listeners.ClickHandler.Listener {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Maps each id-bearing view to its slot in the bindings array built by mapBindings. Slot 0 is
     * left for the root layout and slot 1 for the card taken from bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.app_blue_toolbar, 3);
        sViewsWithIds.put(R.id.toolbarTitle, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.live_action_layout, 6);
        sViewsWithIds.put(R.id.live_action_button, 7);
        sViewsWithIds.put(R.id.live_action_text, 8);
        sViewsWithIds.put(R.id.divider_live_action, 9);
        sViewsWithIds.put(R.id.outcome_recyclerview, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.button_text, 12);
        sViewsWithIds.put(R.id.call_disconnected_text, 13);
    }
    
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final View.OnClickListener clickListener;
    
    // pending rebind bits; all set at first so the first bind runs in full
    private long dirtyFlags = -1;
    /**
     * 14 is the slot count, indices 0 through 13, matching the highest index set in sViewsWithIds.
     */
    public InteractiveScriptPracticeBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    
    
    /**
     * Returns true only for BR.viewModel; a non-null value of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((InteractiveScriptPracticeNavigationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Clicks read mViewModel when they happen, so a new model takes effect for clicks as soon as
     * it is stored.
     */
    @Override
    public void setViewModel(@Nullable InteractiveScriptPracticeNavigationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Assigns rather than ORs, so it also replaces the initial -1. 0x2 is the bit executeBindings
     * checks before attaching the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Copies mViewModel to a local once so the null check and the call use the same reference;
     * with no model set, the click does nothing. viewId is not consulted because only one
     * listener, id 1, exists.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId,@Nullable View callbackArg) {
        // localize variables for thread safety
        InteractiveScriptPracticeNavigationViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            
            
            viewModel.requestClose();
        }
    }
    
    /**
     * Takes and clears the pending bits in one synchronized step, so bits set by another thread
     * during the bind survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cardFooter.setOnClickListener(clickListener);
        }
    }
    
    
    
    

    private InteractiveScriptPracticeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.cardFooter.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs last so that cardFooter and clickListener are both assigned before the first bind
        // attaches the listener.
        invalidateAll();
    }
}
