/*
 * Shows a paged, pull-to-refresh list of call feedback for a project passed in the launching
 * intent, and opens a details screen when a row is tapped. The project is unwrapped into the view
 * model before the first load. The adapter is given the view model's own list instance, and the
 * view model's LiveData drive both the refresh spinner and row redraws. Scrolling near the end
 * asks the view model for more items, which it appends to that same list.
 */
package com.alravan.frapp.ui.tring.callFeedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TringCallFeedbackBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.CallFeedback
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.ui.tring.callFeedbackDetails.TringCallFeedbackDetailsActivity
import org.parceler.Parcels
import pagination.EndlessScrollListener

class TringCallFeedbackActivity : TringCallFeedbackActivityBase(), CallFeedbackAdapter.OnFeedbackClickListener {

    private var position = 0

    private var adapter: CallFeedbackAdapter? = null

    private val viewModel: TringCallFeedbackViewModel by viewModels()

    private lateinit var binding: TringCallFeedbackBinding

    companion object Launcher {

        fun createIntent(context: Context, teleProject: TeleProject?): Intent {
            val intent = Intent(context, TringCallFeedbackActivity::class.java)
            // The project goes through Parcels.wrap so it can travel as a Parcelable extra; onCreate
            // reverses it with Parcels.unwrap under the same key.
            intent.putExtra("teleProject", Parcels.wrap(teleProject))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_tring_call_feedback
        ) as TringCallFeedbackBinding

        val intent = intent
        val teleProject = intent.getParcelableExtra<Parcelable?>("teleProject")

        // This must happen before reloadFeedback below, because loadFeedbackPage sends no request
        // while the project or its id is null.
        viewModel.teleProject.value = Parcels.unwrap(teleProject)

        setUpToolbar(this, "Call feedback", true) {}
        binding.loadingView.isSelected = true

        // The value is the view model's ArrayList, assigned in its init, so the adapter reads
        // items as they are appended. The !! holds because init has already set it.
        adapter = CallFeedbackAdapter(listener = this, callFeedbackList = viewModel.feedbackLiveData.value!!)

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val endlessScrollListener: EndlessScrollListener = object :
            EndlessScrollListener(layoutManager) {
            // The number of rows already shown is passed as the page argument. For example, with
            // 10 rows loaded the next request asks for page 10 with size 10.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                this@TringCallFeedbackActivity.position = totalItemsCount
                this@TringCallFeedbackActivity.viewModel.loadFeedbackPage(totalItemsCount)
            }
        }

        binding.viewModel = viewModel
        // This lets the layout's bindings to the view model's LiveData update under this
        // activity's lifecycle.
        binding.lifecycleOwner = this
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this, R.color.colorPrimary
            )
        )
        // Pull-to-refresh empties the shared list and fetches page 0 again.
        binding.refreshLayout.setOnRefreshListener { reloadFeedback() }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addOnScrollListener(endlessScrollListener)

        reloadFeedback()

        val activity: TringCallFeedbackActivity = this

        viewModel.feedbackLiveData.observe(
            activity
        ) { callFeedback ->
            if (callFeedback != null && !callFeedback.isEmpty()) adapter?.notifyDataSetChanged()
        }
        // The spinner follows the view model's loading flag, which is true from the start of a
        // request until its callback runs.
        viewModel.loading.observe(
            activity
        ) { show ->
            binding.refreshLayout.isRefreshing = show
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }

    private fun reloadFeedback() {
        viewModel.clearAndReload()
    }

    override fun onFeedbackClick(callFeedback: CallFeedback?) {
        // The adapter can pass a null item, and a null item opens nothing.
        if (callFeedback != null) {
            startActivity(
                TringCallFeedbackDetailsActivity.createIntent(
                    this,
                    callFeedback
                )
            )
        }
    }
}
