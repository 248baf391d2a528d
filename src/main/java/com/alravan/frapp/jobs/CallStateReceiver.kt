/*
 * Relays the "state" string extra of each received broadcast into one LiveData kept in the
 * companion object, so every receiver instance shares it.
 */
package com.alravan.frapp.jobs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData

class CallStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with no intent or no "state" extra post nothing.
        intent?.getStringExtra("state")?.also {
            stateLiveData.postValue(it)
        }
    }

    companion object {
        private val stateLiveData = MutableLiveData<String>()
    }
}
