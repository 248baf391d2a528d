/*
 * Inflates an input bottom sheet and binds it to a payment-method view model that the activity
 * also holds, so the sheet and its host share one selection and one saving state. On creation it
 * fills the secondary input from the selected method's stored profile. Each success event then
 * creates or updates that profile, and the saving flag switches the submit button off and on.
 */
package com.alravan.frapp.ui.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.InputBottomSheetBinding
import app.view.EventObserver

class PaymentMethodFragment : PaymentMethodFragmentBase() {
    companion object {
        fun create(): PaymentMethodFragment {
            return PaymentMethodFragment()
        }
    }

    // Shared with the hosting activity
    private val viewModel: PaymentMethodViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InputBottomSheetBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // EventObserver handles each success event once. If no method is selected nothing happens;
        // a method with no userPaymentProfile gets a new profile, otherwise the existing one is
        // updated.
        viewModel.successEvent.observe(viewLifecycleOwner, EventObserver {
            val selectedPaymentMethod = viewModel.getSelectedPaymentMethod().value

            selectedPaymentMethod?.let {
                when (it.userPaymentProfile) {
                    null -> viewModel.createProfile()
                    else -> viewModel.updateProfile()
                }
            }
        })

        // While saving is true the button is disabled, so a further tap starts nothing until the
        // save ends.
        viewModel.saving.observe(
            viewLifecycleOwner
        ) { bindEnabled(binding, it) }

        // This runs on each view creation and overwrites the input. For example, inputType "email"
        // shows the profile's email; a missing profile or field, or any other type, gives an empty
        // string.
        viewModel.getSelectedPaymentMethod().value?.let {
            viewModel.getSecondaryInput().value = when (it.inputType) {
                "email" -> it.userPaymentProfile?.email ?: ""
                "mobile" -> it.userPaymentProfile?.mobile ?: ""
                else -> ""
            }
        }


        return binding.root

    }

    private fun bindEnabled(binding: InputBottomSheetBinding, saving: Boolean) {
        binding.submitButton.isEnabled = saving.not()
    }
}
