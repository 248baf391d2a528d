package com.alravan.frapp.utils

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import rb.CountDownCallback

/**
 * millisInFuture is compared with System.currentTimeMillis in isFinished, yet is also given to
 * CountDownTimer as a duration.
 */
class LifecycleAwareCountDownTimer(millisInFuture: Long,
                                         private val countDownInterval: Long = 1000,
                                         private val callback: CountDownCallback):
    DefaultLifecycleObserver {

    private var timer: CountDownTimer? = null
    private val millisInFuture: Long = millisInFuture

    /**
     * Any running timer is cancelled first, so repeated calls never leave two timers ticking.
     */
    fun start2() {
        timer?.cancel()
        timer = null
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
               callback.onCountDownFinish()
                this@LifecycleAwareCountDownTimer.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
               callback.onCountDownTick(millisUntilFinished)
            }
        }
        timer?.start()
    }

    init {
        // Registers at construction, so the timer starts on the owner's next onResume.
        callback.lifecycle.addObserver(this)
    }

    /**
     * Pause only stops ticks; resume builds a new timer from the full millisInFuture again.
     */
    override fun onPause(owner: LifecycleOwner) {
        timer?.cancel()
    }


    override fun onResume(owner: LifecycleOwner) {
        if(isFinished()){
            cancel()
        }else{
            start2()
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        cancel()
    }

    private fun isFinished(): Boolean{
        // Example: millisInFuture 1000 against a current time far larger is always finished.
        return (millisInFuture - System.currentTimeMillis()) <= 0
    }

    /**
     * Also removes the observer, so after cancel the timer no longer restarts on resume.
     */
    fun cancel(){
        timer?.cancel()
        callback.lifecycle.removeObserver(this)
    }
}
