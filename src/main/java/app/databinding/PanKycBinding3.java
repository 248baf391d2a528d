/*
 * Binds the PAN KYC screen to its view model: the upload hint LiveData fills panTitle, the PAN
 * number LiveData fills panInput and is written back as the user types, and an empty image URI
 * shows errorText. Five ClickHandler instances forward clicks to _internalCallbackOnClick with
 * source ids 1 to 5, each calling a view model action when a view model is set. LiveData changes
 * and setViewModel set bits in mDirtyFlags. executeBindings clears them and updates only the views
 * whose masks match.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModel;

import listeners.ClickHandler;

public class PanKycBinding3 extends PanKycBinding2 implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    /**
     * Bits: 1 upload hint, 2 image URI, 4 PAN number, 8 view model replaced, 16 full rebind that
     * also attaches listeners.
     */
    private long mDirtyFlags;
    /**
     * Pushes panInput edits back to the view model's PAN number LiveData; attached to panInput on
     * the full rebind.
     */
    private InverseBindingListener panNumberandroidTextAttr;
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by these ids fill slots 7 to 12 of the 13-slot array built by mapBindings.
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.image_card, 8);
        sparseIntArray.put(R.id.number_card, 9);
        sparseIntArray.put(R.id.number_text, 10);
        sparseIntArray.put(R.id.bottom_layout, 11);
        sparseIntArray.put(R.id.bottom_divider, 12);
    }

    public PanKycBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0, the getUploadHint() LiveData; only fieldId 0 marks bit 1 and asks for a
     * rebind.
     */
    private boolean onChangeNameText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 1, the image URI LiveData; marks bit 2.
     */
    private boolean onChangeImageUri(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local field 2, the PAN number LiveData; marks bit 4. Typing in panInput sets this LiveData,
     * so each edit also arrives here.
     */
    private boolean onChangeNumberText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeNumberText((MutableLiveData) object, fieldId);
            }
            return onChangeImageUri((MutableLiveData) object, fieldId);
        }
        return onChangeNameText((MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; other ids return false.
        if (com.alravan.frapp.BR.viewModel == variableId) {
            setViewModel((PanKycViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.PanKycBinding2
    public void setViewModel(PanKycViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so the next pass re-reads all three LiveData from
            // the new view model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // listeners.ClickHandler.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            PanKycViewModel viewModel2 = this.mViewModel;
                            if (viewModel2 != null) {
                                viewModel2.submitPan();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    PanKycViewModel viewModel3 = this.mViewModel;
                    if (viewModel3 != null) {
                        viewModel3.triggerOpenImagePicker();
                        return;
                    }
                    return;
                }
                PanKycViewModel viewModel4 = this.mViewModel;
                if (viewModel4 != null) {
                    viewModel4.triggerFinish();
                    return;
                }
                return;
            }
            PanKycViewModel viewModel5 = this.mViewModel;
            if (viewModel5 != null) {
                viewModel5.clearImage();
                return;
            }
            return;
        }
        PanKycViewModel viewModel6 = this.mViewModel;
        if (viewModel6 != null) {
            viewModel6.triggerFinish();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and zeroed under the lock, so a change arriving during this pass
            // starts another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PanKycViewModel viewModel2 = this.mViewModel;
        String numberTextGet = null;
        int errorTextVisibilityImpl2Int = 0;
        String nameTextGet = null;
        // Mask 31 covers all five bits; the sub-masks are 25 (16|8|1) for the hint, 26 (16|8|2)
        // for the image URI and 28 (16|8|4) for the PAN number.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> nameText = viewModel2 != null ? viewModel2.getUploadHint() : null;
                // Slot 0 now observes the current hint LiveData; with no view model null is
                // registered and the title text stays null.
                updateLiveDataRegistration(0, nameText);
                nameTextGet = nameText != null ? nameText.getValue() : null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> imageUri = viewModel2 != null ? viewModel2.getImageUri() : null;
                updateLiveDataRegistration(1, imageUri);
                // TextUtils.isEmpty is true for null or an empty value, so an unset URI counts as
                // missing.
                boolean imageUriisEmpty = TextUtils.isEmpty(imageUri != null ? imageUri.getValue() : null);
                if ((dirtyFlags & 26) != 0) {
                    if (imageUriisEmpty) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // Example: a null URI gives 0 (View.VISIBLE) for errorText; any non-empty URI
                // gives 8 (View.GONE).
                errorTextVisibilityImpl2Int = imageUriisEmpty ? 0 : 8;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> numberText = viewModel2 != null ? viewModel2.getPanNumber() : null;
                updateLiveDataRegistration(2, numberText);
                numberTextGet = numberText != null ? numberText.getValue() : null;
            }
        }
        // Click listeners and the text watcher are attached only on the full rebind (bit 16),
        // which the constructor requests, so they are set once rather than on every change.
        if ((dirtyFlags & 16) != 0) {
            this.closeIcon.setOnClickListener(this.mCallback2);
            // The three plain text callbacks are null; only the inverse listener is passed, so
            // edits reach the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.panInput, null, null, null, this.panNumberandroidTextAttr);
            this.panTitle.setOnClickListener(this.mCallback5);
            this.submitButton.setOnClickListener(this.mCallback7);
            this.errorText.setOnClickListener(this.mCallback6);
            this.cancelButton.setOnClickListener(this.mCallback8);
        }
        if ((dirtyFlags & 28) != 0) {
            // Runs on bit 4, which the inverse listener's own writes also set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panInput, numberTextGet);
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.panTitle, nameTextGet);
        }
        if ((dirtyFlags & 26) != 0) {
            this.errorText.setVisibility(errorTextVisibilityImpl2Int);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // There are no included bindings here, so only this binding's flags count.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than or-ed; 16 alone reaches every branch of executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    private PanKycBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (View) bindings[12], (ConstraintLayout) bindings[11], (AppCompatImageView) bindings[1], (MaterialCardView) bindings[8], (AppCompatEditText) bindings[4], (MaterialCardView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[2], (MaterialButton) bindings[5], (View) bindings[7], (AppCompatTextView) bindings[3], (MaterialButton) bindings[6]);
        // Writes the edited PAN number back into the view model
        this.panNumberandroidTextAttr = new InverseBindingListener() {
            @Override
            public void onChange() {
                // The edit is dropped when there is no view model or getPanNumber() returns null.
                String panNumberandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PanKycBinding3.this.panInput);
                PanKycViewModel viewModel = PanKycBinding3.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> numberText = viewModel.getPanNumber();
                    boolean numberTextJavaLangObjectNull = false;
                    if (numberText != null) {
                        numberTextJavaLangObjectNull = true;
                    }
                    if (numberTextJavaLangObjectNull) {
                        numberText.setValue(panNumberandroidTextAttrGet);
                    }
                }
            }
        };
        // Every bit starts set; invalidateAll at the end narrows this to 16, which still matches
        // every mask.
        this.mDirtyFlags = -1;
        // Binding tags are cleared on the views this class keeps once mapBindings has found them.
        this.closeIcon.setTag(null);
        this.panInput.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.panTitle.setTag(null);
        this.submitButton.setTag(null);
        this.errorText.setTag(null);
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Each ClickHandler gets this listener and a source id that _internalCallbackOnClick
        // switches on; all are assigned before invalidateAll, so the full rebind it requests finds
        // them set.
        this.mCallback7 = new ClickHandler(this, 4);
        this.mCallback5 = new ClickHandler(this, 2);
        this.mCallback8 = new ClickHandler(this, 5);
        this.mCallback6 = new ClickHandler(this, 3);
        this.mCallback2 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
