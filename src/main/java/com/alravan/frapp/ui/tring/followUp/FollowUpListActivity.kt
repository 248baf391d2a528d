/*
 * Shows the follow-up tasks of a tele application that is passed in through the intent, and routes
 * the user on from them. onCreate unwraps the application into FollowUpViewModel, starts
 * loadTasks, and then reacts to the view model's LiveData. A task list fills the RecyclerView, and
 * a single task opens TringCallActivity. Dialog events show a confirmation dialog whose primary
 * action runs the event's callback, finishEvent goes back, and loadingEvent shows or hides a
 * loading dialog. Tapping a listed task opens FollowUpDetailActivity, and destroying the screen
 * sends a refresh broadcast.
 */
package com.alravan.frapp.ui.tring.followUp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.FollowUpBinding

import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showConfirmDialog
import com.alravan.frapp.ui.tring.followUpDetail.FollowUpDetailActivity
import com.alravan.frapp.ui.tring.tringCall.TringCallActivity
import com.alravan.frapp.ui.tring.tringHelp.TringHelpActivity

import org.parceler.Parcels

import app.view.EventObserver

import dialog.LoadingDialog

/**
 * Implements the adapter's click listener so that FollowUpAdapter can report task taps back here.
 */
class FollowUpListActivity : FollowUpListActivityBase(), FollowUpAdapter.OnTaskClickListener {

    private val viewModel: FollowUpViewModel by viewModels()
    private lateinit var binding: FollowUpBinding
    /**
     * Created on the first loading event and then reused for later show and dismiss calls.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * finish only marks this activity to close, so startActivity still runs from it. The
     * application may be null and is passed on as it is.
     */
    override fun onTaskClick(teleTask: TeleTask, position: Int) {
        finish()
        val app = viewModel.application.value
        startActivity(
            FollowUpDetailActivity.createIntent(this, app, teleTask, position))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_follow_up_list)
        // The application must be set before loadTasks, because loadTasks returns without a
        // request when no project id is reachable. The extra key matches the one written in
        // createIntent.
        viewModel.application.value = Parcels.unwrap(intent.getParcelableExtra("teleApplication"))
        viewModel.loadTasks()
        setUpToolbar(this, getString(R.string.call_later_list_title), true) {

        }
        binding.divider.isSelected = true
        binding.setViewModel(viewModel)
        // Lets the binding observe the view model's LiveData for this activity's lifecycle.
        binding.lifecycleOwner = this

        viewModel.dialog.observe(this, EventObserver { data ->
            showConfirmDialog(data.imageId, data.title, data.subtitle, data.button, listener = object :
                ConfirmationListener {
                override fun onPrimaryAction() {
                    super.onPrimaryAction()
                    // For dialogs from FollowUpViewModel this callback posts finishEvent, so
                    // pressing okay leads to onBackPressed.
                    data.callback.invoke()
                }

                override fun onSecondaryAction() {
                    super.onSecondaryAction()
                }
            })
        })

        // Leaving goes through onBackPressed, the same path as the toolbar home button.
        viewModel.finishEvent.observe(this, EventObserver {
            onBackPressed()
        })

        // Uses a plain Observer rather than EventObserver, because the list is state and a new
        // observer should receive the latest value again.
        viewModel.tasksLive.observe(this, Observer { tasks ->
            populateList(tasks)
        })

        // Fired when the server returned a single task. It opens the call screen only if an
        // application is present, and marks the call as coming from the call-later list.
        viewModel.taskEventLive.observe(this, EventObserver { task ->
            viewModel.application.value?.let {
                finish()
                TringCallActivity.createIntent(this, it, task, isFromCallLater = true)
                    .let { startActivity(it) }
            }
        })
        viewModel.loadingEvent.observe(this, EventObserver { isLoading ->
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this, "Loading...")
                loadingDialog?.setCancelable(false)
            }
            when (isLoading) {
                true -> loadingDialog?.show()
                false -> loadingDialog?.dismiss()
            }
        })

    }

    /**
     * A null or empty list leaves the RecyclerView untouched. Otherwise a new adapter replaces any
     * earlier one on each update.
     */
    private fun populateList(tasks: List<TeleTask>?) {
        if (!tasks.isNullOrEmpty()) {
            binding.recyclerView.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@FollowUpListActivity)
                adapter = FollowUpAdapter(tasks, this@FollowUpListActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    /**
     * The broadcast is sent whenever this activity is destroyed, before the superclass teardown.
     */
    override fun onDestroy() {
        sendTeleapplicationRefreshBroadcast(this)
        super.onDestroy()
    }

    /**
     * Returns true for every item, including ids that are not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_help -> {
                // Help needs the application's teleproject; without one, nothing happens.
                viewModel.application.value?.teleproject?.let {
                    startActivity(TringHelpActivity.createIntent(this, it))
                }
            }

        }
        return true
    }


    companion object IntentFactory {
        fun createIntent(context: Context, application: TeleApplication?): Intent {
            val intent = Intent(context, FollowUpListActivity::class.java)
            // Parceler wraps the application, and a null application is allowed.
            intent.putExtra("teleApplication", Parcels.wrap(application))
            return intent
        }
    }
}
