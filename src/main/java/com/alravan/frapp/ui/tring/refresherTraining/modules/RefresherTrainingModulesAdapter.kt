/*
 * Binds a replaceable list of modules to rows. Each bind sets both texts and a fresh click
 * handler, so a recycled row keeps nothing from the module it showed before.
 */
package com.alravan.frapp.ui.tring.refresherTraining.modules

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.models.RefresherTrainingModule

/**
 * One row per refresher training module, showing its title and whether it is completed. A tap
 * reports the module and the row's position to the listener.
 */
class RefresherTrainingModulesAdapter(
    private var modules: List<RefresherTrainingModule>,
    private val listener: ModuleClickListener?
) : RecyclerView.Adapter<RefresherTrainingModulesAdapter.ModuleViewHolder>() {

    interface ModuleClickListener {
        fun onClick(module: RefresherTrainingModule?, viewPosition: Int)
    }

    inner class ModuleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.cell_refresher_training_module, parent, false)
    ) {
        /**
         * The !! makes a layout without these ids fail when the holder is created, not on the
         * first bind.
         */
        private val titleText = itemView.findViewById<TextView>(R.id.module_title)!!
        private val statusText = itemView.findViewById<TextView>(R.id.module_status)!!

        fun bind(module: RefresherTrainingModule) {
            titleText.text = module.title
            statusText.text =
                if (module.status == RefresherTrainingModule.STATUS_COMPLETED) "Completed" else "Watch video"
            // The position is read when the row is tapped rather than when it is bound, so it
            // follows later moves; RecyclerView gives NO_POSITION (-1) for a row no longer in the
            // adapter.
            itemView.setOnClickListener { listener?.onClick(module, bindingAdapterPosition) }
        }
    }

    /**
     * Shows the modules of an application that was loaded again, such as after a status change.
     */
    fun updateItems(items: List<RefresherTrainingModule>) {
        // The list is swapped by reference and every row is redrawn, since nothing tells which
        // modules changed.
        modules = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ModuleViewHolder(parent)

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) = holder.bind(modules[position])

    override fun getItemCount(): Int = modules.size
}
