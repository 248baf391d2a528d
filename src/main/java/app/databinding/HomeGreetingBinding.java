/*
 * Binds a layout that greets a User: statusText shows "Hi, " followed by the user's first name.
 * Nothing is observed, so the text changes only after setUser or invalidateAll marks the binding
 * dirty and a pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class HomeGreetingBinding extends CellTringHomeUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by id into slots 2 to 15; slot 0 is the root and
     * slot 1 the tagged statusText.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.certification_card, 2);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.icon, 3);
        sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.guideline_view, 6);
        sViewsWithIds.put(R.id.curved_layout, 7);
        sViewsWithIds.put(R.id.info_card, 8);
        sViewsWithIds.put(R.id.info_text, 9);
        sViewsWithIds.put(R.id.timer_text, 10);
        sViewsWithIds.put(R.id.daily_minutes_card, 11);
        sViewsWithIds.put(R.id.todays_progress_text, 12);
        sViewsWithIds.put(R.id.minutes_value, 13);
        sViewsWithIds.put(R.id.minutes_text, 14);
        sViewsWithIds.put(R.id.end_icon, 15);
    }
    private long mDirtyFlags = -1L;

    public HomeGreetingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeGreetingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes no LiveData or observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.detailsLayout.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. Together with the user bit 0x1 it forms the mask
                // 0x5 tested in executeBindings.
                mDirtyFlags = 0x4L;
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
    public void setUser(com.alravan.frapp.models.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the user variable id is accepted; any other id returns false.
        if (com.alravan.frapp.BR.user == variableId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstname = null;
        com.alravan.frapp.models.User user = mUser;
        java.lang.String userFirstnameJavaLangString = null;

        // Either bit rebuilds the text. Example: a user whose getFirstname returns X gives "Hi,
        // X", which the next block writes to statusText.
        if ((dirtyFlags & 0x5L) != 0) {



                // read user.firstname
                userFirstname = (user != null) ? user.getFirstname() : null;
         
         
                // read ("Hi, ") + (user.firstname)
                userFirstnameJavaLangString = ("Hi, ") + (userFirstname);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userFirstnameJavaLangString);
        }
    }
}
