/*
 * Binds a script conversation cell. Four views found by id go to the parent, while the root layout
 * and a text view in slot 1 are kept in this class. setConversation stores the conversation, sets
 * bit 0x1, notifies observers and requests a rebind, and invalidateAll sets bit 0x2 during
 * construction. executeBindings reads and clears the flags under the lock. When either bit was
 * set, it writes the conversation's user chat text into the slot-1 text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.ScriptConversation;
import com.alravan.frapp.models.ScriptUserChat;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ScriptConversationItemBinding extends ScriptConversationBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    private long dirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final AppCompatTextView titleText;

    static {
        viewIdMap = new SparseIntArray();

        // Ids fill slots 2 to 5. Slot 0 is the root layout and slot 1 a text view located without
        // an id entry, so the array needs six slots.
        viewIdMap.put(R.id.section_title, 2);
        viewIdMap.put(R.id.speaker_icon, 3);
        viewIdMap.put(R.id.customer_card, 4);
        viewIdMap.put(R.id.user_card, 5);
    }

    public ScriptConversationItemBinding(
            DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    private ScriptConversationItemBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The parent receives the customer card (slot 4), the section title (2), the speaker icon
        // (3) and the user card (5), in its own parameter order.
        super(
                bindingComponent, root, 0,
                (MaterialCardView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (MaterialCardView) bindings[5]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        titleText = (AppCompatTextView) bindings[1];
        titleText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.conversation == variableId) {
            setConversation((ScriptConversation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConversation(ScriptConversation Conversation) {
        this.conversation = Conversation;
        // Setting the bit under the lock that executeBindings uses means a conversation set during
        // a rebind keeps its bit for the following pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.alravan.frapp.BR.conversation);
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

        ScriptConversation variable = this.conversation;

        // Mask 0x3 tests both the bit from setConversation and the bit from invalidateAll. Flags
        // of 0x2 right after construction still bind, writing null text if no conversation has
        // been set.
        long bit = dirtyFlags & 0x3L;

        String user;
        if (bit != 0) {
            // Each step allows for null, so the text becomes null instead of throwing when the
            // conversation or its user chat is absent.
            ScriptUserChat user_chat = variable != null ? variable.getUser() : null;
            user = user_chat != null ? user_chat.getText() : null;
        } else {
            user = null;
        }

        if (bit != 0) {
            TextViewBindingAdapter.setText(titleText, user);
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

}
