/*
 * Connects the skip sheet to its view model. setViewModel sets bit 0x2, and the next pass fetches
 * tdsMessage, registers it as observed local field 0 and shows its value in the label. When that
 * LiveData changes, onFieldChange sets bit 0x1 and the label is refreshed. The skip button's fixed
 * listener sends clicks to the view model's triggerNavigateBack. Dirty flags are read and cleared
 * under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.kyc.pan.PanKycViewModel;

import listeners.ClickHandler;

/**
 * Binding for the PAN KYC skip sheet: the label shows the view model's TDS message and the skip
 * button tells the view model to leave the KYC screen.
 */
public class PanKycBinding extends PanKycSkipBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are the bound button and label; the two images are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_image, 3);
    sViewsWithIds.put(R.id.illustration_image, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Created once in the constructor. It reads the viewModel field at click time, so a later
   * setViewModel needs no new listener.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  // Bit 0x1 is tdsMessage, 0x2 the view model, 0x4 a full rebind.
  private long mDirtyFlags = -1L;

  public PanKycBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the button and label at 1 and 2 by layout tag, and the close and
    // illustration images at 3 and 4 by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PanKycBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: tdsMessage (0).
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.label.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.skipButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PanKycViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PanKycViewModel viewModel) {
    // Written to the superclass's viewModel field, which both executeBindings and the click
    // handler read.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Field 0 is tdsMessage, as registered in executeBindings; returning true means a rebind
        // is needed.
        return onChangeViewModelTdsMessage((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTdsMessage(MutableLiveData<String> viewModelTdsMessage, int fieldId) {
    // Only BR._all, which a LiveData value change reports, marks the message dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanKycViewModel viewModel = this.viewModel;
    String viewModelTdsMessageGetValue = null;
    // Mask 0x7 covers every bit, so any pass re-reads the message and re-registers the observer.
    // Example: a new view model sets 0x2, the old LiveData is dropped and the new value is shown.
    // A null view model registers null and leaves the label null.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<String> viewModelTdsMessage = null;
      if (viewModel != null) {
        viewModelTdsMessage = viewModel.getTdsMessage();
      }
      updateLiveDataRegistration(0, viewModelTdsMessage);
      if (viewModelTdsMessage != null) {
        viewModelTdsMessageGetValue = viewModelTdsMessage.getValue();
      }
    }
    // Uses the same mask as the read, so the label is written exactly when the message was
    // fetched.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.label, viewModelTdsMessageGetValue);
    }
    // The listener never changes, so only a full rebind sets it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.skipButton.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    PanKycViewModel viewModel = this.viewModel;
    // A click before the view model is set does nothing.
    if (viewModel != null) {
      viewModel.triggerNavigateBack();
    }
  }
}
