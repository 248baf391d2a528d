/*
 * Hosts a data-bound screen backed by RedialViewModel and ends it on a timer. onCreate inflates
 * the layout, gives the binding the view model and this activity as lifecycle owner, then posts a
 * delayed finish on the main looper.
 */
package com.alravan.frapp.ui.interactiveScript.redial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.alravan.frapp.R
import app.databinding.RedialBinding

/**
 * Shows the redial screen and closes itself after six seconds.
 */
class RedialActivity : RedialBaseActivity() {


    private val viewModel: RedialViewModel by viewModels()
    private lateinit var binding: RedialBinding


  companion object{
      fun createIntent(context: Context) = Intent(context, RedialActivity::class.java)
  }

    override fun onCreate(savedInstanceState: Bundle?) {

     super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_redial)
        binding.setViewModel(viewModel)

        // Setting the lifecycle owner lets LiveData bound in the layout refresh the views while
        // this activity is active.
        binding.lifecycleOwner = this

        Handler(Looper.getMainLooper()).postDelayed({
           this.finish()
        }, 6000)

    }


}
