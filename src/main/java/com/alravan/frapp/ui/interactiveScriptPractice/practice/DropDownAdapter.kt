/*
 * An array adapter for a drop-down list of strings, using blue_drop_down_layout rows with the text
 * in drop_down_text. The item at position 0 is drawn with colorWhiteOpaque in both the closed view
 * and the open list, and all other items with whiteColor.
 */
package com.alravan.frapp.ui.interactiveScriptPractice.practice

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.alravan.frapp.R

class DropDownAdapter(
    list: List<String>,
    activity: InteractiveScriptPracticeActivity,
) : ArrayAdapter<String>(activity, R.layout.blue_drop_down_layout, R.id.drop_down_text, list) {


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)

        // The color is set on every call because rows are recycled through convertView. Without
        // this, a reused view from position 0 would keep its color.
        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor

        view.findViewById<AppCompatTextView>(R.id.drop_down_text)!!
            .setTextColor(ContextCompat.getColor(context, color))

        return view
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)

        val color = if (position == 0) R.color.colorWhiteOpaque else R.color.whiteColor

        view.findViewById<AppCompatTextView>(R.id.drop_down_text)!!
            .setTextColor(ContextCompat.getColor(context, color))

        return view
    }


}
