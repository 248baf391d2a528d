/*
 * Base binding for a training test cell. It holds the icon, the start and result cards, the title
 * and status views, and the test model that a subclass's setTrainingTest stores. inflate builds it
 * from the cell_training_test layout, using DataBindingUtil's default component unless a component
 * is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.alravan.frapp.R;
import com.alravan.frapp.models.TrainingTest;

public abstract class CellTrainingTestBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final MaterialCardView startCard;

  public final MaterialCardView resultCard;

  public final AppCompatTextView titleText;

  public final AppCompatTextView statusText;

  /**
   * There is no getter, so only subclasses read this field.
   */
  protected TrainingTest trainingTest;

  /**
   * iconBg, startText, scoreText and passText are accepted but get no field.
   */
  protected CellTrainingTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatImageView iconBg, MaterialCardView startCard,
      AppCompatTextView startText, MaterialCardView resultCard, AppCompatTextView titleText,
      AppCompatTextView scoreText, AppCompatTextView passText, AppCompatTextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.startCard = startCard;
    this.resultCard = resultCard;
    this.titleText = titleText;
    // statusText holds the view passed as resultText, the last constructor argument, rather than a
    // separate status view.
    this.statusText = resultText;
  }

  public static CellTrainingTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellTrainingTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.cell_training_test, root, attachToRoot, component);
  }

  public abstract void setTrainingTest(TrainingTest trainingTest);
}
