/*
 * Turns a list of script nodes into RecyclerView rows that all share one layout and one holder
 * type. The three public constructors each wrap a different listener interface into the single
 * click function held by the private constructor, so every row reports its node the same way
 * whichever constructor built the adapter.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScriptButtonCellBinding
import com.alravan.frapp.models.ScriptNode

/**
 * Lists script nodes as tappable cards and hands the tapped node to the listener. In navigation
 * mode a card shows the node's heading instead of its label; noMarginDp drops the card margins.
 */
class ScriptNodesAdapter private constructor(
    private val nodes: List<ScriptNode>,
    private val onNodeClick: (ScriptNode?) -> Unit,
    private val isNavigation: Boolean,
    private val noMarginDp: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Lets the caller choose heading labels and margin removal. A null listener produces a click
     * function that does nothing, so taps are then ignored.
     */
    constructor(
        nodes: List<ScriptNode>,
        listener: Listener?,
        isNavigation: Boolean = false,
        noMarginDp: Boolean = false
    ) : this(nodes, { listener?.onNodeClicked(it) }, isNavigation, noMarginDp)

    /**
     * This overload and the next fix both flags to false, so cards show plain labels and keep
     * their margins.
     */
    constructor(nodes: List<ScriptNode>, listener: OnNodeClickListener?) :
            this(nodes, { listener?.onNodeClick(it) }, false, false)

    constructor(nodes: List<ScriptNode>, listener: ButtonClickListener?) :
            this(nodes, { listener?.onButtonClicked(it) }, false, false)

    /**
     * The three interfaces have the same shape; each receives the node bound to the tapped card,
     * and the adapter calls exactly one of them, chosen by the constructor.
     */
    interface Listener {
        fun onNodeClicked(node: ScriptNode?)
    }

    interface OnNodeClickListener {
        fun onNodeClick(node: ScriptNode?)
    }

    interface ButtonClickListener {
        fun onButtonClicked(node: ScriptNode?)
    }

    override fun getItemCount() = nodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ScriptButtonCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NodeHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates NodeHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as NodeHolder).bind(nodes[position])

    inner class NodeHolder(private val binding: ScriptButtonCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(node: ScriptNode) {
            binding.setScriptNode(node)
            // Navigation lists name each node by its heading; a node without one keeps its label,
            // and the practice's closing choice, which has no label, is named by its type ("close script").
            binding.label.text = if (isNavigation) node.data?.heading ?: node.label else node.label ?: node.type
            // The margins are only cleared and never put back, which is consistent because the
            // flag is fixed for the whole adapter. If the card's layout params are not margin
            // params, the safe cast yields null and nothing changes.
            if (noMarginDp) {
                (binding.card.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 0, 0, 0)
            }
            // The listener is set again on every bind so that a recycled holder reports the node
            // it shows now.
            binding.card.setOnClickListener { onNodeClick(node) }
            // Applies the binding immediately instead of on the next frame, so a recycled row does
            // not briefly show the previous node.
            binding.executePendingBindings()
        }
    }
}
