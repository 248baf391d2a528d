/*
 * Shows a list of script nodes as tappable cards in a RecyclerView, each passing its node to an
 * optional click listener. The adapter inflates one cell binding per holder and binds the node at
 * each position, while the holder picks card color, label, text color and icon. Two constructor
 * flags apply to every cell: one shows the heading instead of the label, the other forces the
 * highlighted style.
 */
package app.aldezo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScriptButtonCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.models.ScriptNode

class ScriptButtonAdapter(
    private val nodes: List<ScriptNode>,
    private val listener: ButtonClickListener?, private val showHeading: Boolean = false, private val highlighted: Boolean=false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = nodes.size
    /**
     * The cast holds because onCreateViewHolder returns a ButtonHolder for every viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ButtonHolder).bind(nodes[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ScriptButtonCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonHolder(binding)
    }


    interface ButtonClickListener {
        fun onButtonClicked(node: ScriptNode?)
    }

    inner class ButtonHolder(private val binding: ScriptButtonCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(node: ScriptNode?, position: Int) {
            binding.setScriptNode(node)
            var color:Int
            try{
               // Color.parseColor throws on a null or unrecognized string, so a null node, style
               // or stroke also reaches the white fallback.
               color = Color.parseColor(node?.style?.stroke)
            }catch (e:java.lang.Exception){
                // missing or malformed stroke color falls back to white
                color = Color.parseColor("#FFFFFF")
            }


            // Yields null if the node or the chosen field is null.
            var label: String? = if(showHeading) node?.data?.heading?.trim()?.toString() else node?.label?.trim()?.toString()
            // This check comes before the close-script check, so a "close script" node in a
            // highlighted list keeps its own label and stroke color.
            if(highlighted){
                binding.card.setOnClickListener { listener?.onButtonClicked(node)
                }
                binding.card.apply {
                    setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimaryExtraDark))
                }
                binding.label.text = label
                binding.label.setTextColor(color)
                binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }else{
                // Exact, case-sensitive match, and this branch ignores showHeading and the stroke
                // color.
                if(node?.label == "close script"){
                    binding.card.setOnClickListener { listener?.onButtonClicked(node)
                    }
                    binding.card.apply {
                        setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorRomanRed))
                    }
                    binding.label.text = "Close script"
                    binding.label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.whiteColor))
                    binding.label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_script, 0, 0, 0)
                }else{
                    binding.card.setOnClickListener { listener?.onButtonClicked(node)
                    }
                    binding.card.apply {
                        setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.colorPrimary))
                    }
                    binding.label.text = label
                    binding.label.setTextColor(color)
                    // Clearing the drawable matters because a recycled holder may still carry the
                    // close icon from an earlier bind.
                    binding.label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }




            // Applies the pending data binding now, so a recycled cell does not briefly show its
            // previous node.
            binding.executePendingBindings()
        }
    }
}
