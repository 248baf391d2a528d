/*
 * Shows one key/value entry in a linear layout holding two text views. setKeyValue, also reached
 * through setVariable, stores the model, flags bit 0x1 and requests a rebind. executeBindings then
 * reads the value and key from the model and writes them to the two text views, one through the
 * plain text adapter and one through HomeBindingsKt.setFormattedText. With a null model both views
 * are set from null strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.models.KeyValue;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KeyValueItemBinding extends CustomerInfoCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags = -1L;

    public KeyValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0 and the two text views at 1 and 2; with no id map,
        // each slot comes from a binding tag in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private KeyValueItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as keyText and slot 1 as valueText.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.keyText.setTag(null);
        this.valueText.setTag(null);
        this.mRoot = ((android.widget.LinearLayout) bindings[0]);
        this.mRoot.setTag(null);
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
            // 0x2 marks a full refresh; executeBindings tests 0x3, so it rewrites both texts even
            // without a model change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (com.alravan.frapp.BR.keyValue == variableId) {
            setKeyValue((KeyValue) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyValue(@Nullable KeyValue keyValue) {
        this.keyValue = keyValue;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step so a concurrent setKeyValue is never
            // swallowed by this pass.
            mDirtyFlags = 0;
        }
        java.lang.String keyValueKey = null;

        com.alravan.frapp.models.KeyValue keyValue = this.keyValue;
        java.lang.String keyValueValue = null;

        // Both texts share one mask, so any change rewrites both; e.g. dirtyFlags 0x2 from
        // invalidateAll gives 0x2 & 0x3 = 2 and both setters run even when the model is null.
        long dirtyFlagsAndX3 = dirtyFlags & 0x3;
        if (dirtyFlagsAndX3 != 0) {
            if (keyValue != null) {
                // read keyValue.value
                keyValueValue = keyValue.getValue();
                // read keyValue.key
                keyValueKey = keyValue.getKey();
            }
        }
        if (dirtyFlagsAndX3 != 0) {
            TextViewBindingAdapter.setText(this.keyText, keyValueValue);
            HomeBindingsKt.setFormattedText(this.valueText, keyValueKey);
        }
    }
}
