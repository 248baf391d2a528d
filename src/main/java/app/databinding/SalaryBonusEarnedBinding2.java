/*
 * Binds a bonus-earned screen whose only dynamic part is a continue button wired to
 * SalaryBonusEarnedViewModel.trigger. The constructor maps eight views, clears the tags of the
 * root and the button, and calls invalidateAll. Nothing in the model is observed. executeBindings
 * only installs the click listener on a full refresh, and the click handler reads mViewModel at
 * click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

import listeners.ClickHandler;

public class SalaryBonusEarnedBinding2 extends SalaryBonusEarnedBinding implements ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 7 are views with ids only. Slot 1 is the continue button and slot 0 is the root.
    sViewsWithIds.put(R.id.bonus_earned_text, 2);
    sViewsWithIds.put(R.id.bonus_earned_subtitle, 3);
    sViewsWithIds.put(R.id.coin_icon, 4);
    sViewsWithIds.put(R.id.amount_text, 5);
    sViewsWithIds.put(R.id.date_text, 6);
    sViewsWithIds.put(R.id.animation_view, 7);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback5;

  public SalaryBonusEarnedBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SalaryBonusEarnedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0: no LiveData or other observable is watched.
      super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.continueButton.setTag(null);
        setRootTag(root);
        // _internalCallbackOnClick has a single action, so the id 1 passed here is not checked
        // there.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Here 0x2 is the full-refresh bit, and it is the only bit executeBindings tests.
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
      setViewModel((com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets 0x1 and requests a rebind, but executeBindings does nothing for that bit. The new
      // model takes effect because the click handler reads mViewModel when clicked.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so the switch is empty. Every field change reports false and
    // triggers no rebind.
    switch (localFieldId) {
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
    // Example: right after construction the flags are 0x2, so the listener is installed. A later
    // setViewModel leaves 0x1, and since 0x1 & 0x2 is 0, nothing is touched.
    if ((dirtyFlags & 0x2L) != 0) {

        this.continueButton.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    com.alravan.frapp.ui.salaryBonusEarned.SalaryBonusEarnedViewModel viewModel = mViewModel;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click before any model is set does nothing.
    if (viewModelJavaLangObjectNull) {


        viewModel.trigger();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
