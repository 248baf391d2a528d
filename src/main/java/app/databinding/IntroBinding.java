/*
 * Binds one Intro model to an onboarding card: background colour resource, image, subtitle and
 * title. setIntro stores the model, sets dirty bit 1 and requests a rebind. executeBindings reads
 * the four model values once and applies them together whenever bit 1 or the full-invalidation bit
 * 2 is set. The remaining views, such as the card, swipe hint and get-started button, are only
 * resolved and handed to the superclass.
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
import com.alravan.frapp.ui.home.HomeBindingsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class IntroBinding extends CellIntroBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views without binding tags are found by id into slots 4 to 9 of the ten-slot array. Slots 0
    // to 3 come from tags: the root layout and the three bound views.
    sViewsWithIds.put(R.id.card, 4);
    sViewsWithIds.put(R.id.card_text, 5);
    sViewsWithIds.put(R.id.swipe_image, 6);
    sViewsWithIds.put(R.id.swipe_text, 7);
    sViewsWithIds.put(R.id.swipe_group, 8);
    sViewsWithIds.put(R.id.get_started_button, 9);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  // long field to indicate when bindings are dirty
  private long mDirtyFlags = -1;

  public IntroBinding(@NonNull DataBindingComponent _bindingComponent,
      @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, sIncludes, sViewsWithIds));
  }

  private IntroBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (com.google.android.material.card.MaterialCardView) _bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[5]
        , (com.google.android.material.button.MaterialButton) _bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) _bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[3]
        , (androidx.constraintlayout.widget.Group) _bindings[8]
        , (com.airbnb.lottie.LottieAnimationView) _bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) _bindings[2]
        );
    this.rootLayout = (ConstraintLayout) _bindings[0];
    this.rootLayout.setTag(null);
    // Only the root and the three views this binding writes to carried tags, so only they have
    // their tags cleared.
    this.imageView.setTag(null);
    this.subtitleView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.alravan.frapp.models.Intro intro = this.intro;
    // These defaults stand in for a null intro: colour and image resource 0 and null texts. They
    // are still applied, so clearing the model resets all four views.
    int introBgColor = 0;
    int introImageId = 0;
    java.lang.String introTitle = null;
    java.lang.String introSubtitle = null;
    // The model getters run at most once per pass, and only when the model or everything changed.
    if ((dirtyFlags & 0x3L) != 0) {
      if (intro != null) {
        introBgColor = intro.getBgColor();
        introTitle = intro.getTitle();
        introImageId = intro.getImageId();
        introSubtitle = intro.getSubtitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setIntro(null) after a bound model leaves flags at 1. Since 1 & 3 is non-zero,
      // all four views receive the defaults 0, 0, null and null.
      HomeBindingsKt.setBackgroundColorRes(this.rootLayout, introBgColor);
      HomeBindingsKt.setImageResId(this.imageView, introImageId);
      TextViewBindingAdapter.setText(this.subtitleView, introSubtitle);
      TextViewBindingAdapter.setText(this.footerView, introTitle);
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
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (com.alravan.frapp.BR.intro == variableId) {
      setIntro((com.alravan.frapp.models.Intro) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntro(@Nullable com.alravan.frapp.models.Intro intro) {
    this.intro = intro;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The id passed here is forwarded unchanged to any property-change listeners registered on
    // this binding.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

}
