/*
 * Shows a progress report for one project, which arrives Parceler-wrapped in the "teleProject"
 * intent extra. onCreate sets up the layout and toolbar, puts the project into the ViewModel and
 * starts the stats load. It then observes the result and fills two lists: total outcomes in the
 * chart card and call details in the summary card. Each card is hidden when its list comes back
 * empty.
 */
package com.alravan.frapp.ui.tring.tringStats

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.setUpToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TringStatsBinding
import org.parceler.Parcels

@AndroidEntryPoint
class TringStatsActivity : HiltTringStatsActivity() {

    private  lateinit var binding : TringStatsBinding
    private val viewModel by viewModels<TringStatsViewModel>()

    companion object {}

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tring_stats)
        setUpToolbar(this,getString(R.string.progress_report),true){}
        binding.divider.isSelected = true


        // This must run before loadStats, which makes no request when the project or its id is
        // null.
        viewModel.selectedProject.value = Parcels.unwrap(intent.getParcelableExtra("teleProject"))
        viewModel.loadStats()
        // The observer is added after the load starts, but the response is delivered on the main
        // thread later, and LiveData also hands a new observer its latest value.
        viewModel.stats.observe(this){
            it.data?.let { dataContainer->
                dataContainer.totalOutcomes?.let {outcomes->
                    if(outcomes.isNotEmpty()){
                        with(binding){
                            chartList.apply {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(this@TringStatsActivity)
                                adapter = StatsOutcomeAdapter(outcomes)
                            }
                        }
                    } else {
                        // Only an empty list hides the card; a null totalOutcomes leaves the card
                        // visible with no adapter.
                        binding.chartCard.visibility = View.GONE
                    }
                }

            }
            it.data?.let { dataContainer->
                dataContainer.callDetails?.let { details ->
                    if(details.isNotEmpty()){
                        with(binding) {
                            summaryList.apply {
                                setHasFixedSize(true)
                                layoutManager = LinearLayoutManager(this@TringStatsActivity)
                                adapter = CallDetailAdapter(details)
                            }
                        }
                    } else {
                        // As with the chart card, a null callDetails keeps the summary card shown
                        // but empty.
                        binding.summaryCard.visibility = View.GONE
                    }
                }

            }
        }
        // The lifecycle owner lets layout expressions follow LiveData such as loading.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }
}
