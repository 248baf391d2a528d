/*
 * Keeps the group-training views in step with three LiveData values from GroupTrainingViewModel,
 * and sends clicks and check box changes back to that model. setViewModel, LiveData callbacks
 * routed through onFieldChange, and invalidateAll each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose masks match. Clicks reach _internalCallbackOnClick through the ClickHandler objects
 * built in the constructor, and the check box writes back through checkedListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel;

public class GroupTrainingBindingImpl extends GroupTrainingBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to slots 7 to 12 of the 13-slot array that
     * mapBindings fills; slots 0 to 6 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;
    // Writes the checkbox state back into the view model
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written when the view model or its getEnabled LiveData is null, so a
            // toggle before setViewModel changes only the view.
            boolean checked = GroupTrainingBindingImpl.this.checkBox.isChecked();
            GroupTrainingViewModel viewModel = GroupTrainingBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> checkedData = viewModel.getEnabled();
                if (checkedData != null) {
                    checkedData.setValue(checked);
                }
            }
        }
    };
    // bits 0-2: observed live data, bit 3: view model, bit 4: initial bind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.imp_text, 8);
        sViewsWithIds.put(R.id.info_card, 9);
        sViewsWithIds.put(R.id.info_recyclerview, 10);
        sViewsWithIds.put(R.id.meeting_time_text, 11);
        sViewsWithIds.put(R.id.meeting_group, 12);
    }

    public GroupTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot by a fixed index, so the indices here and in
        // sViewsWithIds must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroupTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (AppCompatCheckBox) bindings[4]
            , (MaterialButton) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (MaterialCardView) bindings[9]
            , (RecyclerView) bindings[10]
            , (MaterialButton) bindings[2]
            , (Group) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (ProgressBar) bindings[6]
            , (MaterialButton) bindings[3]
            , (View) bindings[7]
            );
        // Clears the binding tags on the captured views in slots 0 to 6, then setRootTag marks the
        // root with this binding.
        this.checkBox.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.leaveButton.setTag(null);
        this.progressBar.setTag(null);
        this.joinButton.setTag(null);
        setRootTag(root);
        // The ids 1, 2 and 3 must match the cases in _internalCallbackOnClick: 1 is leave, 2 is
        // join and 3 is action.
        this.mCallback4 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 3);
        this.mCallback3 = new ClickHandler(this, 1);
        // Replaces the initial -1 flags with bit 4. The first executeBindings then reads all three
        // LiveData values and installs the listeners, a step that runs only when bit 4 is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, which drops any pending bits. This loses nothing,
                // because bit 4 lies in every mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, including the initial-bind bit, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and the value is
        // ignored, and a value of the wrong type fails the cast.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((com.alravan.frapp.ui.tring.groupTraining.GroupTrainingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // busy, 1 for the join label and 2 for enabled. Each handler sets bit 0, 1 or 2 to match.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onTextChanged((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onStateChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a BR._all change sets the bit and returns true; any other field id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupTrainingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 3 lies in all three LiveData masks, so a new view model re-fetches and
            // re-registers busy, join label and enabled, replacing the registrations made for the
            // old model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GroupTrainingViewModel viewModel = this.viewModel;
        int scrollVisibility;
        int progressVisibility;
        String groupChatUrl;
        boolean checked;
        int actionButtonVisibility;

        // Masks used below: 0x19 is bits 0, 3 and 4 (busy), 0x1a is bits 1, 3 and 4 (join label),
        // and 0x1c is bits 2, 3 and 4 (enabled); 0x1f means any of these bits.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long loadingFlags = dirtyFlags & 0x19L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getBusy();
                } else {
                    loading = null;
                }
                // Registers slot 0 even when loading is null, so a null view model also clears the
                // earlier busy registration.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a missing or null value into false, so with no view model the
                // content is shown and the progress bar is hidden.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                    }
                }
                // Example: busy true gives scroll GONE and progress VISIBLE, and false gives the
                // reverse, so exactly one of the two is shown.
                scrollVisibility = isLoading ? View.GONE : View.VISIBLE;
                progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                // Zero equals View.VISIBLE, but these placeholders are never applied, because the
                // 0x19 check below fails on the same bits.
                progressVisibility = 0;
                scrollVisibility = 0;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> groupChatUrlData;
                if (viewModel != null) {
                    groupChatUrlData = viewModel.getJoinLabel();
                } else {
                    groupChatUrlData = null;
                }
                // The value becomes the leave button's text in the 0x1a step below; null text is
                // passed on when the LiveData or its value is missing.
                updateLiveDataRegistration(1, groupChatUrlData);
                if (groupChatUrlData != null) {
                    groupChatUrl = groupChatUrlData.getValue();
                } else {
                    groupChatUrl = null;
                }
            } else {
                groupChatUrl = null;
            }

            long checkedFlags = dirtyFlags & 0x1cL;
            if (checkedFlags != 0L) {
                LiveData<Boolean> checkedData;
                if (viewModel != null) {
                    checkedData = viewModel.getEnabled();
                } else {
                    checkedData = null;
                }
                updateLiveDataRegistration(2, checkedData);
                checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
                if (checkedFlags != 0L) {
                    dirtyFlags |= checked ? 0x100L : 0x80L;
                }
                // Example: enabled true ticks the box and shows the action button, while false or
                // null clears the box and hides the button.
                actionButtonVisibility = checked ? View.VISIBLE : View.GONE;
            } else {
                actionButtonVisibility = 0;
                checked = false;
            }
        } else {
            // Reached only when none of bits 0 to 4 is set; nothing below is applied then, because
            // every later mask lies within 0x1f.
            groupChatUrl = null;
            actionButtonVisibility = 0;
            progressVisibility = 0;
            scrollVisibility = 0;
            checked = false;
        }

        if ((dirtyFlags & 0x1cL) != 0L) {
            // setChecked changes the view only when the state differs, so a user toggle that
            // checkedListener wrote back does not set the box again.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Listeners are attached only when the initial-bind bit is set, so setViewModel alone
        // never re-attaches them; the click handlers read the current viewModel at click time
        // instead.
        if ((dirtyFlags & 0x10L) != 0L) {
            // Passes no plain change listener and uses checkedListener as the inverse listener, so
            // each user toggle writes to getEnabled.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener) null, checkedListener);
            this.actionButton.setOnClickListener(mCallback5);
            this.leaveButton.setOnClickListener(mCallback3);
            this.joinButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            this.mboundView1.setVisibility(scrollVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        // Example: after only the busy LiveData changes, the flags are 0x1 and 0x1 & 0x1a is 0, so
        // the leave button keeps its text even though groupChatUrl is null here.
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.leaveButton, groupChatUrl);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the view model at click time; with none set, every click is ignored.
        GroupTrainingViewModel viewModel = this.viewModel;

        // Leave calls emitJoinUrl, join calls requestConfirm and action calls enroll; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.emitJoinUrl();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.requestConfirm();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.enroll();
                }
                break;
            }
        }
    }
}
