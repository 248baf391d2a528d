/*
 * Shows the text of the chat passed to setChat in the layout's single text view. setChat records
 * the chat, marks bit 0x1 and requests a rebind. executeBindings clears the pending bits and
 * copies the chat's text into the view when the chat bit or the all bit (0x2) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChatMessageBinding2 extends ChatMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ChatMessageBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the message text view at 1. No views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChat(com.alravan.frapp.models.ScriptUserChat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.chat);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask, so the first pass writes the text view even
                // before any chat is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.chat == variableId) {
            setChat((com.alravan.frapp.models.ScriptUserChat) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so a setChat call made while binding runs is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.alravan.frapp.models.ScriptUserChat chat = mChat;
        java.lang.String chatGetText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null chat leaves chatGetText null, which clears the text view.
                if (chat != null) {
                    // read chat.getText()
                    chatGetText = chat.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 covers both a new chat and invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView1, chatGetText);
        }
    }
}
