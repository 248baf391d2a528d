/*
 * Shows a project's outcomes in a list. onCreate reads the project from the launch intent, stores
 * it in the view model's project LiveData, binds the layout to that view model and gives the
 * project's outcomes to the recycler view adapter. createIntent puts the project under the
 * "teleProject" key, wrapped with Parcels, so the screen should be started through it for onCreate
 * to find the project.
 */
package com.alravan.frapp.ui.tring.outcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.setUpToolbar
import org.parceler.Parcels
import app.databinding.OutcomeLayoutBinding
import app.session.OutcomeAdapter

class OutcomeActivity : OutcomeBaseActivity() {
    private val viewModel: OutcomeViewModel by viewModels()
    private lateinit var binding: OutcomeLayoutBinding


    /**
     * Up-navigation in the toolbar is handled as a back press, and returning true marks the event
     * as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_outcome
        )
        // The extra is unwrapped with Parcels.unwrap, matching the Parcels.wrap in createIntent.
        viewModel.project.value = Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleProject"))


        setUpToolbar(this, "Outcomes", true){

        }

        binding.toolbar.isSelected = true
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in binding expressions would not refresh the
        // views when it changes.
        binding.lifecycleOwner = this


        with(binding.outcomeRecyclerView) {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(this@OutcomeActivity)


            // The outcomes list is read once, when the adapter is created. A missing project or
            // missing outcomes gives an empty list instead of a crash.
            adapter = OutcomeAdapter(viewModel.project.value?.outcomes ?: emptyList())
        }


    }


    companion object {
        /**
         * The extra name here must match the key that onCreate reads.
         */
        fun createIntent(context: Context, project: TeleProject?): Intent {
            val intent = Intent(context, OutcomeActivity::class.java)
            intent.putExtra("teleProject", Parcels.wrap(project))
            return intent
        }
    }


}
