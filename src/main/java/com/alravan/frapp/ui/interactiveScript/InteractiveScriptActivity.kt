package com.alravan.frapp.ui.interactiveScript

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.b_2
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.alravan.frapp.ConfirmationListener
import com.alravan.frapp.DialogData
import com.alravan.frapp.R
import com.alravan.frapp.models.NodesAndEdges
import com.alravan.frapp.models.ScriptNode
import com.alravan.frapp.sendTeleapplicationRefreshBroadcast
import com.alravan.frapp.ui.home.setImageResId
import com.alravan.frapp.ui.tring.tringCall.StringListAdapter

// Checks whether both nodes carry the same id.
internal class NodeIdMatch(
    private val node: ScriptNode,
    private val other: ScriptNode?
) : () -> Boolean {
    /**
     * False when other is null, because a non-null id never equals null.
     */
    override fun invoke(): Boolean = node.id == other?.id
}

// Checks whether the edge points to the node.
internal class NodeTargetMatch(
    private val node: ScriptNode,
    private val edge: ScriptNode
) : () -> Boolean {
    override fun invoke(): Boolean = node.id == edge.target
}

// Checks whether the edge starts at the node held by the given pair.
internal class SourceMatchCheck(
    private val edge: ScriptNode,
    private val edges: NodesAndEdges?
) : () -> Boolean {
    /**
     * False when edges or its node is null, unless edge.source is null too, since null equals
     * null.
     */
    override fun invoke(): Boolean = edge.source == edges?.scriptNode?.id
}

// Toolbar setup without any extra configuration.
internal val noOpToolbarSetup: androidx.appcompat.app.a_2.() -> Unit = {}

class RefreshingConfirmationListener internal constructor(
    private val activity: InteractiveScriptActivity,
    private val dialogData: DialogData
) : ConfirmationListener {

    /**
     * The refresh broadcast goes out before the dialog's own action, on both confirm and cancel.
     */
    override fun onConfirm() {
        super.onConfirm()
        sendTeleapplicationRefreshBroadcast(activity)
        dialogData.confirmAction.invoke()
    }

    override fun onCancel() {
        super.onCancel()
        sendTeleapplicationRefreshBroadcast(activity)
        dialogData.cancelAction.invoke()
    }
}

class BottomSheetCaretListener internal constructor(private val view: AppCompatImageView?) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the fully expanded state shows the down caret; collapsed, dragging, settling and
        // hidden all show the up caret.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            view?.setImageResId(R.drawable.ic_down_caret)
        } else {
            view?.setImageResId(R.drawable.ic_up_caret)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}

// Hides the view once the list cannot scroll any further down.
class ScrollVisibilityListener internal constructor(private val view: View?) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // canScrollVertically reads only the sign of its argument, so 130 asks about scrolling
        // down; the view hides once the bottom is reached.
        view?.visibility = if (!recyclerView.canScrollVertically(130)) View.GONE else View.VISIBLE
    }
}

// Drop-down whose first entry is drawn in a dimmed color.
class BlueDropDownAdapter internal constructor(list: List<String>, activity: InteractiveScriptActivity) :
    ArrayAdapter<String>(activity, R.layout.blue_drop_down_layout, R.id.drop_down_text, list) {

    /**
     * Position 0 is dimmed in both the open list and the closed view, so it reads as a placeholder
     * wherever it shows.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor
        (view.findViewById<View>(R.id.drop_down_text) as AppCompatTextView)
            .setTextColor(androidx.core.content.b_2.d(context, color))
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor
        (view.findViewById<View>(R.id.drop_down_text) as AppCompatTextView)
            .setTextColor(androidx.core.content.b_2.d(context, color))
        return view
    }
}

class OptionSearchListener internal constructor(private val adapter: StringListAdapter) :
    SearchView.m_2 {

    /**
     * Filtering runs on every text change; returning false leaves the SearchView's default
     * handling in place.
     */
    override fun a(s: String?): Boolean {
        adapter.filter.filter(s)
        return false
    }

    override fun b(s: String?): Boolean {
        return false
    }
}

// Writes the picked option into the input and the matching answer, then closes the dialog.
class OptionPickListener internal constructor(
    private val input: AppCompatEditText,
    private val activity: InteractiveScriptActivity,
    private val dialog: b_2,
    private val position: Int
) : StringListAdapter.OnOptionClickListener {

    override fun onOptionClick(option: String) {
        input.setText(option)
        // If no answer has the question id at position, the input still shows the option and the
        // dialog still closes, but no answer is stored.
        val answer = activity.answers.firstOrNull { it.id == activity.questionIdAt(position) }
        answer?.answer = option
        dialog.dismiss()
    }
}
