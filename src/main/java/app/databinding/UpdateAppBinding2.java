/*
 * Binds an app update screen whose only behavior is a click on the update button that calls
 * triggerUpdate on the current UpdateAppViewModel. The constructor maps the views into seven
 * slots, passes six to the superclass, creates one click listener and calls invalidateAll.
 * invalidateAll sets bit 0x2, and executeBindings then attaches the listener. No data is observed,
 * so later rebinds have nothing to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.appUpdate.UpdateAppViewModel;

import listeners.ClickHandler;

public class UpdateAppBinding2 extends UpdateAppBinding implements listeners.ClickHandler.Listener {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Id-bearing views take slots 2 to 6; slot 0 is the root layout and slot 1 is the button
     * handed to the superclass last.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.subtitle_text, 6);
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending rebind bits; all set at first so the first bind runs in full
    private long dirtyFlags = -1;
    @NonNull
    private final View.OnClickListener clickListener;
    public UpdateAppBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    
    @Override
    public void setViewModel(@Nullable UpdateAppViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never read in executeBindings; clicks read the current view model at click time.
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
     * Assigns 0x2 outright, replacing the initial -1 when the constructor calls it; 0x2 is the
     * only bit executeBindings acts on.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    
    /**
     * Reports true only for BR.viewModel; any other id is left unhandled and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((UpdateAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Reads the field once so the check and the call use one reference; with no model set, the
     * click is dropped. viewId is ignored because only listener id 1 exists.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId,@Nullable View callbackArg) {
        // localize variables for thread safety
        // viewModel
        UpdateAppViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            
            
            viewModel.triggerUpdate();
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setViewModel call during the bind leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.updateButton.setOnClickListener(clickListener);
        }
    }
    
    
    
    

    private UpdateAppBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs after clickListener is created, so the first bind has a listener to attach.
        invalidateAll();
    }
}
