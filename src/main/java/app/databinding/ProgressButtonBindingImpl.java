/*
 * Binds a button layout that places a Material button and a progress bar in a frame, with no
 * variables or observed fields. On the first bind, and on each later full invalidate, it makes the
 * button visible and hides the progress bar. Dirty flags are swapped out under the instance lock
 * in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProgressButtonBindingImpl extends ButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout container;
    private final android.widget.ProgressBar progressBar;

    public ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: the frame at 0, the button at 1 and the progress bar at
        // 2, all found by layout tag since no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProgressButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.button.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressBarVisibility = 0;

        // 0x3 matches the invalidate-all bit 0x2 and bit 0x1; in either case the progress bar's
        // visibility becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

            progressBarVisibility = android.view.View.GONE;
        }
        // The button is made visible and the progress bar hidden in the same pass, so every bind
        // leaves the button showing without the progress bar.
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setVisibility(android.view.View.VISIBLE);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int index, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
