/*
 * Asks what to do with a purchase that the Rappi payment left pending. Complete payment only pops
 * the dialog and leaves the payment as it is. Change payment form cancels the payment through the
 * view model and pops only once the cancel is Done; a failure shows a snackbar and keeps the
 * dialog open. The dialog cannot be cancelled, so one of the two buttons is the way out.
 */
package com.pellavan.app.bookingPayment.presentation.modals.processRappiPayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.bookingPayment.databinding.FragmentProcessRappiPaymentBinding
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.shared.payment.domain.useCase.cancel.CancelPaymentParams
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import com.pellavan.app.R as AppR
import dev.bralevik.libs.core.presentation.Status
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rappi came back without the payment (app://open.vb.app/rappiPaymentCancel): the purchase is
 * pending. "Complete payment" leaves it pending (to finish in Rappi); "change payment form" cancels
 * the Rappi payment of the basket so another method can pay it.
 */
internal class ProcessRappiPaymentFragment : DialogFragment() {

    private val viewModel by viewModel<ProcessRappiPaymentViewModel>()
    private val preferences: SharedPreferencesManager by inject()
    lateinit var binding: FragmentProcessRappiPaymentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProcessRappiPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        binding.fragmentProcessRappiPaymentPendingPurchaseTitle.text = getString(AppR.string.booking_payment_rappi_pending_title)
        binding.fragmentProcessRappiPaymentPendingPurchaseInfo.text = getString(AppR.string.booking_payment_rappi_pending_info)
        binding.fragmentProcessRappiPaymentCompletePayment.text = getString(AppR.string.booking_payment_rappi_complete)
        binding.fragmentProcessRappiPaymentChangePaymentForm.text = getString(AppR.string.booking_payment_rappi_change)
        binding.fragmentProcessRappiPaymentCompletePayment.setOnSafeClickListener { findNavController().popBackStack() }
        binding.fragmentProcessRappiPaymentChangePaymentForm.setOnSafeClickListener { cancelRappiPayment() }
    }

    private fun cancelRappiPayment() {
        // The basket id comes from the basket answer the view model holds. When no answer is held,
        // it falls back to the id saved in preferences.
        val basketId = viewModel.getBasketResponse?.data?.basketId ?: preferences.paymentBasketId
        // Each tap builds a new cancel live data with its own observer. While Loading nothing
        // changes on screen. After a failure the user can tap again or choose complete instead.
        viewModel.cancelRappiPaymentAsLiveData(CancelPaymentParams(basketId)).observe(viewLifecycleOwner) { status ->
            when (status) {
                is Status.Loading -> {}
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> findNavController().popBackStack()
            }
        }
    }
}
