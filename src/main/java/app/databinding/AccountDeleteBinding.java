/*
 * Binds an account-deletion row, where a user, a title string and an enabled flag drive the text
 * and visibility of two text views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * recomputes only the view properties whose inputs changed. The title decides whether nameText is
 * shown, the user's delete-request flag picks nameText's string, and the enabled flag decides
 * whether emailText is shown.
 */
package app.databinding;

import android.view.View;
import android.util.SparseIntArray;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alravan.frapp.R;
import com.alravan.frapp.models.User;

public class AccountDeleteBinding extends ContactSupportCellBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0; its tag is cleared like the other bound views so no binding
     * tag stays on it.
     */
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AccountDeleteBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2. All three are found by
        // their binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccountDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 title, 0x2 user, 0x4 enabled, 0x8 everything. Assigning 0x8
                // instead of OR-ing is enough because every mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all bit from construction, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        // A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.alravan.frapp.BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (com.alravan.frapp.BR.enabled == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (com.alravan.frapp.BR.user == variableId) {
            setUser((com.alravan.frapp.models.User) variable);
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
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change before the rebind is scheduled; the view
        // itself changes only later, in executeBindings.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter running while binding is in progress
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
        com.alravan.frapp.models.User user = this.mUser;
        boolean titleEqualsAccount = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxUserIsDeleteRequestedNullBooleanFalse = false;
        java.lang.String nameTextAndroidResourcesUserIsDeleteRequestedNullBooleanFalseGetStringR_stringDeleteAccountRequestCancelDeleteAccount = null;
        java.lang.Boolean userIsDeleteRequestedNullBooleanFalse = null;
        int emailTextAndroidxDatabindingViewDataBindingSafeUnboxEnabledInvisibleViewVISIBLE = 0;
        java.lang.Boolean enabled = this.mEnabled;
        int nameTextAndroidxDatabindingViewStringUtilsSafeEqualsTitleAccountInvisibleViewVISIBLE = 0;

        // Mask 0x9 is title or all. Example: after only setUser, dirtyFlags is 0x2. 0x2 & 0x9 is
        // 0, so the title work and nameText visibility are skipped, while the 0xa branches still
        // run.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read title.equals("account")
                    if (title != null) {
                        // A null title leaves titleEqualsAccount false, so nameText ends up GONE;
                        // only the exact, case-sensitive string "account" shows it.
                        titleEqualsAccount = title.equals("account");
                    }

                if((dirtyFlags & 0x9L) != 0) {
                    if(titleEqualsAccount) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read title.equals("account") ? View.VISIBLE : View.GONE
                    nameTextAndroidxDatabindingViewStringUtilsSafeEqualsTitleAccountInvisibleViewVISIBLE = ((titleEqualsAccount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is user or all. A null user leaves the flag null, and the later unbox treats it
        // as false.
        if ((dirtyFlags & 0xaL) != 0) {


            if (user != null) {
                // read user.getDeleteRequested()
                userIsDeleteRequestedNullBooleanFalse = user.getDeleteRequested();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled)
                    androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(enabled) ? View.VISIBLE : View.GONE
                    emailTextAndroidxDatabindingViewDataBindingSafeUnboxEnabledInvisibleViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getDeleteRequested())
                androidxDatabindingViewDataBindingSafeUnboxUserIsDeleteRequestedNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(userIsDeleteRequestedNullBooleanFalse);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserIsDeleteRequestedNullBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(user.getDeleteRequested()) ? @string/cancel_delete_account_request : @string/delete_account
                nameTextAndroidResourcesUserIsDeleteRequestedNullBooleanFalseGetStringR_stringDeleteAccountRequestCancelDeleteAccount = ((androidxDatabindingViewDataBindingSafeUnboxUserIsDeleteRequestedNullBooleanFalse) ? (nameText.getResources().getString(R.string.cancel_delete_account_request)) : (nameText.getResources().getString(R.string.delete_account)));
        }

        // Writes come after all values are computed. Each guard repeats the mask of the branch
        // that produced its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameTextAndroidResourcesUserIsDeleteRequestedNullBooleanFalseGetStringR_stringDeleteAccountRequestCancelDeleteAccount);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.nameText.setVisibility(nameTextAndroidxDatabindingViewStringUtilsSafeEqualsTitleAccountInvisibleViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.emailText.setVisibility(emailTextAndroidxDatabindingViewDataBindingSafeUnboxEnabledInvisibleViewVISIBLE);
        }
    }
}
