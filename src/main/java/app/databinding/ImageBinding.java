/*
 * Binds one image view to a string. Setting the string marks the binding dirty, and the next
 * executeBindings passes it to HomeBindingsKt.loadImage. Nothing is observed, so onFieldChange
 * never reports a change, and only setText or invalidateAll cause a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.BR;
import com.alravan.frapp.ui.home.HomeBindingsKt;

/**
 * Binding for the image preview: the root image loads the URL held in the text variable.
 */
public class ImageBinding extends StringFieldBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final AppCompatImageView mboundView0;

  // Bit 0x1 is the text, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  /**
   * The layout's only view is the root, so mapBindings needs one slot and no id table.
   */
  public ImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed.
    super(bindingComponent, root, 0);
    this.mboundView0 = (AppCompatImageView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is inside the 0x3 mask below, so a full rebind calls loadImage even while text is
      // still unset.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other variable id is refused by returning false.
    if (BR.text == variableId) {
      setText((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setText(@Nullable String text) {
    // Stored in the base class's field, where executeBindings reads it.
    this.text = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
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
      mDirtyFlags = 0;
    }
    String text = this.text;
    // Either bit triggers a reload, and a null text is passed on to loadImage as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      HomeBindingsKt.loadImage(this.mboundView0, text);
    }
  }
}
