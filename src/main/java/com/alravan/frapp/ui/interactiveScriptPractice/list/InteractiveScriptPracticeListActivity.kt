/*
 * Shows the published practice scripts of one project as a two-column card grid and opens the
 * practice screen for the script the user taps. The launch extra holds either an application or a
 * project, and it is unwrapped into the view model before loading starts, because loadScripts
 * reads the project that is already set. The view model's scripts LiveData feeds onScriptsChanged,
 * which builds the grid. The activity is the cards' click listener, so a tap comes back to
 * onScriptSelected, which turns the script's flat element list into nodes and edges.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.setUpToolbar
import com.alravan.frapp.models.InteractiveScript
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.Outcome
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.interactiveScriptPractice.progress.InteractiveScriptPracticeProgressActivity
import app.databinding.InteractiveScriptPracticeListBinding

/**
 * Key under which createIntent stores the Parceler-wrapped object and onCreate reads it back.
 */
const val EXTRA_APP_OR_PROJECT = "object"

class InteractiveScriptPracticeListActivity : InteractiveScriptPracticeListBaseActivity(), ScriptCardAdapter.OnScriptClickListener {

    private lateinit var binding: InteractiveScriptPracticeListBinding
    private val viewModel: InteractiveScriptPracticeListViewModel by viewModels()

    companion object {
        // Any value can be wrapped, but onCreate only acts on a TeleApplication or a TeleProject;
        // any other type leaves the project unset, so no scripts load.
        fun createIntent(context: Context, forObject: Any?): Intent {
            return Intent(context, InteractiveScriptPracticeListActivity::class.java).apply {
                putExtra(EXTRA_APP_OR_PROJECT, org.parceler.Parcels.wrap(forObject))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_interactive_script_practice_list)

        // An application also supplies its teleproject, so both launch types end with a project
        // set before loading.
        when (val objectFor: Any? = org.parceler.Parcels.unwrap(intent.getParcelableExtra(EXTRA_APP_OR_PROJECT))) {

            is TeleApplication -> {
                viewModel.application.value = objectFor as TeleApplication
                viewModel.project.value = objectFor.teleproject
            }
            is TeleProject -> viewModel.project.value = objectFor as TeleProject
        }

        // Does nothing when the project is null or has no id, and the grid then stays empty.
        viewModel.loadScripts()
        setUpToolbar(this, "Practice Interactive Script", true) {
        }

        binding.divider.isSelected = true
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // A fixed list of three lines, shown in the upper list regardless of the loaded scripts.
        val headers = mutableListOf(
                "Become familiar with the script",
                "Understand customer responses",
                "Learn how to handle all situations")

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = StringListAdapter(headers)

        // Scripts arrive on the main thread, and the grid is rebuilt whenever a new list is
        // posted.
        viewModel.scripts.observe(this, Observer(this::onScriptsChanged))
    }


    private fun onScriptsChanged(scripts: List<InteractiveScript>?) {

        // A null list counts as empty, and only scripts with practicePublished set are shown; if
        // nothing passes, the grid keeps whatever adapter it already had.
        val scripts = scripts?.filter { it.practicePublished } ?: listOf()
        if (scripts.isNotEmpty()) {
            with(binding.listRecyclerView) {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(this@InteractiveScriptPracticeListActivity, 2)
                adapter = ScriptCardAdapter(scripts, this@InteractiveScriptPracticeListActivity)
            }
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed()
        return true
    }


    override fun onScriptSelected(script: InteractiveScript) {

        val scriptLang = script.scriptLanguage
        // A script with a null or empty element list is ignored, so tapping its card does nothing.
        script.script?.takeIf { it.isNotEmpty() }?.let {

            // Each element is stamped with the parent script's language and id before it is split.
            it.forEach { node ->
                node.scriptLanguage = script.scriptLanguage
                node.scriptId = script.id
            }

            // Nodes carry neither source nor target, edges carry both
            val nodes = it.filter { it.source.isNullOrEmpty() && it.target.isNullOrEmpty() }
            // An element with only one of source and target set lands in neither list and is left
            // out.
            val edges = it.filter { !it.source.isNullOrEmpty() && !it.target.isNullOrEmpty() }
            // The first node whose type is "input" becomes the start; it is null if there is none.
            val startNode = nodes.firstOrNull { it.type == "input" }
            val script = NodesAndEdges(startNode, nodes, edges, Outcome(), selectedScriptLanguage = scriptLang)

            startActivity(InteractiveScriptPracticeProgressActivity.newIntent(
                    this,
                    script,
                    viewModel.project.value
            ))
        }

    }
}
