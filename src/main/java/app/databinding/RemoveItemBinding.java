/*
 * Binds a cell whose title string is passed, together with the image view held in slot 1, to
 * HomeBindingsKt.loadImage. setTitle, or setVariable with the title id, stores the string, sets
 * dirty bit 0x1, notifies observers and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, and it calls the loader only when bit
 * 0x1 or bit 0x2 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;

public class RemoveItemBinding extends TitleImageBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final AppCompatImageView removeButton;

    static {
        viewIdMap = new SparseIntArray();

        // Only the parent's image view has an id entry, at slot 2. Slot 1 holds a view found
        // without an id, kept here as removeButton, and slot 0 is the root layout.
        viewIdMap.put(R.id.remove_button, 2);
    }

    public RemoveItemBinding(
            DataBindingComponent component, View view
    ) {
        this(component, view, mapBindings(component, view, 3, includes, viewIdMap));
    }

    private RemoveItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent, root, 0,
                (AppCompatImageView) bindings[2]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        removeButton = (AppCompatImageView) bindings[1];
        removeButton.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(String Title) {
        this.title = Title;
        // The flag is updated under the same lock that executeBindings uses to read and clear it.
        // A title set after that read keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0;
        }

        String variable = this.title;
        // Mask 0x3 covers bit 0x1 from setTitle and bit 0x2 from invalidateAll. For example, flags
        // of 0x2 after construction give 0x2 here, so the loader runs even while the title is
        // still null.
        long linMask_1_2 = dirtyFlags & 0x3L;

        // Nothing changed since the last pass, so the view is left as it is.
        if (linMask_1_2 == 0) {
            return;
        }

        HomeBindingsKt.loadImage(removeButton, variable);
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
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

}
