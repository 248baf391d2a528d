/*
 * Abstract binding for a language and talent-skills layout. It keeps a chip group, a button, an
 * auto-complete input and a divider as public fields, and it holds a view model that getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alravan.frapp.ui.languageTalentSkills.LanguageTalentSkillsViewModel;

public abstract class LanguageTalentSkillsBinding extends ViewDataBinding {
  public final com.google.android.material.chip.ChipGroup chipGroup;
  public final com.google.android.material.button.MaterialButton button;
  public final androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteInput;
  public final View dividerView;

  protected LanguageTalentSkillsViewModel mViewModel;

  protected LanguageTalentSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.chip.ChipGroup chipGroup,
      com.google.android.material.button.MaterialButton button,
      androidx.core.widget.NestedScrollView nestedScroll,
      androidx.appcompat.widget.AppCompatAutoCompleteTextView autoCompleteInput,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.button = button;
    this.autoCompleteInput = autoCompleteInput;
    // The divider parameter is exposed as dividerView.
    this.dividerView = divider;
  }

  public abstract void setViewModel(LanguageTalentSkillsViewModel viewModel);

  /**
   * Returns mViewModel as is. It stays null until a subclass assigns it, because this class never
   * does.
   */
  public LanguageTalentSkillsViewModel getViewModel() {
      return mViewModel;
  }
}
