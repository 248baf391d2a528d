/*
 * Holds a job-seeking banner with an icon, title, subtitle and two buttons, and binds no
 * variables. Every view except the root is located by id into a six-slot array and passed to the
 * superclass. The dirty flag exists only for the pending-binding cycle: invalidateAll sets it to
 * 1, hasPendingBindings reports it, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.R;

public class JobBannerBinding extends ButtonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is reserved for the tagged root layout; the five id entries fill slots 1 to 5, which
    // the constructor then casts.
    sViewsWithIds.put(R.id.ic_banner, 1);
    sViewsWithIds.put(androidx.lifecycle.extensions.R.id.title, 2);
    sViewsWithIds.put(R.id.sub_title, 3);
    sViewsWithIds.put(R.id.button_looking_for_job, 4);
    sViewsWithIds.put(R.id.button_not_now, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public JobBannerBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
  }

  private JobBannerBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    // Argument order is the superclass's: the two buttons first, then the icon, subtitle and
    // title.
    super(_bindingComponent, _root, 0
        , (com.google.android.material.button.MaterialButton) _bindings[4]
        , (com.google.android.material.button.MaterialButton) _bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so a rebind only resets the flag to 0, after which
    // hasPendingBindings reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // No observable fields are registered, so change callbacks are ignored.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
}
