/*
 * Shows each Intro as one cell. onCreateViewHolder inflates the cell binding, and bind fills it by
 * position, so what a page's controls do depends only on where it sits in the list. Button and
 * image clicks go to the optional IntroListener, while the buttons of pages that are not last
 * scroll the parent list instead.
 */
package intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellIntroBinding
import com.alravan.frapp.models.Intro

/**
 * One full page per intro. The last page's button goes on with the entry point; the others scroll
 * to the next page, and the first page's back arrow leaves.
 */
class IntroAdapter(
    private val intros: List<Intro>,
    private val entryPoint: String?,
    private val listener: IntroListener?
) : RecyclerView.Adapter<IntroAdapter.IntroViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder =
        IntroViewHolder(CellIntroBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        holder.bind(intros[position], position)
    }

    override fun getItemCount(): Int = intros.size

    inner class IntroViewHolder(private val binding: CellIntroBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(intro: Intro, position: Int) {
            binding.setIntro(intro)
            binding.titleView.text = intro.title
            // Worked out at bind time from the list size: with 3 intros only position 2 counts as
            // last.
            val isLast = position == intros.size - 1
            binding.actionButton.text = if (isLast) "Continue" else "Next"
            // The listener is set again on every bind because holders are recycled, so an old
            // position's action never lingers.
            binding.actionButton.setOnClickListener {
                if (isLast) {
                    // Passes the adapter's entryPoint, which may be null; with a null listener the
                    // click does nothing.
                    listener?.onIntroClicked(entryPoint)
                } else {
                    (binding.root.parent as? RecyclerView)?.smoothScrollToPosition(position + 1)
                }
            }
            // The listener is set on every page, but only position 0 acts; taps on later pages'
            // images are ignored.
            binding.imageView.setOnClickListener { if (position == 0) listener?.onIntroBack() }
            // The swipe hint shows on every page but the last, which has none after it.
            binding.groupView.visibility = if (isLast) View.GONE else View.VISIBLE
            // Applies the new intro variable at once, so the views show this intro before the cell
            // is drawn.
            binding.executePendingBindings()
        }
    }
}
