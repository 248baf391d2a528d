/*
 * Each bind hands the video to the layout's binding variable and loads its thumbnail from an
 * address built from the video's url. The image is set as the only tap target.
 */
package com.alravan.frapp.ui.tring.tringProjectDocument

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DocumentVideoBinding
import app.view.Validation
import com.alravan.frapp.models.TrainingVideo
import com.alravan.frapp.ui.home.loadImage

/**
 * A module's training videos as thumbnails; a tap on a thumbnail reports the video.
 */
class CallCategoryAdapter(
    private val videos: List<TrainingVideo>,
    private val listener: VideoClickListener?
) : RecyclerView.Adapter<CallCategoryAdapter.VideoViewHolder>() {

    interface VideoClickListener {
        fun onVideoClick(video: TrainingVideo?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder =
        VideoViewHolder(DocumentVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun getItemCount(): Int = videos.size

    inner class VideoViewHolder(private val binding: DocumentVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: TrainingVideo) {
            binding.setTrainingVideo(video)
            binding.imageView.loadImage(Validation.youtubeThumbnailUrl(video.url))
            // Taps elsewhere on the row are not reported.
            binding.imageView.setOnClickListener { listener?.onVideoClick(video) }
            // Applies the bound values at once instead of on the next frame, so a recycled row
            // never shows the previous video's values while scrolling.
            binding.executePendingBindings()
        }
    }
}
