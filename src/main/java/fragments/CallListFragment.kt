/*
 * Base for a calls screen tab. onCreateView inflates fragment_call_list and wires an adapter over
 * the private leads list, then onViewCreated calls the subclass's loadFirstPage once the views
 * exist. Subclasses push results through showLeads, showLoading and showEmpty; the adapter reads
 * only leads, so showLeads is the one way to change what is listed. The application comes from the
 * arguments that the companion's arguments() builds.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.GenericUIModel
import com.alravan.frapp.models.TeleApplication
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.utils.DateUtils2
import org.parceler.Parcels

/**
 * A tab of the calls screen: the leads of one call status for the application in the arguments,
 * with a loading indicator and an empty state. A tap on a lead goes to onLeadClick; the screen
 * passes its date filter through setSearchQuery.
 */
abstract class CallListFragment : Fragment() {

    /**
     * Set in onCreateView; reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var callList: RecyclerView
    protected lateinit var emptyState: View
    protected lateinit var progressBar: ProgressBar
    /**
     * The adapter's only data; replaced as a whole by showLeads.
     */
    private val leads = mutableListOf<TeleTask>()

    /** The application whose leads this tab lists, from the arguments. */
    protected val application: TeleApplication?
        get() = Parcels.unwrap(arguments?.getParcelable("teleApplication"))

    abstract fun onLeadClick(task: TeleTask)
    abstract fun loadFirstPage()

    /**
     * A tab without a filter ignores it.
     */
    open fun setSearchQuery(query: String?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_call_list, container, false)
        // requireViewById throws if the layout lacks the id, so a changed layout fails here rather
        // than later.
        callList = ViewCompat.requireViewById(view, R.id.call_list)
        emptyState = ViewCompat.requireViewById(view, R.id.empty_state)
        progressBar = ViewCompat.requireViewById(view, R.id.progress_bar)
        callList.layoutManager = LinearLayoutManager(view.context)
        callList.adapter = LeadAdapter()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the views are bound, so subclasses may call showLoading and
        // showLeads from loadFirstPage.
        loadFirstPage()
    }

    protected fun showLeads(list: List<TeleTask>) {
        // The list is copied into leads, so later changes to the caller's list do not reach the
        // adapter.
        leads.clear()
        leads.addAll(list)
        callList.adapter?.notifyDataSetChanged()
        // The empty state is shown exactly when the new list is empty; a later showEmpty call
        // overrides this.
        emptyState.visibility = if (leads.isEmpty()) View.VISIBLE else View.GONE
    }

    protected fun showLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    protected fun showEmpty(show: Boolean, model: GenericUIModel?) {
        emptyState.visibility = if (show) View.VISIBLE else View.GONE
        // A null model only toggles visibility, keeping the previous image and texts.
        if (model != null) {
            ViewCompat.requireViewById<AppCompatImageView>(emptyState, R.id.empty_image).setImageResource(model.imageId)
            ViewCompat.requireViewById<TextView>(emptyState, R.id.empty_title).text = model.title
            ViewCompat.requireViewById<TextView>(emptyState, R.id.empty_subtitle).text = model.subtitle
        }
    }

    private inner class LeadAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.cell_call_lead, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val task = leads[position]
            // A null urid gives "Lead ID: " with nothing after it.
            ViewCompat.requireViewById<TextView>(holder.itemView, R.id.lead_title).text = "Lead ID: ${task.urid ?: ""}"
            // Scheduled leads show when they are due, the others their call status.
            ViewCompat.requireViewById<TextView>(holder.itemView, R.id.lead_subtitle).text =
                task.laterwhen?.let { "Scheduled for ${DateUtils2.isoToDateTime(it)}" } ?: task.callstatus
            // The listener captures this row's task, so each rebind replaces it with the current
            // lead.
            holder.itemView.setOnClickListener { onLeadClick(task) }
        }

        override fun getItemCount(): Int = leads.size
    }

    companion object {
        /**
         * Stores the application under the same teleApplication key that the application property
         * reads.
         */
        fun arguments(application: TeleApplication?): Bundle =
            Bundle().apply { putParcelable("teleApplication", Parcels.wrap(application)) }
    }
}
