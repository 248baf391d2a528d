/*
 * Binds a training test details screen to a TrainingTestDetailsViewModel, observing two LiveData
 * values. The application's test status decides whether the action button shows. The test's asset
 * URL, title, subtitle and script URL fill an image and two text views and set the visibility of
 * an action group. The LiveData sit in registration slots 0 and 1; their changes set bits 0x1 and
 * 0x2, a new model sets 0x4 and invalidateAll sets 0x8. executeBindings works the application half
 * under mask 0xd and the test half under 0xe, and it attaches two click listeners only on 0x8.
 * Clicks call the view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.training.testDetails.TrainingTestDetailsViewModel;

import listeners.ClickHandler;

public class TrainingTestDetailsBinding3 extends TrainingTestDetailsBinding2 implements listeners.ClickHandler.Listener {
    
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views with ids take slots 7 to 12. The private constructor reads slots 0 to 6 for the root,
     * the avatar image, three text views, the action group and the button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.test_instruction_recyclerview, 8);
        sViewsWithIds.put(R.id.instruction_divider, 9);
        sViewsWithIds.put(R.id.doc_divider, 10);
        sViewsWithIds.put(R.id.attempts_info_container, 11);
        sViewsWithIds.put(R.id.attempts_title, 12);
    }
    
    // pending rebind bits; all set at first so the first bind runs in full
    private long dirtyFlags = -1;
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final Group actionGroup;
    @NonNull
    private final View.OnClickListener startClickListener;
    @NonNull
    private final View.OnClickListener retakeClickListener;
    
    /**
     * 13 slots, indices 0 to 12, the highest index set in sViewsWithIds.
     */
    public TrainingTestDetailsBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    
    
    /**
     * Bit 0x4 lies in both 0xd and 0xe, so a new model rereads both LiveData values and moves both
     * registrations. The click handlers read the field directly and see the new model at once.
     */
    @Override
    public void setViewModel(@Nullable TrainingTestDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Assigns rather than ORs. The constructor's call replaces the initial -1 with 0x8, which lies
     * inside both masks and also triggers listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    
    /**
     * Accepts only BR.viewModel and reports false for any other id; a non-null value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((TrainingTestDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the registration slots for applicationLiveData and testLiveData
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeApplication((MutableLiveData<com.alravan.frapp.models.TrainingApplication>) object, fieldId);
            case 1 :
                return onChangeTest((MutableLiveData<com.alravan.frapp.models.TrainingTest>) object, fieldId);
        }
        return false;
    }
    
    /**
     * Only fieldId 0, a change to the whole value, counts: it sets bit 0x1 so the application half
     * reruns. Any other id returns false without a rebind.
     */
    private boolean onChangeApplication(MutableLiveData<com.alravan.frapp.models.TrainingApplication> Application, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeApplication but for the test LiveData, setting bit 0x2 so only the test
     * half reruns.
     */
    private boolean onChangeTest(MutableLiveData<com.alravan.frapp.models.TrainingTest> Test, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * viewId is the id given to each ClickHandler in the constructor: 1 calls onInfoRequested and
     * 2 calls onScriptRequested. Each case rereads the field once and does nothing when no model
     * is set; other ids are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int viewId,@Nullable View callbackArg) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        
        
        switch(viewId) {
            case 1: {
                // viewModel
                TrainingTestDetailsViewModel ViewModel = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    
                    
                    // viewModel.onInfoRequested()
                    ViewModel.onInfoRequested();
                }
                break;
            }
            case 2: {
                // viewModel
                TrainingTestDetailsViewModel ViewModel = viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    
                    
                    // viewModel.onScriptRequested()
                    ViewModel.onScriptRequested();
                }
                break;
            }
        }
    }
    
    /**
     * Takes and clears the shared flags under the lock, then derives the test status, whether the
     * script URL is empty, and the test texts. The extra bits from 0x10 upward live only on the
     * local copy for this pass; 0x40 decides whether "redo" is checked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String androidxLifecycleLiveDataGetValueTestGetTitle = null;
        java.lang.String androidxLifecycleLiveDataGetValueApplicationGetTestStatus = null;
        boolean viewModelApplicationLiveDataValueApplicationTestStatusEqualsRedoConstantJavaLangString = false;
        java.lang.String viewModelTestLiveDataValueTestScriptUrl = null;
        com.alravan.frapp.models.TrainingTest androidxLifecycleLiveDataGetValueTestDataBindingComponent = null;
        androidx.lifecycle.LiveData<com.alravan.frapp.models.TrainingApplication> viewModelApplicationLiveData = null;
        boolean isEmpty = false;
        java.lang.String androidxLifecycleLiveDataGetValueTestGetSubtitle = null;
        java.lang.String androidxLifecycleLiveDataGetValueTestGetAssetUrl = null;
        androidx.lifecycle.LiveData<com.alravan.frapp.models.TrainingTest> viewModelTestLiveData = null;
        boolean androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangStringAndroidxLifecycleLiveDataGetValueApplicationGetTestStatusEqualsRedoConstantJava = false;
        boolean androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangString = false;
        com.alravan.frapp.models.TrainingApplication androidxLifecycleLiveDataGetValueApplicationDataBindingComponent = null;
        int viewModelApplicationLiveDataValueViewVISIBLEViewGONE = 0;
        TrainingTestDetailsViewModel viewModel = this.viewModel;
        int textUtilsIsEmptyViewModelTestLiveDataValueTestScriptUrlViewGONEViewVISIBLE = 0;

        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: a test LiveData change alone gives 0x2. 0x2 & 0xd is zero, so the application
        // half and the action button are skipped. 0x2 & 0xe is nonzero, so the test texts, image
        // and group visibility are refreshed.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.applicationLiveData
                            viewModelApplicationLiveData = viewModel.getApplicationLiveData();
                        }
                        // Runs even with a null LiveData, so the slot follows whichever model is
                        // current.
                        updateLiveDataRegistration(0, viewModelApplicationLiveData);


                        if (viewModelApplicationLiveData != null) {
                            // read viewModel.applicationLiveData.getValue()
                            androidxLifecycleLiveDataGetValueApplicationDataBindingComponent = viewModelApplicationLiveData.getValue();
                        }


                        // A null model, LiveData or application leaves the status null, which
                        // makes both string checks below false.
                        if (androidxLifecycleLiveDataGetValueApplicationDataBindingComponent != null) {
                            // read viewModel.applicationLiveData.getValue().getTestStatus()
                            androidxLifecycleLiveDataGetValueApplicationGetTestStatus = androidxLifecycleLiveDataGetValueApplicationDataBindingComponent.getTestStatus();
                        }


                        // read testStatus equals "registered"
                        androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangString = "registered".equals(androidxLifecycleLiveDataGetValueApplicationGetTestStatus);
                    if((dirtyFlags & 0xdL) != 0) {
                        // A status other than "registered" sets local bit 0x40, the only path on
                        // which "redo" is tested below; "registered" sets 0x80 instead.
                        if(androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangString) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }

            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.testLiveData
                        viewModelTestLiveData = viewModel.getTestLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelTestLiveData);


                    if (viewModelTestLiveData != null) {
                        // read viewModel.testLiveData.getValue()
                        androidxLifecycleLiveDataGetValueTestDataBindingComponent = viewModelTestLiveData.getValue();
                    }


                    // With no test value, all four strings stay null. A null script URL counts as
                    // empty, so the action group is hidden.
                    if (androidxLifecycleLiveDataGetValueTestDataBindingComponent != null) {
                        // read viewModel.testLiveData.getValue().getAssetUrl()
                        androidxLifecycleLiveDataGetValueTestGetAssetUrl = androidxLifecycleLiveDataGetValueTestDataBindingComponent.getAssetUrl();
                        // read viewModel.testLiveData.getValue().getTitle()
                        androidxLifecycleLiveDataGetValueTestGetTitle = androidxLifecycleLiveDataGetValueTestDataBindingComponent.getTitle();
                        // read viewModel.testLiveData.getValue().getScriptUrl()
                        viewModelTestLiveDataValueTestScriptUrl = androidxLifecycleLiveDataGetValueTestDataBindingComponent.getScriptUrl();
                        // read viewModel.testLiveData.getValue().getSubtitle()
                        androidxLifecycleLiveDataGetValueTestGetSubtitle = androidxLifecycleLiveDataGetValueTestDataBindingComponent.getSubtitle();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.testLiveData.getValue().getScriptUrl())
                    isEmpty = android.text.TextUtils.isEmpty(viewModelTestLiveDataValueTestScriptUrl);
                if((dirtyFlags & 0xeL) != 0) {
                    if(isEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read android.text.TextUtils.isEmpty(viewModel.testLiveData.getValue().getScriptUrl()) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyViewModelTestLiveDataValueTestScriptUrlViewGONEViewVISIBLE = ((isEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Guarded by the null check, so a null status leaves the combined result false. The
        // registered flag is false on this path, so the result is just whether the status equals
        // "redo", compared case-sensitively.
        if((dirtyFlags & 0x40L) != 0) {
            if(androidxLifecycleLiveDataGetValueApplicationGetTestStatus != null) {
                // read testStatus equals "redo" (only reached when not "registered")
                androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangStringAndroidxLifecycleLiveDataGetValueApplicationGetTestStatusEqualsRedoConstantJava = androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangString || "redo".equals(androidxLifecycleLiveDataGetValueApplicationGetTestStatus);
            }
        }
        // Worked cases: status "registered" skips the 0x40 block and picks true from the first
        // operand. "redo" is false there but true from the 0x40 block. Null or any other string
        // yields false, so the action button is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            // read testStatus is "registered" or "redo"
            viewModelApplicationLiveDataValueApplicationTestStatusEqualsRedoConstantJavaLangString = androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangString ? true : androidxLifecycleLiveDataGetValueApplicationGetTestStatusAddRegisterredConstantJavaLangStringAndroidxLifecycleLiveDataGetValueApplicationGetTestStatusEqualsRedoConstantJava;
            if(viewModelApplicationLiveDataValueApplicationTestStatusEqualsRedoConstantJavaLangString) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // read testStatus is "registered" or "redo" ? View.VISIBLE : View.GONE
            viewModelApplicationLiveDataValueViewVISIBLEViewGONE = ((viewModelApplicationLiveDataValueApplicationTestStatusEqualsRedoConstantJavaLangString) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The asset URL may be null when no test value exists; the null third argument is
            // passed to loadImageWithFallback as is.
            HomeBindingsKt.loadImageWithFallback(this.avatarImage, androidxLifecycleLiveDataGetValueTestGetAssetUrl, null);
            this.actionGroup.setVisibility(textUtilsIsEmptyViewModelTestLiveDataValueTestScriptUrlViewGONEViewVISIBLE);
            // The subtitle goes to scoreText and the title to durationText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, androidxLifecycleLiveDataGetValueTestGetSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, androidxLifecycleLiveDataGetValueTestGetTitle);
        }
        // Listeners are attached only on invalidateAll, not on data changes, because they read the
        // model at click time. actionButton gets id 2, which calls onScriptRequested, and
        // timerText gets id 1, which calls onInfoRequested.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(retakeClickListener);
            this.timerText.setOnClickListener(startClickListener);
        }
        // Runs after the listener step but depends only on the application half; its value is GONE
        // unless the status was "registered" or "redo".
        if ((dirtyFlags & 0xdL) != 0) {
            this.actionButton.setVisibility(viewModelApplicationLiveDataValueViewVISIBLEViewGONE);
        }
    }
    
    
    
    

    private TrainingTestDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives room for the application and test LiveData registrations in
        // slots 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.avatarImage.setTag(null);
        this.actionButton.setTag(null);
        this.timerText.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.actionGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.actionGroup.setTag(null);
        this.scoreText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // listeners
        startClickListener = new ClickHandler(this, 1);
        // The ids 1 and 2 given here are the viewId values the switch in _internalCallbackOnClick
        // dispatches on.
        retakeClickListener = new ClickHandler(this, 2);
        // Called last so both listeners exist before the first bind attaches them.
        invalidateAll();
    }
}
