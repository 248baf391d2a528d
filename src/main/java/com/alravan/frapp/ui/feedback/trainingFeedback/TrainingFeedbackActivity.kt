/*
 * Shows an application's public training feedback as a list grouped by day. setUpViews unpacks the
 * TeleApplication that createIntent packed and stores it in the ViewModel's LiveData.
 * loadFeedbacks observes that LiveData and, on each value, rebuilds the header and feedback rows
 * and sets a fresh FeedbackAdapter. LiveData hands its latest value to a newly active observer, so
 * a value set before observing is still delivered.
 */
package com.alravan.frapp.ui.feedback.trainingFeedback

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.ui.feedback.FeedbackAdapter
import items.FeedbackHeader
import items.FeedbackItem
import com.alravan.frapp.utils.DateUtils2.parseToMillis
import com.alravan.frapp.R
import com.alravan.frapp.models.ApplicationFeedback
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.UiUtils.setUpBasicToolbar
import com.alravan.frapp.toDateKey
import databinding.TrainingFeedbackBinding
import org.parceler.Parcels

class TrainingFeedbackActivity : ViewBindingActivity<TrainingFeedbackBinding>(R.layout.activity_training_feedback) {

    private val viewModel: TrainingFeedbackViewModel by viewModels()

    /**
     * Returning true marks the Up action as handled after goBack runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        goBack()
        return true
    }

    override fun loadFeedbacks() {
       val application = viewModel.application
        application.observe(this) {
            val feedbackList = it.feedbacks
            val items = mutableListOf<FeedbackItem>()
            // A null or empty feedback list leaves the RecyclerView untouched; if every entry is
            // private, an adapter with no rows is still set.
            if (feedbackList.isNullOrEmpty().not()) {
                // Public feedback only, newest first, one header per day
                feedbackList?.filter { it?.isPublic == true }?.let {feedbackList ->
                    val sortedList = feedbackList.sortedWith(CreatedAtComparator())
                    val createdDates = sortedList.map { feedback -> feedback.createdAt?.let { toDateKey(it) }
                    }
                    // Distinct day keys keep the newest-first order of their first appearance;
                    // feedback without createdAt shares a null key and gets a header with empty
                    // text.
                    createdDates.toSet().toList().forEach { createdAt ->
                        val feedbacks =
                            sortedList.filter { feedback -> feedback.createdAt?.let { toDateKey(it) } == createdAt }
                        if (feedbacks.isNotEmpty()) {
                            // Items mix FeedbackHeader and ApplicationFeedback, the two row types
                            // FeedbackAdapter draws.
                            items.add(FeedbackHeader(createdAt ?: ""))
                            items.addAll(feedbacks)
                        }
                    }
                    binding.recyclerView.setHasFixedSize(true)
                    binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
                    binding.recyclerView.adapter = FeedbackAdapter(items)
                }


            }
        }
    }

    override fun setUpViews() {

        // API 33 and above use the typed getParcelableExtra overload, and older versions fall back
        // to the deprecated one; both read the key createIntent writes.
        viewModel.application.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
        } else {
            @Suppress("DEPRECATION") Parcels.unwrap<TeleApplication>(intent.getParcelableExtra("teleApplication"))
        }

        setUpBasicToolbar(this, binding.toolbar,  R.color.primary_green, "Training feedback", R.color.pure_white, true, false) {}
        // Pull-to-refresh is turned off; the list has no reload path beyond the application passed
        // in the intent.
        binding.refreshLayout.isEnabled = false

    }

    /**
     * Sorts newest first by parsed createdAt; because the arguments to compareValues are swapped,
     * entries with no date go last.
     */
    private class CreatedAtComparator : Comparator<ApplicationFeedback> {
        override fun compare(o1: ApplicationFeedback, o2: ApplicationFeedback): Int {
            return compareValues(o2.createdAt?.let { parseToMillis(it) }, o1.createdAt?.let { parseToMillis(it) })
        }
    }

    companion object {
        /**
         * Wraps the application, which may be null, with Parceler under the key that setUpViews
         * reads.
         */
        fun createIntent(context: Context, application: TeleApplication?): Intent {
            return Intent(context, TrainingFeedbackActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(application))
            }
        }
    }
}
