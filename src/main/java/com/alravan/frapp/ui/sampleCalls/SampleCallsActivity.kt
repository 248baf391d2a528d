/*
 * Shows a list of recorded sample calls and quizzes the user on each call's outcome. The ViewModel
 * loads the calls, and an observer builds a SampleCallsAdapter that plays the audio. When a call
 * finishes, the adapter calls back onOutcomeSelected. A non-cancelable dialog then offers the
 * call's outcomes as radio buttons and compares the pick with the call's answer. A second dialog
 * reports the result, and closing it marks the adapter's playing row with a tick or a cross.
 */
package com.alravan.frapp.ui.sampleCalls

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SampleCallsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.alravan.frapp.R
import com.alravan.frapp.models.SampleCall
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.showToast

class SampleCallsActivity : SampleCallsActivityBase(), SampleCallsAdapter.OutcomeListener {
    companion object {
        fun createIntent(context: Context) = Intent(context, SampleCallsActivity::class.java)
    }

    private val viewModel by viewModels<SampleCallsViewModel>()
    private lateinit var binding: SampleCallsBinding
    /**
     * Stays null until the first non-empty list arrives, and each later non-empty list replaces
     * it. onPause and the feedback dialog both read this field, so each must cope with null.
     */
    private var adapter: SampleCallsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sample_calls)
        setUpToolbar(this, "Call outcome training", true) { }

        binding.divider.isSelected = true

        // Runs on every onCreate, so recreating the activity starts a new request even though the
        // ViewModel and its last list survive.
        viewModel.loadSampleCalls()
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        viewModel.sampleCalls.observe(
            this,
            Observer { calls ->
                if (!calls.isNullOrEmpty()) {
                    adapter = SampleCallsAdapter(calls, applicationContext, this)
                    binding.recyclerView.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(this@SampleCallsActivity)
                        // Inside apply, a bare adapter means RecyclerView.adapter, so the
                        // activity's field has to be named with the qualified this.
                        adapter = this@SampleCallsActivity.adapter
                    }
                }
            }
        )
        // The Throwable is ignored, so every failure shows the same toast.
        viewModel.error.observe(this) { showToast("Could not load sample calls. Please try again.") }
    }

    override fun onPause() {
        super.onPause()
        // Stops and frees the shared MediaPlayer and resets the playing row, so audio does not go
        // on in the background and a later tap starts the call over.
        adapter?.release()
    }

    /**
     * Treats the toolbar's up arrow as a back press and reports it as handled.
     */
    override fun onSupportNavigateUp() = true.also { onBackPressed() }

    /**
     * The adapter calls this when a call's audio completes. The index is its zero-based row
     * position, or -1 when no row was tracked.
     */
    override fun onOutcomeSelected(call: SampleCall?, index: Int) {
        showOutcomeDialog(call, index)
    }

    // to show custom incorrect/correct dialog:
    @SuppressLint("InflateParams")
    private fun showFeedbackDialog(answerFeedback: String) {
        val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_correct_incorrect_outcome, null, false)

        val dialogButton: AppCompatButton = dialogView.findViewById(R.id.dialog_button)!!
        val mainTitle = dialogView.findViewById<AppCompatTextView>(R.id.main_title)!!
        val mainSubtitle = dialogView.findViewById<AppCompatTextView>(R.id.main_subtitle)!!

        // Only the exact string "correct" counts as right; any other value takes the incorrect
        // branch. The same string is passed on to showFeedback.
        if (answerFeedback == "correct") {
            mainTitle.text = "Correct!"
            mainSubtitle.text = "Well done - you chose the right outcome."
            mainTitle.setTextColor(ContextCompat.getColor(this, R.color.colorParrot))
        } else {
            mainTitle.text = "Incorrect!"
            mainSubtitle.text =  "You chose the wrong outcome. Listen carefully and try again."
            mainTitle.setTextColor(ContextCompat.getColor(this, R.color.colorRomanRed))
        }

        val feedbackDialog = MaterialAlertDialogBuilder(this).apply {
            setView(dialogView)
            // A cancelable dialog can close without the button, and then the row gets no tick or
            // cross. Only the button marks the row.
            setCancelable(true)
        }.create()

        dialogButton.setOnClickListener { view->
            feedbackDialog.dismiss()
            // Marks whichever holder the adapter still keeps as playingHolder. releasePlayer
            // leaves that holder in place after completion, but it may be null if its view was
            // recycled.
            adapter?.playingHolder?.showFeedback(answerFeedback)
        }
        feedbackDialog.show()
    }



    // to show custom dialog of Outcomes Dialog:
    @SuppressLint("InflateParams")
    private fun showOutcomeDialog(call: SampleCall?, index: Int) {
        val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_sample_calls_outcome, null, false)

        val dialogButton: AppCompatButton = dialogView.findViewById(R.id.submit_button)!!
        val dialogTitle = dialogView.findViewById<AppCompatTextView>(R.id.dialog_title)!!

        // The index is zero-based, so row 0 shows "Call 1" and an index of -1 shows "Call 0".
        dialogTitle.text = "Call ${index + 1}"

        val radioLayout = dialogView.findViewById<LinearLayout>(R.id.radio_layout)!!
        val radioGroupView = RadioGroup(this)
        // A null call or a null outcome list adds no buttons, so no button can be checked and
        // submitting only shows the toast.
        call?.outcome?.forEachIndexed { idx, outcome ->
            AppCompatRadioButton(this).apply {
                // The first state set that matches wins: an unchecked button uses the subtitle
                // color and a checked one the parrot color.
                buttonTintList = ColorStateList(
                    arrayOf(intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)),
                    intArrayOf(
                        ContextCompat.getColor(this@SampleCallsActivity, R.color.fontSubtitleColor),
                        ContextCompat.getColor(this@SampleCallsActivity, R.color.colorParrot)
                    )
                )

                typeface = ResourcesCompat.getFont(this@SampleCallsActivity, R.font.nunito_sans_bold)
                textSize = 16f
                text = outcome
                // Each button's id is its zero-based position in the outcome list, and the group's
                // checkedRadioButtonId is read back as that id.
                id = idx
                radioGroupView.addView(this)
            }
        }
        radioLayout.addView(radioGroupView)

        val outcomesDialog = MaterialAlertDialogBuilder(this).apply {
            setView(dialogView)
            // A non-cancelable dialog can only be closed with the submit button, which ends in
            // either feedback or the toast.
            setCancelable(false)
        }.create()

        dialogButton.setOnClickListener { view->
            outcomesDialog.dismiss()
            val selectedButton = radioGroupView.findViewById<AppCompatRadioButton>(
                radioGroupView.checkedRadioButtonId)
            if(selectedButton != null){
                // The chosen outcome is matched by its button text against the call's answer.
                showFeedbackDialog( if (selectedButton.text == call?.answer) "correct" else "incorrect" )
            }else{
                showToast("Please select the outcome of the call")
            }
        }
        outcomesDialog.show()
    }


}
