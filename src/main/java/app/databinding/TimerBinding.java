/*
 * Binds the timer layout. A root constraint layout, a label, a Chronometer and two buttons are
 * resolved into a five-slot array and passed to the parent. No value flows into the views.
 * executeBindings only clears the flag that invalidateAll sets, so the binding requests one rebind
 * after construction and then reports no pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.alravan.frapp.R;

public class TimerBinding extends TimerLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();

        // Ids fill slots 1 to 4. Slot 0 is the root constraint layout, which the parent receives
        // second in its parameter list.
        viewIdMap.put(R.id.timer_text, 1);
        viewIdMap.put(R.id.timer, 2);
        viewIdMap.put(R.id.pause_resume_button, 3);
        viewIdMap.put(R.id.end_session_button, 4);
    }

    public TimerBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private TimerBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (ConstraintLayout) bindings[0],
                (MaterialButton) bindings[3],
                (Chronometer) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        this.layout.setTag( null );

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0;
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
            // Any nonzero value works here because executeBindings ignores the bits and only
            // resets them to 0.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

}
