/*
 * Binds the start mock test sheet to a TringProjectDocumentsViewModel: the attempts text view
 * shows the attemptsText LiveData, and the Lottie loader is shown or hidden by the loading
 * LiveData. setViewModel sets bit 0x4, and when either LiveData emits, onFieldChange maps its
 * local id, 0 or 1, to bit 0x1 or 0x2. executeBindings then re-reads only the parts whose own bit,
 * the view model bit or the full-rebind bit is set, re-registers the LiveData observers under the
 * same ids, and writes the text and visibility. A button click goes through ClickHandler to
 * _internalCallbackOnClick, which calls openApplication on the view model held at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.ui.tring.tringProjectDocument.TringProjectDocumentsViewModel;

import listeners.ClickHandler;

/**
 * Binding for the start mock test sheet: the attempts left and the loader follow the view model,
 * and the action button hands the application on to start the mock test.
 */
public class TringDocumentsBinding extends StartMockTestBottomSheetBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are the bound button, attempts text and loader; the rest are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.main_image, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.title_text, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView2;

  @NonNull
  private final LottieAnimationView mboundView3;

  /**
   * Made once in the constructor with source id 1 and kept for the binding's life, so the button's
   * listener never needs rebuilding.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 is attemptsText, 0x2 loading, 0x4 the view model, 0x8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public TringDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root layout at 0, the three bound views at 1 to 3, and four views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TringDocumentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: attemptsText (0) and loading (1).
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (LottieAnimationView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[7]
        );
    this.actionButton.setTag(null);
    // The root, attempts text and loader are also held here, so executeBindings can write to them
    // directly.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LottieAnimationView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 replaces pending bits. The 0xd and 0xe masks in executeBindings both include
      // 0x8, so a full rebind redoes everything.
      mDirtyFlags = 0x8L;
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
      setViewModel((TringProjectDocumentsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TringProjectDocumentsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelAttemptsText((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelAttemptsText(MutableLiveData<String> viewModelAttemptsText, int fieldId) {
    // Only the whole-value notification, BR._all, marks the text dirty. Returning true has the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(MutableLiveData<Boolean> viewModelLoading, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    TringProjectDocumentsViewModel viewModel = this.viewModel;
    String viewModelAttemptsTextGetValue = null;
    // Starts at 0, which is View.VISIBLE, but it is only applied under the same 0xe mask that
    // computes it.
    int viewModelLoadingVisibility = 0;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is attemptsText, the view model or a full rebind.
      if ((dirtyFlags & 0xdL) != 0) {
        MutableLiveData<String> viewModelAttemptsText = null;
        if (viewModel != null) {
          viewModelAttemptsText = viewModel.getAttemptsText();
        }
        // Re-registering under id 0 moves the observer to the current view model's LiveData, and
        // null removes it, so an old view model's emissions no longer reach this binding.
        updateLiveDataRegistration(0, viewModelAttemptsText);
        if (viewModelAttemptsText != null) {
          viewModelAttemptsTextGetValue = viewModelAttemptsText.getValue();
        }
      }
      // 0xe is loading, the view model or a full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData<Boolean> viewModelLoading = null;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoadingLiveData();
        }
        updateLiveDataRegistration(1, viewModelLoading);
        // safeUnbox turns a null or unset value into false, so with no view model the loader is
        // hidden.
        boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        // The loader shows only while loading.
        viewModelLoadingVisibility = loading ? View.VISIBLE : View.GONE;
      }
    }
    // The listener never changes, so only a full rebind sets it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // A null value, from a missing view model or an unset LiveData, clears the text.
      TextViewBindingAdapter.setText(this.mboundView2, viewModelAttemptsTextGetValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      this.mboundView3.setVisibility(viewModelLoadingVisibility);
    }
  }

  /**
   * sourceId is not checked because this binding has one click callback, id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    TringProjectDocumentsViewModel viewModel = this.viewModel;
    // A click before the view model is set does nothing.
    if (viewModel != null) {
      viewModel.openApplication();
    }
  }
}
