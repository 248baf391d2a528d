/*
 * Binds a call-screen layout to a TringCallViewModel through five observed LiveData values: a
 * calling flag, the application, the task, a maximum count and a completed count. These decide
 * whether the card accepts clicks, the avatar image and title text, whether an action card is
 * shown, and the seek bar's max and progress. Each source sets one bit in dirtyFlags, and
 * executeBindings takes and clears the bits, then re-reads only the affected LiveData and updates
 * only the matching views. The single click listener calls onConnected on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringCall.TringCallViewModel;

import listeners.ClickHandler;

public class TringCallBinding4 extends FragmentCalleeDetailsBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 6 to 21 are found by id, slots 1 to 5 are tagged views and slot 0 is the root, 22
        // slots in all.
        sViewsWithIds.put(R.id.iqc_layout, 6);
        sViewsWithIds.put(R.id.iqc_title, 7);
        sViewsWithIds.put(R.id.ring_view, 8);
        sViewsWithIds.put(R.id.iqc_image, 9);
        sViewsWithIds.put(R.id.feedback_layout, 10);
        sViewsWithIds.put(R.id.stroke_view, 11);
        sViewsWithIds.put(R.id.brand_feedback_text, 12);
        sViewsWithIds.put(R.id.main_goal_card, 13);
        sViewsWithIds.put(R.id.main_goal_title, 14);
        sViewsWithIds.put(R.id.main_goal_recyclerview, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.details_title, 17);
        sViewsWithIds.put(R.id.details_recyclerview, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.bottom_divider, 20);
        sViewsWithIds.put(R.id.call_animation_button, 21);
    }

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private final View.OnClickListener clickListener;

    /**
     * Bits: 0x1 calling flag, 0x2 application, 0x4 task, 0x8 max count, 0x10 completed count, 0x20
     * view model, 0x40 full rebind; the field starts at -1 until invalidateAll replaces it with
     * 0x40.
     */
    private long dirtyFlags = -1L;

    public TringCallBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private TringCallBinding4(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 5 observable local fields match localFieldId 0 to 4 in onFieldChange and in
        // executeBindings.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[21]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.view.View) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
        );
        this.avatarImage.setTag(null);
        this.cardView.setTag(null);
        this.actionCard.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.seekBar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // A single listener; the id is not checked by _internalCallbackOnClick.
        this.clickListener = new ClickHandler(this, 1);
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
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TringCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsCalling((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeApplicationData((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication>) object, fieldId);
            case 2 :
                return onChangeTaskData((androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleTask>) object, fieldId);
            case 3 :
                return onChangeMaxData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeCompletedData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsCalling(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsCalling, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeApplicationData(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication> ApplicationData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTaskData(androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleTask> TaskData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMaxData(androidx.lifecycle.MutableLiveData<java.lang.Integer> MaxData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCompletedData(androidx.lifecycle.MutableLiveData<java.lang.Integer> CompletedData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable TringCallViewModel Viewmodel) {
        this.mViewModel = Viewmodel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.mViewModel;



        boolean viewModelIsNotNull1 = (viewModel != null);
        if (viewModelIsNotNull1) {

            viewModel.onConnected();
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock, so a change during this pass
        // is left for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alravan.frapp.models.TeleProject applicationTeleproject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> iSCALLING = null;
        java.lang.String applicationTeleprojectTitle = null;
        boolean editTextChildCondition_calleeIsCalling = false;
        java.lang.String applicationTeleprojectBrandAsseturl = null;
        com.alravan.frapp.models.TeleTask taskValue = null;
        // These start as boxed zeros, but getValue may still put null here; safeUnbox turns null
        // into 0 before the value reaches the seek bar.
        java.lang.Integer taskCompletedValue = 0;
        androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleTask> taskData = null;
        androidx.lifecycle.MutableLiveData<com.alravan.frapp.models.TeleApplication> data = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> completedData = null;
        java.lang.Boolean calleeIsCalling = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> maxData = null;
        com.alravan.frapp.models.TeleApplication applicationValue = null;
        java.lang.Integer maxDataValue = 0;
        com.alravan.frapp.models.Brand applicationTeleprojectBrand = null;
        java.lang.String taskValueCallstatus = null;
        boolean taskValueCallstatusEqualsJavaLangStringForbidde = false;

        com.alravan.frapp.ui.tring.tringCall.TringCallViewModel viewModel = this.mViewModel;




        if (((dirtyFlags & 0x7fL) != 0)) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {

                        iSCALLING = viewModel.getProgressVisble();
                    }
                    updateLiveDataRegistration(0, iSCALLING);

                // A null calling value, or no view model, unboxes to false, so the card stays
                // clickable; a value of true makes it unclickable.
                if (iSCALLING != null) {

                    calleeIsCalling = iSCALLING.getValue();
                }
                // the card is clickable only while no call is in progress
                editTextChildCondition_calleeIsCalling = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(calleeIsCalling));
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {

                        data = viewModel.getTeleApplicationLiveData();
                    }
                    updateLiveDataRegistration(1, data);

                if (data != null) {

                    applicationValue = data.getValue();
                }
                // Each link of the application, teleproject and brand chain is checked for null,
                // so any missing link leaves the asset URL or title null instead of throwing.
                if (applicationValue != null) {

                    applicationTeleproject = applicationValue.getTeleproject();
                }
                if (applicationTeleproject != null) {

                    applicationTeleprojectBrand = applicationTeleproject.getBrand();
                    applicationTeleprojectTitle = applicationTeleproject.getTitle();
                }
                if (applicationTeleprojectBrand != null) {

                    applicationTeleprojectBrandAsseturl = applicationTeleprojectBrand.getAsseturl();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {

                    if (viewModel != null) {

                        taskData = viewModel.getTeleTaskLiveData();
                    }
                    updateLiveDataRegistration(2, taskData);

                if (taskData != null) {

                    taskValue = taskData.getValue();
                }
                if (taskValue != null) {

                    taskValueCallstatus = taskValue.getCallstatus();
                }
                // Only an exact, case-sensitive "forbidden" status makes the flag true; a null
                // task or status keeps it false.
                if (taskValueCallstatus != null) {

                    taskValueCallstatusEqualsJavaLangStringForbidde = taskValueCallstatus.equals("forbidden");
                }
                if ((dirtyFlags & 0x64L) != 0) {

                    if (taskValueCallstatusEqualsJavaLangStringForbidde) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // maxData holds getIqcMinimumCount and completedData holds getIqcCompleteCount, and
            // they feed the seek bar's max and progress.
            if (((dirtyFlags & 0x68L) != 0)) {

                    if (viewModel != null) {

                        maxData = viewModel.getIqcMinimumCount();
                    }
                    updateLiveDataRegistration(3, maxData);

                if (maxData != null) {

                    maxDataValue = maxData.getValue();
                }
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    if (viewModel != null) {

                        completedData = viewModel.getIqcCompleteCount();
                    }
                    updateLiveDataRegistration(4, completedData);

                if (completedData != null) {

                    taskCompletedValue = completedData.getValue();
                }
            }
        }

        // The view updates run only after all values have been read; with no view model, the URL
        // and title passed here are null.
        if (((dirtyFlags & 0x62L) != 0)) {


            com.alravan.frapp.ui.home.HomeBindingsKt.loadImageWithFallback(this.avatarImage, applicationTeleprojectBrandAsseturl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, applicationTeleprojectTitle);
        }
        if (((dirtyFlags & 0x61L) != 0)) {


            // Sets the listener and the clickable state together, so a rebind of the calling flag
            // updates clickability without replacing the listener's target.
            ViewBindingAdapter.setOnClick(this.cardView, this.clickListener, editTextChildCondition_calleeIsCalling);
        }
        if (((dirtyFlags & 0x64L) != 0)) {


            // Example: a status of "forbidden" shows actionCard; any other status, or no task,
            // sets it to GONE, which also frees its layout space.
            this.actionCard.setVisibility(taskValueCallstatusEqualsJavaLangStringForbidde?android.view.View.VISIBLE:android.view.View.GONE);
        }
        // Max is set before progress, so when both change in one pass the progress is checked
        // against the new max: max 10 and completed 7 together give progress 7, even if the old
        // max was 5.
        if (((dirtyFlags & 0x68L) != 0)) {


            this.seekBar.setMax(ViewDataBinding.safeUnbox(maxDataValue));
        }
        if (((dirtyFlags & 0x70L) != 0)) {


            SeekBarBindingAdapter.setProgress(this.seekBar, ViewDataBinding.safeUnbox(taskCompletedValue));
        }
    }
}
