/*
 * Binds a footer cell that holds an image and one text line. It has no variables, so setVariable
 * rejects every id. executeBindings only clears the dirty flag, which invalidateAll sets during
 * construction to request a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;


public class HomeFooterItemBinding extends CellHomeFooterBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        // Slots 1 and 2 hold the image and the text line; slot 0 of the three-slot array is the
        // root constraint layout.
        viewIdMap = new SparseIntArray();

        viewIdMap.put(R.id.futwork_image, 1);
        viewIdMap.put(R.id.line_one, 2);
    }

    public HomeFooterItemBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private HomeFooterItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no binding variable, so every id returns false, including ids meant for
        // other layouts.
        return false;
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
            // A single flag bit is enough because no variable change needs its own bit.
            dirtyFlags = 0x1L;
        }

        requestRebind();
    }

}
