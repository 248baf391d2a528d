/*
 * Shows a fixed list of payment methods in a RecyclerView, inflating one data-bound cell per item
 * and binding the item at each position into it. Taps on a cell are passed to the optional
 * Listener with that cell's method, and a null listener makes taps do nothing.
 */
package com.alravan.frapp.ui.paymentmethod

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellPaymentMethodBinding
import com.alravan.frapp.models.PaymentMethod

class PaymentMethodAdapter(
    private val paymentMethods: List<PaymentMethod>,
    val listener: Listener?
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding = CellPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PaymentMethodViewHolder(binding)
    }

    override fun getItemCount(): Int = paymentMethods.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(paymentMethods[position])
    }

    /**
     * Inner so its click handlers can reach the adapter's listener; handlers are set again on
     * every bind, so a recycled view reports the method it now shows.
     */
    inner class PaymentMethodViewHolder(private val binding: CellPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentMethod: PaymentMethod) {
            binding.apply {
                this.paymentMethod = paymentMethod

                binding.root.setOnClickListener {
                    listener?.onItemClicked(paymentMethod)
                }

                titleText.setOnClickListener {
                    listener?.onDeleteClicked(paymentMethod)
                }

                // Applies the new binding variable at once, so a recycled cell does not briefly
                // show the previous method.
                executePendingBindings()
            }
        }
    }

    interface Listener {
        fun onItemClicked(paymentMethod: PaymentMethod?)

        fun onDeleteClicked(paymentMethod: PaymentMethod?)
    }
}
