/*
 * Binds a call-feedback list cell. The constructor collects the card and its four child views into
 * a five-slot array, hands them to the parent binding, and then marks the binding invalid so that
 * a rebind is requested. A feedback value can be set directly or through setVariable, which
 * accepts only the feedback variable id. executeBindings pushes nothing into the views and only
 * clears the pending state, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.CallFeedback;

public class CallFeedbackItemBinding extends CellCallFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    static {
        // Each view id maps to its slot in the five-slot array that mapBindings fills. Slot 0 is
        // left for the root card, which has no id entry and is cast from bindings[0] below.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.customer_name_text, 1);
        viewIdMap.put(R.id.date_text, 2);
        viewIdMap.put(R.id.status_text, 3);
        viewIdMap.put(R.id.caret_icon, 4);
    }

    public CallFeedbackItemBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includes, viewIdMap)
        );
    }

    private CallFeedbackItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot order must match the map above: slot 4 is the caret icon and slots 1 to 3 are the
        // three texts. The parent receives them in its own parameter order, not in slot order.
        super(
                bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[3]
        );

        feedbackCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the feedback variable id; any other id is reported as not handled.
        if (com.alravan.frapp.BR.feedback == variableId) {
            setFeedback((com.alravan.frapp.models.CallFeedback) variable);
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

    @Override
    public void setFeedback(CallFeedback feedback) {
        this.mFeedback = feedback;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value set before requestRebind makes hasPendingBindings report true until
            // executeBindings resets it to 0.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

}
