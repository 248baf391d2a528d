/*
 * Shows the current calling task from the activity-scoped TringCallViewModel: a list of goals, the
 * task's key/value rows, a loading animation and a coloured checkpoint banner. onCreateView binds
 * the layout and then observes the view model's LiveData. Task emissions rebuild the key/value
 * list. The progress flag switches the animation on or off. Refresh events reveal the card after a
 * delay. Status strings restyle the banner. Row taps return through KeyValueListener: a click
 * opens WebViewActivity and a long click copies the row's value.
 */
package com.alravan.frapp.ui.tring.tringCall

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCalleeDetailsBinding
import com.alravan.frapp.R
import com.alravan.frapp.capitalize
import com.alravan.frapp.copyToClipboard
import com.alravan.frapp.models.KeyValue
import com.alravan.frapp.models.TeleTask
import com.alravan.frapp.showWithCircularReveal
import com.alravan.frapp.ui.home.StringListAdapter
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.staticPages.WebViewActivity
import app.view.EventObserver

class TringCallDetailFragment : HiltFragment(), KeyValueAdapter.KeyValueListener {

    private lateinit var binding: FragmentCalleeDetailsBinding
    /**
     * activityViewModels gives every fragment of the host activity the same instance, so this
     * screen and the bottom sheet read and change shared state.
     */
    private val viewModel: TringCallViewModel by activityViewModels()

    companion object {
        fun newInstance() = TringCallDetailFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalleeDetailsBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)
        // Setting the view's lifecycle owner lets LiveData used in binding expressions update the
        // layout, and stop doing so once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.messagesList.setHasFixedSize(true)
        binding.messagesList.layoutManager =
            LinearLayoutManager(binding.messagesList.context)
        // The value is read once here and not observed, so the goal list shows only what was
        // loaded when the view was created. A null application or project gives an empty list.
        val application = viewModel.teleApplicationLiveData.value
        binding.messagesList.adapter =
            StringListAdapter(application?.teleproject?.mainGoal ?: listOf())
        // onTouch returns true for every event, so the seek bar takes all touches and does not
        // move under the user's finger. It only shows the position it is given.
        binding.seekBar.setOnTouchListener { v, event ->
            return@setOnTouchListener onTouch(v, event)
        }

        viewModel.teleTaskLiveData.observe(viewLifecycleOwner) { onTaskChanged(it) }

        viewModel.progressVisble.observe(viewLifecycleOwner) { onLoadingChanged(it) }

        // Each refresh event posts a circular reveal of the card 350 ms later on the main looper.
        // The isAttachedToWindow check skips the reveal if the view has left the window in that
        // time.
        viewModel.refreshData.observe(viewLifecycleOwner, EventObserver {
            binding.apply {
                //wait for view to init
                Handler(Looper.getMainLooper()).postDelayed({
                    if (root.isAttachedToWindow) cardView.showWithCircularReveal()
                }, 350)
            }
        })

        viewModel.refreshData.observe(viewLifecycleOwner, EventObserver {
            binding.apply {
                //wait for view to init
                Handler(Looper.getMainLooper()).postDelayed({
                    if (root.isAttachedToWindow) cardView.showWithCircularReveal()
                }, 350)
            }
        })

        viewModel.iqcStatus.observe(viewLifecycleOwner) { onIqcStatusChanged(it) }

        return binding.root
    }

    /**
     * A new adapter is built on every emission. A null task or null data map gives an empty list,
     * and each map entry becomes one KeyValue row in the map's iteration order.
     */
    private fun onTaskChanged(it: TeleTask?) {
        val task = it
        binding.recentList.setHasFixedSize(true)
        binding.recentList.layoutManager = LinearLayoutManager(binding.recentList.context)
        binding.recentList.adapter = KeyValueAdapter(
            task?.data?.map {
                KeyValue(it.key, it.value)
            } ?: emptyList(),
            this@TringCallDetailFragment
        )
    }

    /**
     * When true, the three-dot loading animation loops without end. When false, the animation is
     * stopped and a static call icon is shown in the same view.
     */
    private fun onLoadingChanged(visible: Boolean) {
        if (visible) {
            binding.animationView.apply {
                setAnimation(R.raw.three_dot_loading)
                repeatCount = Animation.INFINITE
                playAnimation()
            }
        } else {
            binding.animationView.apply {
                clearAnimation()
                setImageResId(R.drawable.ic_call_white)
            }
        }
    }

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each status string sets the banner text, the text colour and the overlay colour. Controls
     * stay visible only for "iqcInitial", "iqcInProgress" and "iqcAdditional". Any other value,
     * including null, hides the controls and leaves the text and colours as they were.
     */
    private fun onIqcStatusChanged(iqcStatus: String?){
        when(iqcStatus){
            "iqcInitial" -> {
                binding.durationText.text = getString(R.string.complete_a_few_calls_to_reach_your_quality_checkpoint)
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.fontTitleColor))
                // The overlay's background must be a GradientDrawable, or this cast throws a
                // ClassCastException.
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.middleGrey))
                }
                binding.controlsLayout.visibility = View.VISIBLE
            }
            "iqcInProgress" -> {
                binding.durationText.text = getString(R.string.complete_a_few_calls_to_reach_your_quality_checkpoint)
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorLilac))
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorLilac))
                }
                binding.controlsLayout.visibility = View.VISIBLE
            }
            "iqchold" -> {
                binding.durationText.text = "You\u2019ve reached quality checkpoint"
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorTealLight))
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorTealLight))
                }

                binding.controlsLayout.visibility = View.GONE
            }
            "iqcAdditional" -> {
                binding.durationText.text = getString(R.string.complete_a_few_calls_to_reach_your_quality_checkpoint)
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGoldYellow))
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorGoldYellow))
                }
                binding.controlsLayout.visibility = View.VISIBLE
            }
            "iqcPassed" -> {
                binding.durationText.text = "You passed checkpoint"
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorParrot))
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorParrot))
                }
                binding.controlsLayout.visibility = View.GONE
            }
            "iqcFailed" -> {
                binding.durationText.text = "You failed QC"
                binding.durationText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorRomanRed))
                binding.overlay.background.run {
                    (this as GradientDrawable).setColor(ContextCompat.getColor(requireContext(), R.color.colorRomanRed))
                }
                binding.controlsLayout.visibility = View.GONE
            }
            else -> binding.controlsLayout.visibility = View.GONE
        }
    }

    /**
     * Copies the row's value to the clipboard through the host activity. Nothing happens if the
     * item or its value is null, or if the fragment is not attached.
     */
    override fun onItemLongClick(item: KeyValue?) {
        item?.value?.let {
            activity?.copyToClipboard(it, "Link copied", true)
        }
    }

    /**
     * Passes the row's value and its key to WebViewActivity.createIntent. The key is capitalized,
     * or replaced with an empty string when null.
     */
    override fun onItemClick(item: KeyValue?) {
        if (item != null) {
            startActivity(WebViewActivity.createIntent(requireContext(), item.value, item.key?.capitalize() ?: ""))
        }
    }

}
