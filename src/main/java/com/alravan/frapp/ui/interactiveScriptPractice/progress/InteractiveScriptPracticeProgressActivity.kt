/*
 * Shows practice progress for one interactive script: the script graph, project and an optional
 * path arrive as intent extras and go into the view model, which then feeds the header, goal list
 * and completed-path list. Tapping the progress card or a completed path stores a callback in
 * onResetAction and asks the view model to load the task with it, and a fully granted permission
 * result reruns loadTask with the last stored callback. The view model's random-path event opens
 * the info or practice screen, and its navigation event opens the completed screen.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.progress

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InteractiveScriptPracticeProgressBinding
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptCompletePath
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.showPermissionRationale
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.interactiveScriptPractice.completed.InteractiveScriptPracticeCompletedActivity
import com.alravan.frapp.ui.interactiveScriptPractice.info.InteractiveScriptPracticeInfoActivity
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.view.EventObserver
import org.parceler.Parcels

@AndroidEntryPoint
class InteractiveScriptPracticeProgressActivity : InteractiveScriptPracticeProgressBaseActivity(),
    CompletedPathAdapter.Listener {

    /**
     * The toolbar's up arrow acts like the back button, and returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private val viewModel : InteractiveScriptPracticeProgressViewModel by viewModels()
    private lateinit var binding: InteractiveScriptPracticeProgressBinding

    // Runs once the view model has loaded the task
    private var onResetAction: () -> Unit = {}

    /**
     * Registered as a field so the contract is in place before the activity starts, and every
     * result is routed to onPermissionsResult.
     */
    private val launcher = registerForActivityResult(RequestMultiplePermissions()) {
        onPermissionsResult(this, it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_interactive_script_practice_progress)
        // The extra keys must match the ones newIntent writes, and each value is unwrapped from
        // its Parcels wrapper.
        val nodesAndEdges = Parcels.unwrap<NodesAndEdges>(intent.getParcelableExtra("nodesAndEdges"))
        // These values must be set before the header code below, which reads them back
        // synchronously through value.
        viewModel.getNodesAndEdges().value = nodesAndEdges
        viewModel.getProject().value = Parcels.unwrap(intent.getParcelableExtra("teleProject"))

        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_white_back)
        }
        // Falls back to the fixed title when there is no project or it has no title.
        val title = viewModel.getProject().value?.title ?: "Interactive Script"
        binding.titleText.text = title
        binding.appBar.isSelected = true



        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // With no script node the language is empty, so the text becomes " Script Practice" with a
        // leading space before capitalize is applied; "french" gives "french Script Practice"
        // before it.
        val language = viewModel.getNodesAndEdges().value?.scriptNode?.scriptLanguage ?: ""
        binding.percentText.text = "$language Script Practice".capitalize()

        with(binding.scriptList) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // Lists the project's main goals, or nothing when there is no project.
            adapter = StringListAdapter(
                viewModel.getProject().value?.mainGoal ?: listOf(),
                R.color.whiteColor
            )
        }

        binding.progressCard.setOnClickListener {
            onResetClick(this, it)
        }

        // Null when the caller relied on newIntent's default, which sends onCreate into loadPaths.
        val scriptPath = Parcels.unwrap<ScriptPath>(intent.getParcelableExtra("scriptPaths"))
        with(viewModel) {
            // A path handed in by the caller is shown directly, otherwise the paths are loaded
            scriptPath?.let {
                setPathOptions(it)
                binding.progressBar.isGone = true
                binding.emptyGroup.isGone = true
                binding.summaryGroup.isVisible = true
                binding.contentGroup.isVisible = true
            } ?: run {
                loadPaths()
            }
            // When a task is loaded the info screen opens first, otherwise the practice screen
            // opens directly; both get the same graph, project, task, passed-in path and the
            // complete path carried by the event.
            val randomPathResult = getRandomPathResult()
            randomPathResult.observe(this@InteractiveScriptPracticeProgressActivity, EventObserver { completePath ->
                val launcherIntent = if (getTask().value != null) {
                    InteractiveScriptPracticeInfoActivity.createIntent(
                        this@InteractiveScriptPracticeProgressActivity,
                        viewModel.getNodesAndEdges().value,
                        viewModel.getProject().value,
                        viewModel.getTask().value,
                        scriptPath,
                        completePath
                    )
                } else {
                    InteractiveScriptPracticeActivity.createIntent(
                        this@InteractiveScriptPracticeProgressActivity,
                        viewModel.getNodesAndEdges().value,
                        viewModel.getProject().value,
                        viewModel.getTask().value,
                        scriptPath,
                        completePath
                    )
                }

                startActivity(launcherIntent)
            })

            // Each emission rebuilds the steps list and its adapter from scratch.
            getCompletedPaths().observe(this@InteractiveScriptPracticeProgressActivity) {
                updatePathList(this, this@InteractiveScriptPracticeProgressActivity, it)
            }

            val navigationEvent = getNavigationEvent()
            navigationEvent.observe(this@InteractiveScriptPracticeProgressActivity, EventObserver {
                val launcherIntent =
                    InteractiveScriptPracticeCompletedActivity.createIntent(this@InteractiveScriptPracticeProgressActivity)
                startActivity(launcherIntent)
            })
        }
    }

    companion object {
        /**
         * The action is kept in the field rather than passed inline, so a later permission grant
         * can rerun the same random-path choice.
         */
        private fun onResetClick(activity: InteractiveScriptPracticeProgressActivity, source: View) {
            val viewModel = activity.viewModel

            activity.onResetAction = {
                viewModel.applyRandomPath()
            }
            viewModel.loadTask(activity.onResetAction)
        }

        private fun updatePathList(
            viewModel: InteractiveScriptPracticeProgressViewModel,
            activity: InteractiveScriptPracticeProgressActivity,
            list: List<ScriptCompletePath>?
        ) {
            // Copies the entries into a new list so a placeholder row can be appended without
            // changing the observed list.
            val pathList = mutableListOf<ScriptCompletePath>()
            if (!list.isNullOrEmpty()) {
                pathList.addAll(list)
            }
            val pathOptions = viewModel.getPaths().value
            // If every path option has a completed entry, for example 3 options and 3 entries,
            // both groups are hidden and no placeholder is added. Otherwise an empty
            // ScriptCompletePath is appended as an extra row, so a null list with 3 options shows
            // only that row. Null or empty options also take this second branch.
            if (!pathOptions.isNullOrEmpty() && (list != null && list.size == pathOptions.size)) {
                activity.binding.summaryGroup.isGone = true
                activity.binding.contentGroup.isGone = true
            } else {
                pathList.add(ScriptCompletePath())
                activity.binding.summaryGroup.isVisible = true
                activity.binding.contentGroup.isVisible = true
            }
            with(activity.binding.stepsList) {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
                adapter = CompletedPathAdapter(pathList, activity)
            }
        }

        /**
         * Every permission must be granted to continue; all() is true on an empty map, so an empty
         * result also runs loadTask with the last stored action.
         */
        private fun onPermissionsResult(
            activity: InteractiveScriptPracticeProgressActivity,
            map: Map<String, Boolean>
        ) {
            if (map.all { it.value }) {
                activity.viewModel.loadTask(activity.onResetAction)
            } else {
                activity.showPermissionRationale(map)
            }
        }

        /**
         * Leaving scriptPaths null makes the progress screen load its paths itself instead of
         * showing a passed-in path.
         */
        fun newIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            teleProject: TeleProject?,
            scriptPaths: ScriptPath? = null
        ): Intent {
            val intent = Intent(context, InteractiveScriptPracticeProgressActivity::class.java)
            intent.putExtra("nodesAndEdges", Parcels.wrap(nodesAndEdges))
            intent.putExtra("teleProject", Parcels.wrap(teleProject))
            intent.putExtra("scriptPaths", Parcels.wrap(scriptPaths))
            return intent
        }
    }

    /**
     * The stored callback picks a random path among the clicked entry's actualPaths. A null path,
     * null actualPaths or an empty list makes the callback do nothing, but loadTask still runs.
     */
    override fun onPathClick(path: ScriptCompletePath?) {
        onResetAction = {
            path?.actualPaths?.let {
                if (it.isNotEmpty()) {
                    viewModel.selectRandomPath(it)
                }
            }

        }
        viewModel.loadTask(onResetAction)
    }
}
