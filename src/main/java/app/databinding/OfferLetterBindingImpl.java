/*
 * Binds the offer letter screen to its view model. setViewModel sets bit 0x4. executeBindings then
 * fetches the offerLetterText and dateText LiveData, registers observers on them as local fields 0
 * and 1, and writes their current values to the letter and date views. Later LiveData updates come
 * back through onFieldChange, which sets the matching dirty bit so that only that text is re-read
 * and rewritten. The sign button's listener forwards clicks to the view model through
 * _internalCallbackOnClick. All access to the dirty flags synchronizes on the binding.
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
import com.alravan.frapp.ui.home.HomeBindingsKt;
import com.alravan.frapp.ui.offerLetter.OfferLetterViewModel;

import listeners.ClickHandler;

/**
 * Binding for the offer letter screen: the letter text (HTML) and the date come from the view
 * model, and the sign button asks the view model for the badge dialog.
 */
public class OfferLetterBindingImpl extends OfferLetterBinding implements ClickHandler.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 are the bound views (button, letter text, date); the rest are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_back, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.signature_image, 7);
    sViewsWithIds.put(R.id.subtitle_text, 8);
    sViewsWithIds.put(R.id.logo_card, 9);
    sViewsWithIds.put(R.id.signature_view, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * One listener lasts for the binding's lifetime. It reads mViewModel at click time, so swapping
   * the view model needs no new listener.
   */
  @NonNull
  private final View.OnClickListener mCallback1;

  /**
   * Bit 0x1 is offerLetterText, 0x2 dateText, 0x4 the view model, 0x8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public OfferLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root at 0, the three bound views at 1 to 3 found by layout tag, and seven
    // views at 4 to 10 found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private OfferLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: offerLetterText (0) and dateText (1).
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (com.google.android.material.card.MaterialCardView) bindings[9]
        , (com.alravan.frapp.widgets.signatureView.SignatureView) bindings[10]
        );
    this.dateText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signButton.setTag(null);
    // titleText is slot 2, the view that receives the letter text in executeBindings.
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((OfferLetterViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OfferLetterViewModel viewModel) {
    this.mViewModel = viewModel;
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
        // Local field ids follow the registrations in executeBindings: 0 for the letter text and 1
        // for the date. Returning true tells the framework the change needs a rebind.
        return onChangeViewModelOfferLetterText((MutableLiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelDateText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelOfferLetterText(MutableLiveData<String> viewModelOfferLetterText, int fieldId) {
    // A LiveData value change arrives as BR._all. Any other id is ignored and returns false, so no
    // pass is scheduled.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDateText(MutableLiveData<String> viewModelDateText, int fieldId) {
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
    OfferLetterViewModel viewModel = mViewModel;
    String viewModelOfferLetterTextGetValue = null;
    String viewModelDateTextGetValue = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is offerLetterText, the view model or a full rebind.
      if ((dirtyFlags & 0xdL) != 0) {
        MutableLiveData<String> viewModelOfferLetterText = null;
        if (viewModel != null) {
          viewModelOfferLetterText = viewModel.getOfferLetterText();
        }
        // Re-registering replaces the observer on field 0, so a new view model's LiveData is
        // watched and the old one's is dropped. A null view model registers null and stops
        // observing. LiveData updates are observed only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelOfferLetterText);
        if (viewModelOfferLetterText != null) {
          viewModelOfferLetterTextGetValue = viewModelOfferLetterText.getValue();
        }
      }
      // 0xe is dateText, the view model or a full rebind.
      if ((dirtyFlags & 0xeL) != 0) {
        MutableLiveData<String> viewModelDateText = null;
        if (viewModel != null) {
          viewModelDateText = viewModel.getDateText();
        }
        updateLiveDataRegistration(1, viewModelDateText);
        if (viewModelDateText != null) {
          viewModelDateTextGetValue = viewModelDateText.getValue();
        }
      }
    }
    // Writes use the same masks as the reads, so a value left null because it was not re-read
    // never overwrites a shown text. Example: a date update sets 0x2. Since 0x2 & 0xd is 0, the
    // letter is neither re-read nor re-rendered, while 0x2 & 0xe rewrites the date.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.dateText, viewModelDateTextGetValue);
    }
    // The listener never changes, so only a full rebind sets it.
    if ((dirtyFlags & 0x8L) != 0) {
      this.signButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      HomeBindingsKt.setHtmlText(this.titleText, viewModelOfferLetterTextGetValue);
    }
  }

  /**
   * sourceId and the clicked view are not checked, since the sign button's listener, created with
   * id 1, is the only one routed here.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    OfferLetterViewModel viewModel = mViewModel;
    // A click before the view model is set does nothing.
    if (viewModel != null) {
      viewModel.requestBadgeDialog();
    }
  }
}
