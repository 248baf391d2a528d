/*
 * Drives a training module screen from a TrainingModuleViewModel whose getModule() LiveData holds
 * the current TrainingModule. setViewModel flags 0x2, and each pass under the 0x7 mask re-reads
 * the module, re-registers its LiveData as field 0, loads the asset image, sets two texts and
 * shows or hides the video group, the document group and the action button. Changes to the module
 * LiveData reach onChangeModelData, which flags 0x1 for another pass. Three click listeners, made
 * once, forward to the view model's video, document and quiz actions and are attached on passes
 * with bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.models.TrainingModule;
import com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

public class TrainingModuleBinding5 extends TrainingModuleBinding4 implements
        ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 9 to 15; slots 0 to 8, including the root and both groups, come from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.training_task_instruction_recyclerview, 10);
        sViewsWithIds.put(R.id.instruction_divider, 11);
        sViewsWithIds.put(R.id.video_divider, 12);
        sViewsWithIds.put(R.id.doc_divider, 13);
        sViewsWithIds.put(R.id.attempts_info_container, 14);
        sViewsWithIds.put(R.id.attempts_title, 15);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final Group mVideoGroup;
    @NonNull
    private final Group mDocGroup;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: 1 for the
     * video, 2 for the document, 3 for the quiz.
     */
    @Nullable
    private final View.OnClickListener mSecondClickListener;
    @Nullable
    private final View.OnClickListener mThirdClickListener;
    @Nullable
    private final View.OnClickListener mFirstClickListener;
    private long mDirtyFlags = -1L;

    public TrainingModuleBinding5(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TrainingModuleBinding5(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1: local field 0 is the module LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (com.google.android.material.button.MaterialButton) bindings[8], (android.view.View) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.view.View) bindings[11], (android.view.View) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        this.avatarImage.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.mRoot.setTag(null);
        this.mVideoGroup = ((androidx.constraintlayout.widget.Group) bindings[5]);
        this.mVideoGroup.setTag(null);
        this.mDocGroup = ((androidx.constraintlayout.widget.Group) bindings[7]);
        this.mDocGroup.setTag(null);
        this.durationText.setTag(null);
        this.progressText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        this.mSecondClickListener = new listeners.ClickHandler(this, 2);
        this.mThirdClickListener = new listeners.ClickHandler(this, 3);
        this.mFirstClickListener = new listeners.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 sets only the rebind bit; executeBindings treats it as covering both data
            // branches because they test the mask 0x7.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingModuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelData((androidx.lifecycle.MutableLiveData<TrainingModule>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelData(androidx.lifecycle.MutableLiveData<TrainingModule> mutableLiveData, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the pass; other ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrainingModuleViewModel viewModel) {
        this.trainingModuleViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Reads the view model at click time; with none set, every click is ignored.
                TrainingModuleViewModel viewModel = trainingModuleViewModel;
                boolean viewModelNotNull = false;
                if ((viewModel) != (null)) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.openVideoDocument();
                }
                break;
            }
            case 2: {
                TrainingModuleViewModel viewModel = trainingModuleViewModel;
                boolean viewModelNotNull = false;
                if ((viewModel) != (null)) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.openDocument();
                }
                break;
            }
            case 3: {
                TrainingModuleViewModel viewModel = trainingModuleViewModel;
                boolean viewModelNotNull = false;
                if ((viewModel) != (null)) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.checkQuiz();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataSubtitle = null;
        java.lang.String modelDataDocument_video = null;
        java.lang.String modelDataStatus = null;
        java.lang.String modelDataDocument_url = null;
        java.lang.String modelDataTitle = null;
        com.alravan.frapp.ui.training.trainingModule.TrainingModuleViewModel viewModel = trainingModuleViewModel;
        java.lang.String modelDataAsset_url = null;
        LiveData<TrainingModule> modelData = null;
        int videoGroupVisibility = 0;
        int actionButtonVisibility = 0;
        boolean documentVideoEmpty = false;
        boolean documentUrlEmpty = false;
        com.alravan.frapp.models.TrainingModule modelDataValue = null;
        int docGroupVisibility = 0;
        boolean statusRegistered = false;

        long dirtyFlagsAndX7 = dirtyFlags & 0x7;
        if (dirtyFlagsAndX7 != 0) {
            if (viewModel != null) {
                // A missing view model leaves modelData null, which clears the field-0 observation
                // on the registration call below.
                modelData = viewModel.getModule();
            }
            // Re-registering on each pass keeps the observer on the LiveData of the current view
            // model.
            updateLiveDataRegistration(0, modelData);

            if (modelData != null) {
                modelDataValue = modelData.getValue();
            }
            // Every model field stays null when the LiveData has no value yet, which hides both
            // groups and the action button below.
            if (modelDataValue != null) {
                modelDataSubtitle = modelDataValue.getSubtitle();
                modelDataDocument_url = modelDataValue.getDocumentUrl();
                modelDataStatus = modelDataValue.getStatus();
                modelDataAsset_url = modelDataValue.getAssetUrl();
                modelDataDocument_video = modelDataValue.getDocumentVideo();
                modelDataTitle = modelDataValue.getTitle();
            }

            // TextUtils.isEmpty treats null and zero-length strings alike, so a missing link and
            // an empty one both hide their group.
            documentVideoEmpty = android.text.TextUtils.isEmpty(modelDataDocument_video);
            documentUrlEmpty = android.text.TextUtils.isEmpty(modelDataDocument_url);

            if (dirtyFlagsAndX7 != 0) {
                if (documentVideoEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (documentUrlEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // E.g. a module with a video link but no document URL gives videoGroupVisibility
            // VISIBLE and docGroupVisibility GONE.
            videoGroupVisibility = documentVideoEmpty ? View.GONE : View.VISIBLE;

            docGroupVisibility = documentUrlEmpty ? View.GONE : View.VISIBLE;

            // Exact, case-sensitive match on "registered"; a null status counts as not registered
            // and hides the action button.
            if (modelDataStatus != null) {
                // read modelData.status.equals("registered")
                statusRegistered = modelDataStatus.equals("registered");
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (statusRegistered) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            actionButtonVisibility = statusRegistered ? View.VISIBLE : View.GONE;
        }
        // Image, visibilities and texts are applied together on any 0x7 pass, even when only the
        // view model changed; null is passed as the third argument of loadImageWithFallback.
        if ((dirtyFlags & 0x7) != 0) {
            com.alravan.frapp.ui.home.HomeBindingsKt.loadImageWithFallback(this.avatarImage,
                    modelDataAsset_url, null);
            this.actionButton.setVisibility(actionButtonVisibility);
            this.mVideoGroup.setVisibility(videoGroupVisibility);
            this.mDocGroup.setVisibility(docGroupVisibility);
            TextViewBindingAdapter.setText(this.durationText, modelDataSubtitle);
            TextViewBindingAdapter.setText(this.progressText, modelDataTitle);
        }
        // The listeners never change, so they are attached only on the first pass and after
        // invalidateAll, both of which carry 0x4.
        if ((dirtyFlags & 0x4) != 0) {
            // The action button triggers checkQuiz (source 3), the subtitle text openDocument (2)
            // and the description text openVideoDocument (1).
            this.actionButton.setOnClickListener(mThirdClickListener);
            this.subtitleText.setOnClickListener(mSecondClickListener);
            this.descriptionText.setOnClickListener(mFirstClickListener);
        }
    }
}
