/*
 * Shows a fixed list of call details in a RecyclerView, with one data-bound cell per item that the
 * holder fills in bind.
 */
package com.alravan.frapp.ui.tring.tringStats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alravan.frapp.models.CallDetail
import app.databinding.CellStatsCallDetailsBinding

class CallDetailAdapter(private val callOutcomeList : List<CallDetail>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return callOutcomeList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CallDetailHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CallDetailHolder).bind(callOutcomeList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CallDetailHolder(CellStatsCallDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    inner  class CallDetailHolder(private val binding: CellStatsCallDetailsBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(callDetail: CallDetail){
            binding.setCallDetail(callDetail)
            // Applies the binding at once, so a recycled cell shows the new item instead of
            // waiting for the next frame.
            binding.executePendingBindings()
        }
    }

}
