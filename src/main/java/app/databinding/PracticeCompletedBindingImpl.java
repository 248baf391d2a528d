/*
 * Concrete binding for the practice-completed layout that routes the continue button's click to
 * the view model. The constructor maps the layout's views into an array, stores the root and
 * button, and creates a ClickHandler with this and id 1 as the listener; invalidateAll then marks
 * a full rebind. executeBindings attaches the listener only when the full-rebind bit is set, and
 * _internalCallbackOnClick calls complete() on whatever view model is set at click time, doing
 * nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedViewModel;

import listeners.ClickHandler;

public class PracticeCompletedBindingImpl extends PracticeCompletedBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final View.OnClickListener mboundView1;

  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full rebind; the starting -1 sets every bit until the
   * constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array from mapBindings; slots 0 and 1, the root and
    // the continue button, are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.practice_complete_text, 2);
    sViewsWithIds.put(androidx.lifecycle.extensions.R.id.icon, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.animation_view, 5);
  }

  public PracticeCompletedBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PracticeCompletedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.continueButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mboundView1 = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
      setViewModel((InteractiveScriptPracticeCompletedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(InteractiveScriptPracticeCompletedViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Setting bit 0x1 alone does not pass the 0x2 test in executeBindings, so a new view model
      // does not re-attach the listener; the click callback reads mViewModel when it fires
      // instead.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copy and clear the flags under the lock so a change made while binding stays set for the
      // next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.continueButton.setOnClickListener(mboundView1);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    InteractiveScriptPracticeCompletedViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads mViewModel once into a local so the null check and the call use the same object.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.complete();
    }
  }
}
