/*
 * Binds each interactive script to a card in a RecyclerView. A card's colours come from its
 * position, its title is the script's language, and a tap is passed to the listener. The
 * background and stroke colours come from two parallel five-entry lists at the same index. That
 * index wraps with the position, so the colour pattern repeats every five cards.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.models.InteractiveScript
import app.databinding.CellScriptPracticeBinding

class ScriptCardAdapter(
        private val scripts: List<InteractiveScript>,
        private val listener: OnScriptClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Kept in step with strokeColors: the same index gives a background and its matching stroke.
     */
    val cardColors = listOf(
            R.color.colorParrotBackground,
            R.color.colorLilacBackground,
            R.color.colorTealBackgroundLight,
            R.color.colorPinkBackground,
            R.color.colorYellowBackground
    )



    val strokeColors = listOf(
            R.color.colorParrot,
            R.color.colorLilac,
            R.color.colorTealLight,
            R.color.colorPink,
            R.color.colorGoldYellow
    )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScriptViewHolder {
        val binding = CellScriptPracticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScriptViewHolder(binding)
    }


    override fun getItemCount() = scripts.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val script = this.scripts[position]
        (holder as ScriptViewHolder).bind(script)
    }


    interface OnScriptClickListener {
        fun onScriptSelected(script: InteractiveScript)
    }


    inner class ScriptViewHolder(private val binding: CellScriptPracticeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(script: InteractiveScript?) {

            binding.setScript(script)

            // For example, the card at position 7 gets index 7 % 5 = 2, so it uses the teal light
            // background and stroke, the same as the card at position 2.
            val colorIndex = adapterPosition % cardColors.size
            val strokeColorIndex = adapterPosition % strokeColors.size
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, cardColors[colorIndex]))
            binding.cardView.setStrokeColor(ContextCompat.getColor(binding.root.context, strokeColors[strokeColorIndex]))

            // A script with no language leaves the title empty.
            val languageName = script?.scriptLanguage?.let { it.capitalize() }
            binding.titleText.text = languageName

            binding.titleText.setTextColor(ContextCompat.getColor(binding.root.context, strokeColors[strokeColorIndex]))
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_white_right, 0)
            // Index 2 is the right-hand drawable set just above, tinted to match the stroke
            // colour.
            binding.titleText.compoundDrawables[2]?.setTint(ContextCompat.getColor(binding.root.context, strokeColors[strokeColorIndex]))

            if (script != null) {
                binding.cardView.setOnClickListener { onCardClicked(script, it) }
            }

            // Applies the new script binding right away instead of on the next frame, so a
            // recycled card does not briefly show the old script.
            binding.executePendingBindings()
        }


        private fun onCardClicked(script: InteractiveScript, view: View) {
            // With a null listener, taps are ignored.
            this@ScriptCardAdapter.listener?.onScriptSelected(script)
        }
    }
}
