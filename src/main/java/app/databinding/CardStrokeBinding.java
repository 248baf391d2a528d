/*
 * Binds a stroked card holding one icon to two variables: an optional icon resource and a title
 * string. Each setter stores the value in an inherited field, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and touches only the
 * views whose inputs changed. Bit 1 marks the icon resource, bit 2 the title and bit 4 a full
 * invalidation, so masks 5 and 6 each mean "this input, or everything".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.ui.home.HomeBindingsKt;

public class CardStrokeBinding extends IconTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView card;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public CardStrokeBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array from the tagged views under root: slot 0 is the card and
    // slot 1 the icon. With no includes and no id table, only tagged views are found.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CardStrokeBinding(DataBindingComponent bindingComponent, View root,
      Object[] views) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) views[1]
        );
    // The view tags were only needed by mapBindings to locate the views, so they are cleared.
    // invalidateAll then replaces the initial -1 flags with bit 4, so the first pass runs every
    // branch.
    this.icon.setTag(null);
    this.card = (MaterialCardView) views[0];
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for any variable id this layout does not declare, so the caller learns the
    // value was not taken.
    if (com.alravan.frapp.BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (com.alravan.frapp.BR.iconRes == variableId) {
      setIconRes((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long j;
    synchronized(this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Integer iconRes = this.mIconRes;
    String title = this.mText;
    boolean hasIcon = false;
    int strokeWidth = 0;
    // Example: after only setTitle, j is 2. Then 2 & 5 is 0, so the stroke is left alone, while 2
    // & 6 is non-zero, so the image is reloaded.
    if ((j & 5) != 0) {
      hasIcon = iconRes != null;
      if ((j & 5) != 0) {
        j |= hasIcon ? 16L : 8L;
      }
    }
    if ((j & 5) != 0) {
      // A null icon resource leaves the width at 0; otherwise the Integer is unboxed into the
      // width.
      if (hasIcon) {
        strokeWidth = iconRes;
      }
      strokeWidth = ViewDataBinding.safeUnbox(strokeWidth);
    }
    if ((6 & j) != 0) {
      // Runs for mask 6, meaning a title change or a full rebind, and passes null as the last
      // argument.
      HomeBindingsKt.loadImageWithFallback(this.icon, title, null);
    }
    if ((j & 5) != 0) {
      this.card.setStrokeWidth(strokeWidth);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mText = title;
    // The flag update is locked because executeBindings swaps the flags out under the same lock;
    // the field write before it is not locked.
    synchronized(this) {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setIconRes(@Nullable Integer iconRes) {
    this.mIconRes = iconRes;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
}
