/*
 * Shows TrainingVideo items as thumbnail rows and passes a tap on a thumbnail to an optional
 * listener. onCreateViewHolder inflates a DocumentVideoBinding, and onBindViewHolder passes the
 * item at that position to VideoViewHolder.bind. bind sets the binding data, loads the thumbnail
 * and attaches the click handler.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentVideoBinding
import com.alravan.frapp.models.TrainingVideo
import com.alravan.frapp.ui.home.loadImage
import app.view.Validation

class VideoAdapter(private val videoList: List<TrainingVideo>, private val listener: OnVideoClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater:LayoutInflater = LayoutInflater.from(parent.context)
        val binding:DocumentVideoBinding = DocumentVideoBinding.inflate(inflater,parent,false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VideoViewHolder).bind(videoList[position])
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    interface OnVideoClickListener {
        /**
         * The parameter is nullable, so implementations must handle a null video.
         */
        fun onVideoClick(docs: TrainingVideo?)
    }

    inner class VideoViewHolder(private val binding: DocumentVideoBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(videos: TrainingVideo?) {
            binding.setTrainingVideo(videos)
            // The thumbnail is built from the video URL, so a null video or URL is passed to
            // youtubeThumbnailUrl as null.
            binding.imageView.loadImage(Validation.youtubeThumbnailUrl(videos?.url))
            val onItemClick = View.OnClickListener {
                // The click passes back the same item this row was bound with. A null listener
                // makes the tap do nothing.
                listener?.onVideoClick(videos)
            }
            binding.imageView.setOnClickListener(onItemClick)
            // Forces the binding to apply immediately, so a recycled row shows this item's data
            // before it is drawn.
            binding.executePendingBindings()
        }

    }

}
