/*
 * Asks an inactive caller whether they are looking for work. Each of the two buttons submits a
 * fixed status through InActiveCallerViewModel, and the screen opens home once the view model
 * reports that the status was saved.
 */
package com.alravan.frapp.ui.inactiveCallers

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alravan.frapp.R
import com.alravan.frapp.ui.home.HomeActivity
import app.databinding.ButtonsBinding
import app.view.EventObserver

class NotWorkingActivity : BaseInactiveCallersActivity<ButtonsBinding>(R.layout.activity_inactive_caller_preference_update) {

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK empties the existing task, so this screen becomes the
         * only one in it.
         */
        fun createIntent(context: Context) =
            Intent(context, NotWorkingActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
    }

    private val viewModel: InActiveCallerViewModel by viewModels()

    private fun onNotLookingClick(view: View) {
        viewModel.submitStatus("not_looking_to_work")
    }

    private fun onLookingClick(view: View) {
        viewModel.submitStatus("looking_to_work")
    }

    private fun startHomeActivity() {
        startActivity(HomeActivity.buildIntent(this))
    }

    override fun initData() {
        viewModel.resultLiveData.observe(
            this,
            EventObserver {
                startHomeActivity()
            }
        )
    }

    /**
     * The secondary button means not looking and the primary button means looking.
     */
    override fun initView() {
        (binding as ButtonsBinding).secondaryButton.setOnClickListener { onNotLookingClick(it) }
        (binding as ButtonsBinding).primaryButton.setOnClickListener { onLookingClick(it) }
    }

}
