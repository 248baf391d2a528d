/*
 * Holds the views of a script card, the card itself and script_text, for an InteractiveScript
 * variable. invalidateAll and hasPendingBindings follow the same dirty-flag pattern as the other
 * bindings. Here, executeBindings only clears the flags and writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.InteractiveScript;

public class ScriptBinding extends CellScriptPracticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray views = new SparseIntArray();
        sViewsWithIds = views;
        // script_text takes slot 1, found by id. Slot 0 is the root card, which gives the array
        // size of 2 used below.
        views.put(R.id.script_text, 1);
    }

    private long mDirtyFlags = -1L;

    public ScriptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScriptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Schedules a pass that only resets mDirtyFlags to 0, after which hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set on invalidation, and executeBindings clears the whole word regardless
                // of which bits are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.script after casting the value to InteractiveScript, and false for
        // any other id.
        if (com.alravan.frapp.BR.script == variableId) {
            setScript((InteractiveScript) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScript(InteractiveScript script) {
    }
}
