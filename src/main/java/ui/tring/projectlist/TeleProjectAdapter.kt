/*
 * Lists projects as data-bound cards and forwards action-button taps to an optional listener.
 * onCreateViewHolder inflates a card, and onBindViewHolder passes the project at a position to
 * ProjectViewHolder.bind. That method fills the binding, the formatted goal and the earnings line,
 * then wires the button to report that project.
 */
package ui.tring.projectlist

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TeleProjectCellBinding2
import com.alravan.frapp.models.TeleProject
import com.alravan.frapp.ui.home.HomeAdapter

/**
 * Tele Projects Adapter.
 */
class TeleProjectAdapter(
    private val projects: kotlin.collections.List<TeleProject>,
    private val listener: OnProjectSelectedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = projects.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: kotlin.Int) {
        // The cast holds because onCreateViewHolder only ever creates ProjectViewHolder.
        val projectViewHolder = holder as ProjectViewHolder
        val project = projects[position]
        projectViewHolder.bind(project)
    }

    override fun onCreateViewHolder(
        parent: android.view.ViewGroup,
        viewType: kotlin.Int
    ): RecyclerView.ViewHolder {
        return ProjectViewHolder(
            TeleProjectCellBinding2
                .inflate(
                    android.view.LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    /**
     * View Holder for a Tele Project.
     */
    inner class ProjectViewHolder(private val binding: TeleProjectCellBinding2) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(project: TeleProject?) {
            with(binding) {
                this.teleProject = project
                this.subtitleText.text =
                    HomeAdapter.formatMainGoal(project?.mainGoal)
                // A payout of 250 shows as Earnings: ₹250.
                titleText.text = "Earnings: ₹" + project?.payout
                // Reset on each bind so a recycled card reports the project it now shows.
                this.actionButton.setOnClickListener {
                    onProjectClick(
                        listener,
                        project,
                        it
                    )
                }
                executePendingBindings()
            }
        }

        private fun onProjectClick(
            listener: OnProjectSelectedListener?,
            project: TeleProject?,
            it: android.view.View
        ) {
            // With no listener the tap does nothing.
            listener?.onProjectSelected(project)
        }

    }

    interface OnProjectSelectedListener {
        fun onProjectSelected(project: TeleProject?)
    }

}
