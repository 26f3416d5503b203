/*
 * A bottom sheet driven by one navigation argument, isTuaAdded. It picks the pay-later label,
 * which of the two info blocks shows, and whether the prepay button is hidden. The total and
 * currency come from this sheet's own view model. The per-flight rows come from the
 * activity-scoped shared view model's itemList. Every way out (prepay, pay later or remove, the
 * close icon) goes through close, which writes a TuaOptionsType into the shared view model before
 * dismissing, so the opener reads the choice there.
 */
package com.pellavan.app.bookingPayment.presentation.tua

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.base.presentation.BaseBottomSheetDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.databinding.FragmentTuaPaymentBinding
import com.pellavan.app.bookingPayment.presentation.BookingPaymentSharedViewModel
import com.pellavan.app.bookingPayment.presentation.common.TuaOptionsType
import com.pellavan.app.bookingPayment.presentation.tua.adapter.TuaPaymentAdapter
import com.pellavan.app.extension.simpleName
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The airport fee (TUA) sheet of the booking payment: the fee of the journeys whose airport collects
 * it apart, per flight and in total; prepaying it adds it to the basket, paying later closes (or, when it was
 * added, takes it out). The payment screen (handlerTuaModal) changes the basket.
 */
class TuaPaymentFragment : BaseBottomSheetDialog() {

    /**
     * Scoped to this sheet; it supplies the total, the currency and whether the ZIPP alert shows.
     */
    private val tuaPaymentViewModel by viewModel<TuaPaymentViewModel>()
    /**
     * Shared with other fragments of the same activity; it supplies the rows and receives the
     * chosen option.
     */
    private val sharedViewModel by activityViewModels<BookingPaymentSharedViewModel>()
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTuaPaymentBinding

    override fun getViewModel(): BaseViewModel = tuaPaymentViewModel
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = simpleName
    override val copiesTags = arrayOf<String>()
    override val messagesTags = arrayOf<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTuaPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the sheet was opened without arguments.
        val isTuaAdded = TuaPaymentFragmentArgs.fromBundle(requireArguments()).isTuaAdded
        binding.title = getString(AppR.string.booking_payment_tua)
        binding.prepayLabel = getString(AppR.string.booking_payment_tua_prepay)
        binding.payLaterLabel = getString(if (isTuaAdded) AppR.string.booking_payment_tua_remove else AppR.string.booking_payment_tua_pay_later)
        binding.fragmentTuaPaymentTotalPrice.pricePerPersonTvAmount.text = tuaPaymentViewModel.calculateTotalPrice()
        binding.fragmentTuaPaymentTotalPrice.pricePerPersonTvCurrency.text = tuaPaymentViewModel.currency
        binding.fragmentTuaPaymentRvTuaPrices.adapter = TuaPaymentAdapter(sharedViewModel.itemList)
        // When the fee is already in the basket, prepaying again is not offered: the prepay button
        // is hidden and the added block replaces the not-added one.
        if (isTuaAdded) {
            binding.fragmentTuaPaymentLlTuaAdded.visible()
            binding.fragmentTuaPaymentLlTuaNotAdded.gone()
            binding.fragmentTuaPaymentButtonPrepay.gone()
        } else {
            binding.fragmentTuaPaymentLlTuaAdded.gone()
            binding.fragmentTuaPaymentLlTuaNotAdded.visible()
        }
        if (tuaPaymentViewModel.shouldShowZIPPAlert()) binding.fragmentTuaPaymentAlertZipp.root.visible() else binding.fragmentTuaPaymentAlertZipp.root.gone()
        binding.fragmentTuaPaymentButtonPrepay.setOnSafeClickListener { close(TuaOptionsType.ADD_TUA) }
        // Example: with isTuaAdded true this button sends REMOVE_TUA; with false it sends
        // CLOSED_MODAL, the same as the close icon.
        binding.fragmentTuaPaymentButtonPayLater.setOnSafeClickListener { close(if (isTuaAdded) TuaOptionsType.REMOVE_TUA else TuaOptionsType.CLOSED_MODAL) }
        binding.fragmentTuaPaymentIvClose.setOnSafeClickListener { close(TuaOptionsType.CLOSED_MODAL) }
    }

    /**
     * Saving before dismiss puts the option in the shared view model, which outlives this sheet,
     * so it is there once the sheet is gone.
     */
    private fun close(option: TuaOptionsType) {
        sharedViewModel.saveStatusTUAModal(option)
        dismiss()
    }
}
