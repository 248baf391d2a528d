/*
 * Loads an image, named by a string value, into the layout's only view, its root image view.
 * setValue stores the string, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * passes that string to HomeBindingsKt.loadImage. The constructor's invalidateAll sets bit 0x2, so
 * the first pass calls loadImage with whatever mValue holds, null included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageUrlBinding extends StringValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout maps a single view, the root at slot 0, and needs no lookup by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final AppCompatImageView mboundView0;

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageUrlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (AppCompatImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setValue(String Value) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.value is accepted; a non-String object makes the cast throw, while null passes
        // through to setValue.
        if (com.alravan.frapp.BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together, so a value set during this pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = this.mValue;

        // The mask 0x3 covers the value bit 0x1 and the full-rebind bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives the value read at the start of this pass, even when it is null.
            com.alravan.frapp.ui.home.HomeBindingsKt.loadImage(this.mboundView0, stringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the full-rebind bit, which the 0x3 mask also matches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
