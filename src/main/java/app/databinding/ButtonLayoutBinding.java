/*
 * Base binding for a button layout that keeps only its ConstraintLayout. The two buttons, the
 * chronometer and the text view passed to the constructor get no field here.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton materialButton, ConstraintLayout layout, MaterialButton materialButton2,
      Chronometer chronometer, AppCompatTextView appCompatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

}
