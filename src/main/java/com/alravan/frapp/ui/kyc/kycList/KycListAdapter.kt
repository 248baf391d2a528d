/*
 * Renders one card per KYC type string and styles it by whether the user's matching KYC is
 * verified. onBindViewHolder casts the holder and hands types[position] to bind. bind picks a
 * branch for "aadhar_kyc" or "pan_kyc" and reads the status from the user. It then sets colours,
 * elevation, stroke, texts, icons and the click handler. Verified cards lose their click handler.
 * Unverified cards get onAadharClick or onPanClick, and these report a fixed type key to the
 * listener.
 */
package com.alravan.frapp.ui.kyc.kycList

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.KycCellBinding
import com.alravan.frapp.R
import com.alravan.frapp.dpToPx
import com.alravan.frapp.models.User
import com.alravan.frapp.ui.home.setImageResId

/**
 * The order of types is the row order. A string other than the two known keys runs neither branch,
 * so a recycled cell keeps its previous styling. A null listener leaves unverified cards tappable
 * with no effect.
 */
class KycListAdapter(
        private val types: List<String>,
        private val user: User?,
        private val listener: TypeSelectListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the fixed key ("aadhar_kyc" or "pan_kyc") of a tapped card that is not yet
     * verified.
     */
    interface TypeSelectListener {
        fun onTypeSelected(type: String)
    }

    /**
     * viewType is ignored, so every row uses the same KycCellBinding layout. attachToParent is
     * false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KycViewHolder{
        val inflater = LayoutInflater.from(parent.context)
        val binding = KycCellBinding.inflate(inflater, parent, false)
        return KycViewHolder(binding)
    }

    /**
     * Declared inner so the click handlers can reach the adapter's listener.
     */
    inner class KycViewHolder( private val binding: KycCellBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * The unused View parameter gives the method the OnClickListener shape, so it can be
         * passed as a function reference.
         */
        private fun onAadharClick(view: View){
            listener?.onTypeSelected("aadhar_kyc")
        }
        private fun onPanClick(view: View){
            listener?.onTypeSelected("pan_kyc")
        }
        /**
         * Holders are recycled, so each branch resets background, elevation, stroke, icon tint,
         * texts and clickability. Without this, a verified cell reused for an unverified row would
         * stay flat and unclickable.
         */
        fun bind(type: String) {
            val context = itemView.context

            if(type == "aadhar_kyc") {
                binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.pinkTopColor))
                binding.statusIcon.setImageResId(R.drawable.ic_aadhar)
                // A null user, a null aadharKyc, or any status other than "verified" (for example
                // "pending") falls to the else branch. There the card is styled as incomplete.
                val status = user?.aadharKyc?.status
                when(status)  {
                    "verified" -> {
                        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.greySupportingColor))
                        binding.card.cardElevation = 0f
                        binding.card.strokeWidth = 0
                        binding.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.middleGrey), PorterDuff.Mode.SRC_IN)
                        binding.subtitle.setText("Aadhaar KYC completed")
                        binding.title.setText("You’ve successfully completed your Aadhaar KYC ")
                        binding.title.visibility = View.VISIBLE
                        // Removing the listener and clearing isClickable together make taps on a
                        // completed card do nothing.
                        binding.card.setOnClickListener (null)
                        binding.card.isClickable = false
                        binding.icon.setImageResId(R.drawable.ic_icon_verified)
                        binding.icon.clearColorFilter()
                    }
                    else -> {
                        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorPinkBackground))
                        binding.card.cardElevation = dpToPx(6f)
                        // The stroke width is converted from dp, then toInt truncates it, so any
                        // fractional pixel is dropped.
                        binding.card.strokeWidth = dpToPx(2.3f).toInt()
                        binding.statusIcon.clearColorFilter()
                        binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(0, 0,0, 0)
                        binding.subtitle.setText("Complete Aadhaar KYC")
                        binding.title.setText("Help us build a trusted community of tele-callers on Acme")
                        binding.title.visibility = View.VISIBLE
                        // A tap here calls onTypeSelected("aadhar_kyc") on the adapter's listener.
                        binding.card.setOnClickListener(::onAadharClick)
                        binding.card.isClickable = true
                        binding.icon.setImageResId(R.drawable.ic_right_caret)
                        binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.pinkTopColor), PorterDuff.Mode.SRC_IN)
                    }
                }
            }else if(type == "pan_kyc"){
                binding.card.setStrokeColor(ContextCompat.getColor(context, R.color.colorParrot))

                binding.statusIcon.setImageResId(R.drawable.ic_pan)
               // The PAN status is read from a flat field, not a nested object. A null user or any
               // value other than "verified" gives the incomplete styling.
               if(user?.panKYCStatus == "verified") {
                    binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.greySupportingColor))
                    binding.card.cardElevation = 0f
                    binding.card.strokeWidth = 0
                    binding.statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.middleGrey), PorterDuff.Mode.SRC_IN)
                    binding.subtitle.setText("PAN KYC completed")
                    binding.title.setText("You’ve successfully completed your PAN KYC")
                    binding.title.visibility = View.VISIBLE
                    binding.card.setOnClickListener(null)
                    binding.card.isClickable = false
                    binding.icon.setImageResId( R.drawable.ic_icon_verified)
                    binding.icon.clearColorFilter()
                }else {
                   binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorParrotBackground))
                   binding.card.cardElevation = dpToPx( 6f)
                   binding.card.strokeWidth = dpToPx( 2.3f).toInt()
                   binding.statusIcon.clearColorFilter()
                   binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(   0, 0,0, 0)
                   binding.subtitle.setText("Complete PAN KYC")
                   binding.title.setText("Upload your PAN card and get lower TDS (TAX) deduction on earning")
                   binding.title.visibility = View.VISIBLE
                   binding.card.setOnClickListener(::onPanClick)
                   binding.card.isClickable = true
                   binding.icon.setImageResId(R.drawable.ic_right_caret)
                   binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.colorParrot), PorterDuff.Mode.SRC_IN)
               }

            }
            // Applies the binding changes immediately rather than on the next frame, so the
            // recycled cell is measured with its new content.
            binding.executePendingBindings()
        }
    }

    /**
     * One row per type entry; an empty list shows no cards.
     */
    override fun getItemCount(): Int {
        return types.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only KycViewHolder, so this cast matches every holder this
        // adapter creates.
        val kycViewHolder = holder as KycViewHolder
        kycViewHolder.bind(types[position])
    }
}
