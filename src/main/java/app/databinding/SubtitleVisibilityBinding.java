/*
 * Binds two variables to an icon-and-text row: title goes into infoText, and visible controls the
 * icon. setVisible and setTitle each store the value, set their own dirtyFlags bit and request a
 * rebind. executeBindings then updates only the view whose bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubtitleVisibilityBinding extends InstaInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final android.widget.LinearLayout linearLayout;
    /**
     * Bit 1 is visible, bit 2 is title, and bit 4 is a full invalidation from invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SubtitleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 holds the LinearLayout root, 1 the image view and 2 the text
        // view, as read in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SubtitleVisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.icon.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.infoText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only visible and title are accepted; any other id returns false.
        if (com.alravan.frapp.BR.visible == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (com.alravan.frapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
    public void setVisible(@Nullable java.lang.Boolean visible) {
        // The value is stored before the bit is set, so the pass triggered by requestRebind reads
        // the new value.
        this.visible = visible;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a setter called during this
            // pass sets fresh bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean visible = this.visible;
        java.lang.String title = this.title;
        int visibleVisibilityInvisibleGone = 0;

        // Mask 5 is bits 1 and 4. For example, setTitle alone leaves flags 2, which skips the icon
        // here, while mask 6 below still updates the text.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                    boolean visibleJavaLangObjectNull = false;


                    // safeUnbox maps a null visible to false, which leaves the icon VISIBLE.
                    visibleJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if((dirtyFlags & 0x5L) != 0) {
                    if(visibleJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // the icon is hidden while visible is true
                visibleVisibilityInvisibleGone = (visibleJavaLangObjectNull) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(visibleVisibilityInvisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, title);
        }
    }
}
