/*
 * Stores the timer card's views, already looked up by a subclass, as public final fields, so
 * callers can drive the chronometer and the buttons directly. It keeps no other state.
 */
package app.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the session timer card: the running time, its chronometer and the pause/resume and
 * end-session buttons. No variables are bound.
 */
public abstract class TimerLayoutBinding extends ViewDataBinding {
  public final MaterialButton endSessionButton;

  public final ConstraintLayout layout;

  public final MaterialButton pauseResumeButton;

  public final Chronometer timer;

  public final AppCompatTextView timerText;

  protected TimerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton endSessionButton, ConstraintLayout layout, MaterialButton pauseResumeButton,
      Chronometer timer, AppCompatTextView timerText) {
    // The local field count is passed through unchanged; with no variables, a subclass has nothing
    // to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.endSessionButton = endSessionButton;
    this.layout = layout;
    this.pauseResumeButton = pauseResumeButton;
    this.timer = timer;
    this.timerText = timerText;
  }
}
