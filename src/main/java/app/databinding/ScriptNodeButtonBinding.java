/*
 * Wraps a script button cell: a MaterialCardView root with one text view. It accepts a scriptNode
 * variable through setVariable, while executeBindings only clears the dirty mask and does not
 * write to either view. The constructor maps two slots and requests the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.ScriptNode;

public class ScriptNodeButtonBinding extends ScriptButtonCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_text,1);
    }

    public ScriptNodeButtonBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root card at 0 and the button text at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the scriptNode id is accepted and forwarded to setScriptNode; every other id
        // returns false.
        if (com.alravan.frapp.BR.scriptNode == variableId) {
            setScriptNode((ScriptNode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScriptNode(ScriptNode scriptNode) {
    }

    private ScriptNodeButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text (1) is passed before the card (0) to match the superclass constructor's order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (MaterialCardView) bindings[0]);
        this.mDirtyFlags = -1;
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full bind as pending; hasPendingBindings is true until executeBindings
            // zeroes the mask.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
