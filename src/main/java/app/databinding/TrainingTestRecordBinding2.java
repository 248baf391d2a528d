/*
 * Binds a training test-record screen to a TrainingTestRecordViewModel. The view model's
 * scriptConversation LiveData supplies the user's line, the section label and an optional tip, and
 * two buttons send clicks back to the view model. Dirty bit 0x1 marks a change in that LiveData,
 * 0x2 a new view model and 0x4 a full rebind; executeBindings adds bits 0x8 to 0x40 from whether
 * the tip is empty. updateLiveDataRegistration ties local field 0 to the current LiveData, so its
 * updates come back through onFieldChange as bit 0x1. Clicks pass through two ClickHandler
 * objects, with source ids 1 and 2, to _internalCallbackOnClick, which reads the view model at
 * click time.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alravan.frapp.models.ScriptConversation;
import com.alravan.frapp.models.ScriptUserChat;
import com.alravan.frapp.ui.training.testRecord.TrainingTestRecordViewModel;

public class TrainingTestRecordBinding2 extends TrainingTestRecordBinding implements listeners.ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen views are located by id into slots 6 to 18; slots 0 to 5 hold the views that
        // take bound values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alravan.frapp.R.id.toolbar, 6);
        sViewsWithIds.put(com.alravan.frapp.R.id.speaker_icon, 7);
        sViewsWithIds.put(com.alravan.frapp.R.id.customer_card, 8);
        sViewsWithIds.put(com.alravan.frapp.R.id.customer_speaks, 9);
        sViewsWithIds.put(com.alravan.frapp.R.id.speaking_animation_card, 10);
        sViewsWithIds.put(com.alravan.frapp.R.id.speaking_animation, 11);
        sViewsWithIds.put(com.alravan.frapp.R.id.you_text, 12);
        sViewsWithIds.put(com.alravan.frapp.R.id.user_card, 13);
        sViewsWithIds.put(com.alravan.frapp.R.id.record_done_animation, 14);
        sViewsWithIds.put(com.alravan.frapp.R.id.record_button, 15);
        sViewsWithIds.put(com.alravan.frapp.R.id.timer, 16);
        sViewsWithIds.put(com.alravan.frapp.R.id.record_icon, 17);
        sViewsWithIds.put(com.alravan.frapp.R.id.record_border, 18);
    }

    // views
    private final AppCompatTextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * mCallback10 carries source id 1 for actionButton, and mCallback11 carries source id 2 for
     * pauseButton.
     */
    private final View.OnClickListener mCallback10;

    /**
     * Starts with every bit set until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public TrainingTestRecordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private TrainingTestRecordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which executeBindings fills with the
        // scriptConversation LiveData.
        super(bindingComponent, root, 1
                , (MaterialCardView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (FloatingActionButton) bindings[5]
                , (MaterialCardView) bindings[18]
                , (MaterialCardView) bindings[15]
                , (LottieAnimationView) bindings[14]
                , (AppCompatImageView) bindings[17]
                , (FloatingActionButton) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (LottieAnimationView) bindings[11]
                , (MaterialCardView) bindings[10]
                , (Chronometer) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (View) bindings[6]
                , (MaterialCardView) bindings[13]
                , (AppCompatTextView) bindings[12]
        );
        this.container.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.pauseButton.setTag(null);
        this.actionButton.setTag(null);
        this.labelText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback11 = new listeners.ClickHandler(this, 2);
        this.mCallback10 = new listeners.ClickHandler(this, 1);
        // Runs after both callbacks exist, because the first full rebind attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingTestRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {
        // Local field 0 is the only observed field; any other index is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onConversationChanged((MutableLiveData<ScriptConversation>) object, fieldId);
        }
        return false;
    }

    private boolean onConversationChanged(MutableLiveData<ScriptConversation> Conversation, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the conversation bit; returning true signals that the change
            // needs a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TrainingTestRecordViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read scriptConversation from the new view model and
            // register it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipTitleValue = null;
        java.lang.String scriptUserTextValue = null;
        LiveData<ScriptConversation> viewModelScriptConversation = null;
        ScriptConversation scriptConversationValue = null;
        java.lang.String stringTipAndroidIsEmptyTipValueError = null;
        int scriptUserValueTipValueStringValue = 0;
        boolean stringTipAndroidIsEmptyTipValue = false;
        TrainingTestRecordViewModel viewModel = this.viewModel;
        java.lang.String scriptConversationValueSection = null;
        ScriptUserChat scriptConversationValueUser = null;
        java.lang.String scriptConversationValueString = null;
        java.lang.String emptyString = "";

        // The mask 0x7 covers the LiveData bit, the view-model bit and the full-rebind bit, so any
        // of them recomputes every text value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scriptConversation
                    viewModelScriptConversation = viewModel.getScriptConversation();
                }
            // Registration runs on every pass through this block, so local field 0 always follows
            // the LiveData of the current view model, or null when there is none.
            updateLiveDataRegistration(0, viewModelScriptConversation);

                if (viewModelScriptConversation != null) {
                    // read viewModel.scriptConversation.getValue()
                    scriptConversationValue = viewModelScriptConversation.getValue();
                }

                // A null conversation leaves the user, section and tip null, and the tip then
                // counts as empty below.
                if (scriptConversationValue != null) {
                    // read viewModel.scriptConversation.getValue().user
                    scriptConversationValueUser = scriptConversationValue.getUser();
                    // read viewModel.scriptConversation.getValue().section
                    scriptConversationValueSection = scriptConversationValue.getSection();
                    // read viewModel.scriptConversation.getValue().tip
                    scriptConversationValueString = scriptConversationValue.getTip();
                }

                if (scriptConversationValueUser != null) {
                    // read viewModel.scriptConversation.getValue().user.text
                    scriptUserTextValue = scriptConversationValueUser.getText();
                }

                // read TextUtils.isEmpty(viewModel.scriptConversation.getValue().tip)
                stringTipAndroidIsEmptyTipValue = TextUtils.isEmpty(scriptConversationValueString);
            // For example, the tip "Speak slowly" is not empty, so bits 0x8 and 0x20 are added; an
            // empty or null tip adds 0x10 and 0x40 instead.
            if((dirtyFlags & 0x7L) != 0) {
                if(stringTipAndroidIsEmptyTipValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(viewModel.scriptConversation.getValue().tip) ? View.GONE : View.VISIBLE
                scriptUserValueTipValueStringValue = ((stringTipAndroidIsEmptyTipValue) ? (View.GONE) : (View.VISIBLE));
        }
        // Bit 0x20 is set only inside the 0x7 block when the tip is non-empty, so the prefix
        // string is built only when it will be shown.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "Tip: " + viewModel.scriptConversation.getValue().tip
                stringTipAndroidIsEmptyTipValueError = ("Tip: " + scriptConversationValueString);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // With the tip "Speak slowly" timeText gets "Tip: Speak slowly" and stays visible;
                // with a null tip it gets "" and is hidden.
                if (stringTipAndroidIsEmptyTipValue) {
                    tipTitleValue = emptyString;
                }
                else {
                    tipTitleValue = stringTipAndroidIsEmptyTipValueError;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // mboundView2 receives the user's line and labelText the section name; both are null
            // when the conversation is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, scriptUserTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, scriptConversationValueSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, tipTitleValue);
            this.timeText.setVisibility(scriptUserValueTipValueStringValue);
        }
        // Listeners are attached only on a full rebind, since the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.pauseButton.setOnClickListener(mCallback11);
            this.actionButton.setOnClickListener(mCallback10);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which both the text block and the listener block
            // match.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View _internalCallbackViewArg0) {

        // Each case reads the view model when the click happens, so a click before setViewModel,
        // or after it was set to null, does nothing.
        switch (sourceId) {
            case 1: {
                TrainingTestRecordViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestRetake();
                }
                break;
            }
            // Source id 2 belongs to pauseButton and ends in requestExit.
            case 2: {
                TrainingTestRecordViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestExit();
                }
                break;
            }
        }
    }
}
