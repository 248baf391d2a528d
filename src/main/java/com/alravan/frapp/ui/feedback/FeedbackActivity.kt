/*
 * Shows the feedback attached to one TeleApplication. The application is read from the launching
 * Intent and stored in the view model's LiveData. Observing that LiveData turns it into a flat
 * list for FeedbackAdapter: only public entries are kept, sorted newest first, each group placed
 * under a header for its formatted date. createIntent builds the Intent that onCreate reads, so
 * the two must stay in step.
 */
package com.alravan.frapp.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedbackBinding
import com.alravan.frapp.R
import com.alravan.frapp.formatRelativeDate
import com.alravan.frapp.models.ApplicationFeedback
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.setUpGreenToolbar
import com.alravan.frapp.utils.DateUtils2
import org.parceler.Parcels
import items.FeedbackHeader
import items.FeedbackItem

class FeedbackActivity : FeedbackActivityBase() {

    private lateinit var binding: FeedbackBinding
    private val viewModel: FeedbackViewModel by viewModels()

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application arrives wrapped by Parcels under EXTRA_APPLICATION_PAYLOAD;
        // createIntent is the matching writer, so both must use the same key and wrapper.
        val application = Parcels.unwrap<TeleApplication>(
                intent.getParcelableExtra<Parcelable>(EXTRA_APPLICATION_PAYLOAD)
        )
        viewModel.applicationLiveData.value = application

        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.viewModel = viewModel
        // Without a lifecycle owner, layout expressions that read LiveData through the viewModel
        // binding would not update.
        binding.lifecycleOwner = this

        setUpGreenToolbar(this, "Feedbacks received", true) {}

        viewModel.applicationLiveData.observe(this) {
            val applicationFeedbacks: List<ApplicationFeedback?>? = it.feedbacks
            // For a null or empty list no adapter is ever set, so the RecyclerView stays blank.
            if (!applicationFeedbacks.isNullOrEmpty()) {
                val feedbackItems = mutableListOf<FeedbackItem>()

                // Only entries whose isPublic flag is true are kept; null entries and entries
                // without a flag are left out.
                val publicFeedbacks: List<ApplicationFeedback?> = applicationFeedbacks
                        .filter { applicationFeedback ->
                            applicationFeedback?.isPublic == true
                        }

                // An entry with no createdAt gets a null key, which Kotlin orders below every
                // value, so such entries end up last.
                val sortedFeedbacks: List<ApplicationFeedback?> =
                        publicFeedbacks.sortedByDescending {
                            it?.createdAt?.let { date ->
                                DateUtils2.parseIsoMillis(date)
                            }
                        }

                // Newest first, grouped under one header per formatted date
                val uniqueDates = sortedFeedbacks.map {
                    it?.createdAt?.let { date ->
                        formatRelativeDate(date)
                    }
                }.distinct()

                // distinct keeps first-occurrence order, so headers follow the newest-first order.
                // For sorted entries A, B, C with labels X, Y, X, the result is header X, A, C,
                // then header Y, B.
                for (date in uniqueDates) {
                    // Entries without createdAt map to null, and null == null, so they all fall
                    // under the null label.
                    val filteredList = sortedFeedbacks.filter {
                        it?.createdAt?.let { itCreatedAt ->
                            formatRelativeDate(itCreatedAt)
                        } == date
                    }

                    if (filteredList.isNotEmpty()) {
                        // A null label, from entries without createdAt, becomes a header with
                        // empty text.
                        val headerItem = FeedbackHeader(date ?: "")
                        feedbackItems.add(headerItem)
                        // The isPublic filter has already dropped null entries, so filterNotNull
                        // only narrows the element type.
                        feedbackItems.addAll(filteredList.filterNotNull())
                    }
                }

                // A new adapter is built on each LiveData change and replaces the old one.
                binding.feedbackList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@FeedbackActivity)
                    adapter = FeedbackAdapter(feedbackItems)
                }
            }
        }
    }

    companion object {
        private const val EXTRA_APPLICATION_PAYLOAD = "teleApplication"

        fun createIntent(context: Context, application: TeleApplication): Intent {
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra(EXTRA_APPLICATION_PAYLOAD, Parcels.wrap(application))
            return intent
        }
    }
}
