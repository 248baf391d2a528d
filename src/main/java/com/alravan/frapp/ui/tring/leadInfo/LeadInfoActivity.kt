/*
 * Shows a lead's details and lets the agent continue into its interactive script. setupViews must
 * run first: it unwraps the TeleApplication and TeleTask that createIntent wrapped with Parceler,
 * stores them in the view model, picks a random card colour and calls loadScripts.
 * observeViewModel rebuilds the key/value list whenever taskLiveData changes, and sets the
 * continue view's enabled state from publishedLiveData. Tapping continue opens
 * InteractiveScriptActivity only once script config, application and task are all present.
 */
package com.alravan.frapp.ui.tring.leadInfo

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.UiUtils
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.call.callDetails.CallDetailsAdapter
import com.alravan.frapp.ui.interactiveScript.InteractiveScriptActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import zg.ActivityLeadInfoBinding
import android.os.Parcelable
import org.parceler.Parcels

class LeadInfoActivity : BaseActivity<ActivityLeadInfoBinding>(R.layout.activity_lead_info) {

    /**
     * Alias for this, so the anonymous listener and lambdas below can pass the activity as a
     * Context.
     */
    private val host: LeadInfoActivity = this
    private val viewModel by viewModels<LeadInfoViewModel>()
    /**
     * Six colours; setupViews picks one at random each time it runs.
     */
    private val colorPalette =
        arrayListOf(
            R.color.primary_green,
            R.color.primary_purple,
            R.color.primary_red,
            R.color.primary_orange,
            R.color.primary_blue,
            R.color.primary_grey
        )

    private val itemListener = object : CallDetailsAdapter.KeyValueListener {
        // Treats the row's value as a URL and its formatted key as the page heading. The heading
        // is empty when the key is null.
        override fun onItemClick(value: KeyValue?) {
            value?.let {
                val url = it.value
                val heading = it.key?.let { UiUtils.formatLabel(it) } ?: ""
                startActivity(WebViewActivity.createIntent(host, url, heading))
            }
        }

        override fun onItemLongClick(value: KeyValue?) {
            // Only non-empty values are copied; null or empty ones are ignored without feedback.
            value?.value?.takeIf { it.isNotEmpty() }?.let { text ->
                UiUtils.copyToClipboard(host, text, "Copied!")
            }
        }
    }

    private fun onContinueClick(view: View) {
        openInteractiveScript()
    }

    private fun openInteractiveScript() {
        // If any of the three values has not loaded yet, the tap does nothing.
        val scriptConfig = viewModel.scriptConfigLiveData.value ?: return
        val teleApplication = viewModel.applicationLiveData.value ?: return
        val teleTask = viewModel.taskLiveData.value ?: return
        val intent =
            InteractiveScriptActivity.createIntent(host, teleApplication, scriptConfig, teleTask)
        startActivity(intent)
    }

    override fun observeViewModel() {
        // If the task has no data, the list stays null, no Lead ID row is added and the adapter
        // receives an empty list. For example, entries A="x" and B="" give the rows Lead ID then
        // A.
        viewModel.taskLiveData.observe(host) {
            // List<KeyValue> is the main list used to populate the RecyclerView
            val keyValuesList = it?.data
                ?.filter { it.value.isNullOrEmpty().not() }
                ?.map { element -> KeyValue(element.key, element.value) }?.toMutableList()

            // Add lead id to the top of list using key: "Lead ID"
            keyValuesList?.add(0, KeyValue("Lead ID", it.urid))

            // Populate recycler view
            with(binding.y) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = CallDetailsAdapter(keyValuesList ?: emptyList(), itemListener)
            }
        }

        viewModel.publishedLiveData.observe(host) { isPublished ->
            binding.z.isEnabled = isPublished!!
        }
    }

    override fun setupViews() {
        // These extra keys must match the ones written by createIntent. API 33 and later use the
        // typed getParcelableExtra overload; older versions use the untyped one.
        viewModel.applicationLiveData.value =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Parcels.unwrap(intent.getParcelableExtra("teleApplication", Parcelable::class.java))
            } else {
                Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleApplication"))
            }
        viewModel.taskLiveData.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Parcels.unwrap(intent.getParcelableExtra("teleTask", Parcelable::class.java))
        } else {
            Parcels.unwrap(intent.getParcelableExtra<Parcelable>("teleTask"))
        }
        binding.x.apply {
            setCardBackgroundColor(
                ContextCompat.getColor(
                    host,
                    colorPalette.random()
                )
            )
        }
        viewModel.loadScripts()
        binding.z.setOnClickListener { onContinueClick(it) }
    }

    override fun finishWithResult() {
        // Set before the base call so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        super.finishWithResult()
    }

    companion object IntentFactory {
        fun createIntent(
            context: Context,
            teleApplication: TeleApplication,
            teleTask: TeleTask
        ): Intent {
            return Intent(context, LeadInfoActivity::class.java).apply {
                putExtra("teleApplication", Parcels.wrap(teleApplication))
                putExtra("teleTask", Parcels.wrap(teleTask))
            }
        }
    }
}
