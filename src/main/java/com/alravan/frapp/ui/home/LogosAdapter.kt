/*
 * Shows a list of logo URLs in a RecyclerView, using either the brand-logo cell or the square cell
 * for every row. getItemViewType picks the layout from useAltLayout, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder dispatches on the holder's class. Clicking a non-null
 * logo passes its URL to the optional listener, and getItemCount can cap how many logos are shown.
 */
package com.alravan.frapp.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.BrandLogoImageBinding
import app.databinding.SquareLogoImageCellBinding

class LogosAdapter(
    logosList: List<String?>,
    private val listener: OnLogoClickListener?,
    private val maxCount: Int?,
    private val useAltLayout: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the same list object passed in; the adapter never modifies it.
     */
    private val logos = logosList

    inner class AltLogoViewHolder(private val binding: SquareLogoImageCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(logo: String?) {
            binding.logoUrl = logo
            // A null logo gets no click listener from this bind.
            logo?.let { l ->
                binding.root.setOnClickListener { listener?.onLogoClick(l) }
            }
            binding.executePendingBindings()
        }
    }

    inner class LogoViewHolder(private val binding: BrandLogoImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(logo: String?) {
            binding.logoUrl = logo
            logo?.let { l ->
                binding.root.setOnClickListener { listener?.onLogoClick(l) }
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LogoViewHolder -> {
                holder.bind(logos[position])
            }

            is AltLogoViewHolder -> {
                holder.bind(logos[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 2 only comes from getItemViewType when useAltLayout is true, so every row uses
        // the same layout.
        return if (viewType == 2) {
            AltLogoViewHolder(
                SquareLogoImageCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LogoViewHolder(
                BrandLogoImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (useAltLayout) 2 else 1
    }

    override fun getItemCount(): Int {
        // A positive maxCount caps the number of shown logos
        val value = maxCount ?: 0
        // Example: 8 logos with maxCount 5 gives 5, 3 logos with maxCount 5 gives 3, and a null or
        // non-positive maxCount shows all logos.
        return if (value > 0 && logos.size >= value) {
            return value
        } else {
            logos.size
        }
    }

    companion object {
    }
}
