/*
 * Binds one language cell. setLanguage, called directly or through setVariable with BR.language,
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings then writes the language's
 * name into the text view held in slot 1. The card and the selected-mark image go to the
 * superclass. The mark is only looked up and never bound here, so its state is set elsewhere.
 * Dirty flags are read and cleared under the binding's lock.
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

import com.alravan.frapp.BR;
import com.alravan.frapp.R;
import com.alravan.frapp.models.AppLanguage;

/**
 * Binding for a language cell: shows the language's name; the selected mark is found by id.
 */
public class LanguageItemBinding extends AppLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The mark has no binding expression, so it is found by its view id and placed in slot 2.
    // Slots 0 and 1 are found through their layout tags instead.
    sViewsWithIds.put(R.id.language_selected, 2);
  }

  @NonNull
  private final AppCompatTextView mboundView1;

  // Bit 0x1 is the language, 0x2 a full rebind.
  private long mDirtyFlags = -1L;

  public LanguageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the card root at 0, the bound name at 1 and the selected mark at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Only tagged views need their tags cleared; the mark, matched by id, carries none.
    this.languageCard.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Schedules a first pass; with no language set yet, that pass writes a null name.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.language == variableId) {
      setLanguage((AppLanguage) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The old and new languages are never compared, so every call sets the bit and forces a pass,
   * even with the same instance.
   */
  public void setLanguage(@Nullable AppLanguage language) {
    this.language = language;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.language);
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
    AppLanguage language = this.language;
    String languageName = null;
    // Either the language bit or the full-rebind bit refreshes the name. A null language writes
    // null and clears any name shown before.
    if ((dirtyFlags & 0x3L) != 0) {
      if (language != null) {
        languageName = language.getName();
      }
      TextViewBindingAdapter.setText(this.mboundView1, languageName);
    }
  }
}
