/*
 * Binds a language and skills screen to a LanguageTalentSkillsViewModel. A save button calls
 * onSaveClicked, and a ProgressBar's visibility follows the model's loading LiveData. The
 * constructor maps seven views, keeps the root and the progress bar as private fields, and calls
 * invalidateAll to schedule the first pass. setViewModel and loading changes set bits in
 * mDirtyFlags; executeBindings copies and clears them, re-registers the LiveData, and installs the
 * click listener only on a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class LanguageTalentSkillsBinding2 extends LanguageTalentSkillsBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 hold views that have ids but no expressions. Slot 1, the button, and slot 2,
    // the progress bar, are the bound views, and slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.search_edit_text, 4);
    sViewsWithIds.put(R.id.scroll_view, 5);
    sViewsWithIds.put(R.id.chip_group, 6);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The ProgressBar in slot 2 has no public field. Only executeBindings changes its visibility.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  private final View.OnClickListener mCallback4;

  public LanguageTalentSkillsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LanguageTalentSkillsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 1: the loading LiveData is observed as local field 0.
      super(bindingComponent, root, 1
            , (com.google.android.material.chip.ChipGroup) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // There is only one callback. _internalCallbackOnClick ignores the source id and always
        // treats the click as save.
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-refresh bit. Because it falls inside the 0x7 mask, it makes
            // executeBindings install the button listener and recompute visibility.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel ViewModel) {
    // Bit 0x2 re-reads loading for the new model without reinstalling the listener, since the
    // listener reads mViewModel when clicked.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the loading LiveData registered in executeBindings.
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized(this) {
                  // 0x1 means loading changed. Returning true tells the framework a rebind is
                  // needed.
                  mDirtyFlags |= 0x1L;
              }
              return true;
          }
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
    boolean viewModelLoadingValue = false;
    com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    // progress is shown only while loading is true
    int viewModelLoadingViewVisibleViewGone = 0;



    // Example: loading changes from false to true, onChangeViewModelLoading sets 0x1, and this
    // pass reads true, so the progress bar becomes VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {




        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        }

        // When there is no model, null is passed, which drops any earlier observation. A later
        // model's LiveData is then the one watched.
        updateLiveDataRegistration(0, viewModelLoading);


        // safeUnbox turns a null LiveData or a null value into false. The progress bar stays
        // hidden until loading is explicitly true.
        viewModelLoadingValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelLoadingValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


        viewModelLoadingViewVisibleViewGone = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Skipped when only 0x1 or 0x2 is set; the listener installed on the first pass stays in
    // place.
    if ((dirtyFlags & 0x4L) != 0) {

        this.button.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // GONE, unlike INVISIBLE, frees the bar's layout space while loading is false.
        this.mboundView2.setVisibility(viewModelLoadingViewVisibleViewGone);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Without a model the save click is ignored.
    if (viewModelJavaLangObjectNull) {




            viewModel.onSaveClicked();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
