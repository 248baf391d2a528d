/*
 * Abstract binding for the cell_project_training_module layout that exposes a card, an expandable
 * layout and several icons and labels to code. It declares no bindable variables, and its static
 * inflate methods build the concrete subclass from the layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;

public abstract class ProjectTrainingModuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatImageView moduleIcon;

  @NonNull
  public final AppCompatTextView moduleSubtitle;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatTextView label4;

  /**
   * The argument order is fixed. Several AppCompatImageView and AppCompatTextView parameters share
   * a type, so a swapped pair would compile and bind the wrong view.
   */
  protected ProjectTrainingModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView endIcon, ConstraintLayout expandableLayout, MaterialCardView card,
      AppCompatImageView image1, AppCompatTextView label1, AppCompatImageView moduleIcon,
      AppCompatTextView moduleSubtitle, AppCompatTextView label3, AppCompatImageView image3,
      AppCompatTextView label4, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.expandableLayout = expandableLayout;
    this.card = card;
    this.image1 = image1;
    this.label1 = label1;
    this.moduleIcon = moduleIcon;
    this.moduleSubtitle = moduleSubtitle;
    this.label3 = label3;
    this.image3 = image3;
    this.label4 = label4;
  }

  /**
   * Uses the default binding component. root must be non-null here, and attachToRoot decides
   * whether the new view is added to root or only takes its layout parameters from it.
   */
  @NonNull
  public static ProjectTrainingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a custom binding component; both overloads end in inflateInternal with
   * R.layout.cell_project_training_module.
   */
  @NonNull
  @Deprecated
  public static ProjectTrainingModuleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectTrainingModuleBinding>inflateInternal(inflater, R.layout.cell_project_training_module, root, attachToRoot, component);
  }
}
