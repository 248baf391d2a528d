package com.alravan.frapp.ui.interactiveScriptPractice.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptPath
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.ui.interactiveScript.startCall.KeyValueAdapter
import com.alravan.frapp.ui.interactiveScriptPractice.practice.InteractiveScriptPracticeActivity
import com.alravan.frapp.ui.staticPages.WebViewActivity
import app.databinding.InteractiveScriptPracticeInfoBindingBase
import org.parceler.Parcels
import app.view.EventObserver

class InteractiveScriptPracticeInfoActivity : PracticeInfoBaseActivity(),
    KeyValueAdapter.OnItemActionListener {

    companion object {
        /**
         * Each model goes through Parcels.c before being stored, and onCreate reads it back through
         * Parcels.a; both sides must use the same pair.
         */
        fun createIntent(
            context: Context,
            nodesAndEdges: NodesAndEdges?,
            teleProject: TeleProject?,
            teleTask: TeleTask?,
            scriptPath: ScriptPath?,
            isFromLesson: Boolean
        ): Intent {
            // The extra keys here must match the strings onCreate and the navigate handler read
            // back. A key mismatch yields a null model, not an error.
            val intent = Intent(context, InteractiveScriptPracticeInfoActivity::class.java)
            intent.putExtra(
                "nodesAndEdges",
                Parcels.wrap(nodesAndEdges)
            )
            intent.putExtra(
                "teleProject",
                Parcels.wrap(teleProject)
            )
            intent.putExtra(
                "teleTask",
                Parcels.wrap(teleTask)
            )
            intent.putExtra(
                "scriptPath",
                Parcels.wrap(scriptPath)
            )

            // The flag is stored as a plain boolean; the reader defaults it to false if absent.
            intent.putExtra("isFromLesson", isFromLesson)

            return intent
        }
    }

    private lateinit var infoBinding: InteractiveScriptPracticeInfoBindingBase

    private val viewModel: InteractiveScriptPracticeInfoViewModel by viewModels()

    /**
     * Builds a fresh adapter each time the task changes. A null task or null data map gives an
     * empty list; a map of two entries gives two rows, in the map's iteration order.
     */
    private fun bindTask(teleTask: TeleTask?) {
        val recyclerView = infoBinding.recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = KeyValueAdapter(teleTask?.data?.let {
            val list = arrayListOf<KeyValue>()
            for (i in it) list.add(
                KeyValue(
                    i.key,
                    i.value
                )
            )
            return@let list
        }.orEmpty(), this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Only a non-null value is copied; rows without a value ignore the long press.
     */
    override fun onItemLongClick(keyValue: KeyValue?) {
        keyValue?.value?.let { value ->
            copyToClipboard(value, "Link copied", true)
        }
    }

    override fun onItemClick(keyValue: KeyValue?) {
        // A null key gives an empty title, and the value is passed on unchanged, even if null.
        if (keyValue != null) {
            val title = keyValue.key?.capitalize().orEmpty()
            startActivity(WebViewActivity.createIntent(this, keyValue.value, title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        infoBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_interactive_script_practice_info
        )

        // These values are set before any observer is attached. The teleTask observer added below
        // therefore receives the current task at once and fills the list on start.
        viewModel.nodesAndEdges.value = Parcels.unwrap(
            intent.getParcelableExtra(
                "nodesAndEdges"
            )
        )
        viewModel.teleProject.value = Parcels.unwrap(
            intent.getParcelableExtra(
                "teleProject"
            )
        )
        viewModel.teleTask.value = Parcels.unwrap(
            intent.getParcelableExtra(
                "teleTask"
            )
        )

        window.statusBarColor =
            ContextCompat.getColor(this, R.color.colorPrimaryExtraDark)

        setSupportActionBar(infoBinding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_white_back)
        }

        // The title is read once here and is not updated if teleProject changes later. A null
        // project or title falls back to the fixed text.
        infoBinding.titleText.text = viewModel.teleProject.value?.title ?: "Interactive Script"
        infoBinding.appBarLayout.isSelected = true
        infoBinding.viewModel = viewModel
        infoBinding.lifecycleOwner = this

        // bindTask runs for every teleTask value, including null, which yields an empty list.
        viewModel.teleTask.observe(this, Observer { bindTask(it) })

        // scriptPath and isFromLesson are not kept in the view model; each navigate event reads
        // them fresh from the launching intent. The other three models are taken from the view
        // model's current values.
        viewModel.navigateEvent.observe(this, EventObserver {
            val scriptPath: ScriptPath? = Parcels.unwrap(
                intent.getParcelableExtra(
                    "scriptPath"
                )
            )
            val isFromLesson = intent.getBooleanExtra("isFromLesson", false)
                startActivity(
                    InteractiveScriptPracticeActivity.createIntent(
                        this,
                        viewModel.nodesAndEdges.value,
                        viewModel.teleProject.value,
                        viewModel.teleTask.value,
                        scriptPath,
                        isFromLesson
                    )
                )


        })
    }
}
