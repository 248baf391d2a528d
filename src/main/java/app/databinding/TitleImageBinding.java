/*
 * Concrete binding for a root LinearLayout that holds one image view. setText stores a string,
 * sets a dirty bit and requests a rebind; executeBindings then passes that string to
 * HomeBindingsKt.loadImage for the image view. Dirty bits are read and cleared under the instance
 * lock, so each pass sees and resets one consistent set of bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.home.HomeBindingsKt;

public class TitleImageBinding extends TextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView imageView;

    /**
     * Bit 0x1 marks a text change and 0x2 a full rebind. The value -1 sets every bit, so
     * hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1L;

    public TitleImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views; index 0 is the root layout and index 1 the image view, as
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,
                INCLUDES, VIEW_IDS));
    }

    public void setText(java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.text);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.text is accepted. Any other id returns false, so callers can tell the variable
        // does not belong to this layout.
        if (com.alravan.frapp.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local fields are observed (the constructor passes a count of 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewTitle = null;

        viewTitle = this.mText;

        // Mask 0x3 covers a text change (0x1) or a full rebind (0x2). For example, after setText
        // alone the flags are 0x1 and loadImage runs with the new string.
        if ((dirtyFlags & 0x3L) != 0) {


            HomeBindingsKt.loadImage(this.imageView, viewTitle);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unchecked")
    private TitleImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);

        setRootTag(root);


        // rebind dirty flags
        invalidateAll();
    }
}
