/*
 * Binds a verification card layout that has no variables and no expressions. The constructor
 * locates the views, clears the root tag and requests one pass. executeBindings only resets the
 * dirty flags, so the views keep what the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class KycVerifyBinding extends PlaceholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The two titles and the close button are found by id into slots 1 to 3; slot 0 is the
        // root card.
        sViewsWithIds.put(R.id.kyc_title, 1);
        sViewsWithIds.put(R.id.verify_title, 2);
        sViewsWithIds.put(R.id.close_button, 3);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    private long mDirtyFlags = -1L;

    public KycVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root and indexes 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private KycVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional superclass arguments: the close button from slot 3, then the titles from
        // slots 1 and 2.
        super(bindingComponent, root, 0

            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The root card is kept privately here because the superclass does not declare it.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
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
            // A single bit is enough, since nothing else can dirty this binding.
            mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id, including unknown ones, without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
