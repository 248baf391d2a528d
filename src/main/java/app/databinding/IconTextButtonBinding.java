/*
 * Binds a layout of an icon, two text views and an action button to four variables. Each setter
 * stores its value in a field of EmptyStateBinding, ORs its own bit into mDirtyFlags, notifies
 * property listeners and requests a rebind. executeBindings later copies and clears the flags
 * under the lock and writes only the views whose bits are set. invalidateAll sets bit 0x10, which
 * every mask in executeBindings includes, so a full pass refreshes all four views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class IconTextButtonBinding extends EmptyStateBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No id-only views here: all five slots that mapBindings fills (0 root, 1 icon, 2 title, 3
   * action text, 4 button) are written to in executeBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds = null;
  private final androidx.appcompat.widget.AppCompatImageView iconView;
  private final androidx.appcompat.widget.AppCompatTextView titleView;
  private final androidx.appcompat.widget.AppCompatTextView actionTextView;
  private final android.widget.LinearLayout rootLayout;

  /**
   * Bits: 0x1 setIcon, 0x2 setSubtitle, 0x4 setTitle, 0x8 setActionText, 0x10 invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public IconTextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private IconTextButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        );
    // Each view's tag is cleared once the view has been captured into its field.
    this.actionButton.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleView.setTag(null);
    this.actionTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.actionTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setTitle(String subtitle) {
    this.subtitleText = subtitle;
    // The bit is set under the same lock that executeBindings holds while it reads and resets the
    // flags, so a pass can't wipe this bit out between its read and its reset.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // The number passed to notifyPropertyChanged is the binding-resource id announced to
    // listeners; each setter uses its own.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setIcon(Drawable icon) {
    this.iconDrawable = icon;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String title) {
    this.actionText = title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setActionText(String actionText) {
    this.titleText = actionText;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (com.alravan.frapp.BR.icon == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (com.alravan.frapp.BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (com.alravan.frapp.BR.actionText == variableId) {
      setActionText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and zeroed in one locked step. A setter called during the rest of this pass
    // marks a new bit, which a later pass picks up.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String actionButtonText = null;
    android.graphics.drawable.Drawable iconDrawable = this.iconDrawable;
    java.lang.String actionText = this.actionText;
    java.lang.String subtitleText = this.subtitleText;
    java.lang.String titleText = this.titleText;

    int actionButtonVisibility = 0;
    boolean subtitleTextIsNull = false;

    // 0x14 means that setTitle or invalidateAll ran; both refresh the action button from
    // subtitleText.
    if ((dirtyFlags & 0x14L) != 0) {
        subtitleTextIsNull = subtitleText == null;
        boolean subtitleTextIsEmpty = TextUtils.isEmpty(subtitleText);
        if ((dirtyFlags & 0x14L) != 0) {
            if (subtitleTextIsNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            if (subtitleTextIsEmpty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        // the button is hidden while its text is empty
        actionButtonVisibility = (subtitleTextIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
    }

    if ((dirtyFlags & 0x14L) != 0) {
        // Null becomes an empty string before setText. A null subtitleText is also empty for
        // TextUtils.isEmpty, so the button is GONE and blank. Example: "Retry" gives VISIBLE with
        // text "Retry"; null gives GONE with text "".
        actionButtonText = subtitleTextIsNull ? "" : subtitleText;
    }

    if ((dirtyFlags & 0x14L) != 0) {
        this.actionButton.setVisibility(actionButtonVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
    }
    // The masks 0x11, 0x12 and 0x18 pair each view's setter bit with 0x10. So an icon-only change
    // (flags 0x1) updates only iconView.
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, actionText);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, titleText);
    }
  }
}
