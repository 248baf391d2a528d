/*
 * Fills a card layout with fixed values: setVariable accepts no variable, and executeBindings
 * reads only constants. The constructor's invalidateAll sets bit 0x2, which the 0x3 mask in
 * executeBindings picks up. That pass formats a null argument with "%02d" for titleText, hides
 * titleText, and gives valueText null text. The four-slot view array holds the card at slot 0, and
 * the icon, found by its id, at slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.extensions.R;

import com.google.android.material.card.MaterialCardView;

public class IconTextBinding extends PlainCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an entry here; the other three views are mapped to their slots
        // without an id lookup.
        sViewsWithIds.put(R.id.icon, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IconTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (MaterialCardView) bindings[0]
        );
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false: no variable id is handled, so the binding has no model to receive.
        return false;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextVisibility = 0;
        java.lang.String javaLangStringFormatStringDJavaLangObjectNull = null;

        // Nothing in this class sets bit 0x1, so in practice only the 0x2 bit from invalidateAll
        // reaches this block.
        if ((dirtyFlags & 0x3L) != 0) {

                // read String.format("%02d", null)
                javaLangStringFormatStringDJavaLangObjectNull = java.lang.String.format(
                "%02d"
            , new Object[]{null});
                // the unboxed null is compared but the condition is always and'ed with false
                boolean javaLangObjectNullGtZero = (ViewDataBinding.safeUnbox((java.lang.Integer) null) > 0) & false;
            // Because javaLangObjectNullGtZero is false, this always adds 0x4; neither 0x4 nor 0x8
            // is read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullGtZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // With the condition false, titleTextVisibility becomes View.GONE on every pass
            // through this block.
            if (!javaLangObjectNullGtZero) {
                titleTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringFormatStringDJavaLangObjectNull);
            this.titleText.setVisibility(titleTextVisibility);
            // valueText is given null text on each rebind, as no value source exists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, null);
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
            // Replaces any pending bits with the full-rebind bit before asking for a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
