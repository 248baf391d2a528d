/*
 * Three calls form the contract: the owner's lifecycle, each tick's milliseconds left, and the
 * end.
 */
package common;

import androidx.lifecycle.Lifecycle;

/**
 * Receives the ticks of a LifecycleAwareCountDownTimer, which follows the lifecycle given here.
 */
public interface CountDownCallback {
  Lifecycle getLifecycle();

  void onTick(long millisUntilFinished);

  void onFinish();
}
