/*
 * Runs a CountDownTimer toward a fixed deadline and follows the lifecycle supplied by the
 * callback. The init block registers the timer as an observer, and because a LifecycleRegistry
 * replays events up to its current state, a resumed owner gets onResume and starts counting at
 * once. Pause cancels the running timer, and resume builds a fresh one for the time left, or
 * unregisters if the deadline has passed. Ticks and the finish are forwarded to the callback, and
 * cancel both stops the timer and unregisters it from the lifecycle.
 */
package com.alravan.frapp.utils

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import common.CountDownCallback

/**
 * Counts down millisInFuture from construction; the deadline is fixed then, so a pause does not
 * move it.
 */
class LifecycleAwareCountDownTimer(millisInFuture: Long,
                                         private val countDownInterval: Long = 1000,
                                         private val callback: CountDownCallback):
    DefaultLifecycleObserver {

    private var timer: CountDownTimer? = null
    private val deadline: Long = System.currentTimeMillis() + millisInFuture

    /**
     * Cancels any earlier timer so only one ever ticks; the length is recomputed from the
     * deadline, and a non-positive length makes CountDownTimer call onFinish right away.
     */
    fun start() {
        timer?.cancel()
        timer = null
        timer = object : CountDownTimer(deadline - System.currentTimeMillis(), countDownInterval) {
            override fun onFinish() {
               callback.onFinish()
                // After finishing, the observer is removed so later resumes do not restart the
                // countdown.
                this@LifecycleAwareCountDownTimer.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
               callback.onTick(millisUntilFinished)
            }
        }
        timer?.start()
    }

    init {
        callback.lifecycle.addObserver(this)
    }

    /**
     * Pause only stops ticks; resume builds a new timer for the time left until the deadline.
     */
    override fun onPause(owner: LifecycleOwner) {
        timer?.cancel()
    }


    override fun onResume(owner: LifecycleOwner) {
        // An expired deadline unregisters the observer instead of starting a timer.
        if(isFinished()){
            cancel()
        }else{
            start()
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }

    private fun isFinished(): Boolean{
        return (deadline - System.currentTimeMillis()) <= 0
    }

    /**
     * Stops ticks and removes the lifecycle observer; start can still be called directly
     * afterwards, but lifecycle events no longer drive it.
     */
    fun cancel(){
        timer?.cancel()
        callback.lifecycle.removeObserver(this)
    }
}
