/*
 * Inflates the pop-up through view binding and wires two buttons: cancel dismisses the dialog, and
 * confirm starts one processing call. The confirm button's enabled state keeps a second call from
 * starting while one is pending. It is turned back on only when the call fails. A successful call
 * closes the hosting activity instead of the dialog.
 */
package com.pellavan.app.selectSeats.presentation.confirmSeatsPopUp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pellavan.app.resources.presentation.message.toast.showToast
import com.pellavan.app.selectSeats.databinding.ConfirmSeatsPopUpFragmentBinding
import com.pellavan.app.shared.payment.domain.useCase.processNoPaymentSimple.ProcessNoPaymentSimpleParams
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Confirms changed seats of a booking when there is nothing to pay (from the seats summary): the basket is
 * processed with no payment, then the seats flow ends.
 */
class ConfirmSeatsPopUpFragment : DialogFragment() {

    /**
     * The basket id sent for processing is read from this view model's createBasketResponse.
     */
    private val confirmSeatsViewModel: ConfirmSeatsPopUpViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConfirmSeatsPopUpFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view returned by onCreateView, so the listeners reach the same buttons
        // shown on screen.
        val binding = ConfirmSeatsPopUpFragmentBinding.bind(view)
        binding.confirmSeatsPopUpFragmentBtnCancel.setOnClickListener { dismiss() }
        binding.confirmSeatsPopUpFragmentBtnConfirm.setOnClickListener { confirm(binding) }
    }

    private fun confirm(binding: ConfirmSeatsPopUpFragmentBinding) {
        // Disabled before the call, so another tap cannot start a second processing while the
        // first is running.
        binding.confirmSeatsPopUpFragmentBtnConfirm.isEnabled = false
        // Without a basket response the id sent is an empty string. The amount is 0.0 because this
        // path charges nothing.
        val basketId = confirmSeatsViewModel.createBasketResponse?.basketId.orEmpty()
        confirmSeatsViewModel.processNoPaymentStatusAsLiveData(ProcessNoPaymentSimpleParams(basketId = basketId, paymentAmount = 0.0))
            .observe(viewLifecycleOwner) { status ->
                when (status) {
                    is Status.Failed -> {
                        // Re-enabling on failure lets the user retry. Statuses other than Failed
                        // and Done leave the button disabled.
                        binding.confirmSeatsPopUpFragmentBtnConfirm.isEnabled = true
                        showToast(status.failure.toString())
                    }
                    is Status.Done -> requireActivity().finish()
                    else -> Unit
                }
            }
    }
}
