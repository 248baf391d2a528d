/*
 * Connects the call-experience screen to an InteractiveScriptCallExperienceViewModel through a
 * two-way text binding and three click callbacks. The constructor locates fifteen views with
 * mapBindings, then calls invalidateAll, which queues the first executeBindings pass. Changes
 * arrive through setViewModel or through the observed experience LiveData; each one sets a bit in
 * mDirtyFlags under the object lock. executeBindings later takes and clears those bits to decide
 * what to refresh. Edits in inputEdit flow back into the same LiveData through the inverse
 * listener, and clicks reach _internalCallbackOnClick, which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import listeners.ClickHandler;

public class InteractiveScriptCallExperienceBinding2 extends InteractiveScriptCallExperienceBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These entries put views that have ids but no binding expressions into fixed slots 5 to 14 of
    // the bindings array. Slot 0 is the root, and slots 1 to 4 are the four directly bound views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.app_blue_toolbar, 6);
    sViewsWithIds.put(R.id.toolbarTitle, 7);
    sViewsWithIds.put(R.id.call_experience_text, 8);
    sViewsWithIds.put(R.id.experience_card, 9);
    sViewsWithIds.put(R.id.feedback_text, 10);
    sViewsWithIds.put(R.id.search_card, 11);
    sViewsWithIds.put(R.id.sheet, 12);
    sViewsWithIds.put(R.id.drag_layout, 13);
    sViewsWithIds.put(R.id.main_card, 14);
  }

  /**
   * This is the root CoordinatorLayout from slot 0. It has no public field, and the constructor
   * only resets its tag.
   */
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback1;
  // writes the edited text back into the view model's experience LiveData
  private InverseBindingListener textBinding2InputEditemptyAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current text as a String so it can be pushed into the model. If there is no view
      // model, or the experience LiveData is null, the edit is dropped and the model keeps its old
      // value.
      String textBinding2InputEditgetValue0 = TextViewBindingAdapter.getTextString(inputEdit);
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExperience = null;
      boolean viewModelJavaLangObjectNull = false;
      com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModelExperience = viewModel.getExperience();

        if ((viewModelExperience) != null) {
          viewModelExperience.setValue(((java.lang.String) (textBinding2InputEditgetValue0)));
        }
      }
    }
  };

  public InteractiveScriptCallExperienceBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 15 is the size of the bindings array: the root, four directly bound views and ten
      // id-mapped views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private InteractiveScriptCallExperienceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the local field count: a single observable, the experience LiveData, is tracked
      // as local field 0. Each cast takes a fixed slot from the bindings array, so slot numbers
      // must stay in step with sViewsWithIds and the layout; for example, slot 3 is the only
      // AppCompatEditText.
      super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags on the four bound views and the root. setRootTag then marks the root so
        // DataBindingUtil can later find this binding from the root view.
        this.callCard.setTag(null);
        this.titleText.setTag(null);
        this.inputEdit.setTag(null);
        this.submitCard.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback ids map to actions in _internalCallbackOnClick: 1 thumbs up, 2 thumbs down, 3 submit.
        mCallback2 = new ClickHandler(this, 2);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // This call must come last. It sets the full-refresh bit and requests a rebind, so
        // listeners and text are installed only after every field above exists.
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns instead of ORing, which also replaces the all-ones starting value. 0x4 is
            // the full-refresh bit and falls inside the 0x7 mask, so every binding step runs on
            // the next pass.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel ViewModel) {
    // The model is stored before bit 0x2 is marked, so the rebind reads the new instance. Bit 0x2
    // triggers only the LiveData and text steps, not listener installation.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.alravan.frapp.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller knows the variable was not consumed here.
    if (com.alravan.frapp.BR.viewModel == variableId) {
      setViewModel((com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel) variable);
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
            // Local field 0 is the experience LiveData registered in executeBindings. No other ids
            // are observed.
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelData, int fieldId) {
      switch (fieldId) {
          case 0: {
              synchronized(this) {
                  // Bit 0x1 records that the LiveData value changed. Returning true asks the
                  // framework to schedule a rebind.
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
        // The flags are copied and cleared under the lock. Changes made during this pass set fresh
        // bits and cause another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String textBindingInputEditEmpty = null;
    com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelData = null;

    // Runs for any of the three bits. Example: after setViewModel the flags are 0x2, and 0x2 & 0x7
    // is nonzero, so the new model's experience LiveData is fetched and re-registered, while the
    // 0x4 block below is skipped.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelData = viewModel.getExperience();
                }
                // Re-registering slot 0 moves observation to the current LiveData. With a null
                // model it passes null, which stops observing and leaves the text null.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    textBindingInputEditEmpty = viewModelData.getValue();
                }
    }
    // Only a full invalidation (0x4) installs the listeners. They are reused across passes because
    // their handlers read mViewModel at click or edit time.
    if ((dirtyFlags & 0x4L) != 0) {

        this.callCard.setOnClickListener(mCallback1);
        this.titleText.setOnClickListener(mCallback2);
        // Only the after-change hook is set. The inverse listener receives each edit, and the
        // before-change and on-change slots are cleared.
        TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, textBinding2InputEditemptyAttrChanged);
        this.submitCard.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The library's setText skips the write when the text is unchanged. This keeps the echo of
        // the user's own edit from resetting the field.
        TextViewBindingAdapter.setText(this.inputEdit, textBindingInputEditEmpty);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mViewModel is read at click time, so a model set after the listeners were installed is still
    // used.
    com.alravan.frapp.ui.interactiveScript.callExperience.InteractiveScriptCallExperienceViewModel viewModel = mViewModel;
    java.lang.String viewModelSetExperienceThumbsup = "thumbsup";
    boolean viewModelJavaLangObjectNull = false;
    java.lang.String viewModelSetExperienceThumbsdown = "thumbsdown";



    // With a null model every click does nothing, and an unknown sourceId does nothing either.
    switch(sourceId) {
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.setExperience(viewModelSetExperienceThumbsup);
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.setExperience(viewModelSetExperienceThumbsdown);
        }
        break;
      }
      case 3: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.submitExperience();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
