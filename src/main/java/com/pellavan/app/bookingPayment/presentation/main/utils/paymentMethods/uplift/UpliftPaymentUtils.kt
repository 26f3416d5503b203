/*
 * Wires the pay-monthly card into the payment screen. The card stays hidden until the monthly
 * offer live data carries a non-null amount. A tap asks the view model to run checkout, and the
 * one-shot virtual-card event then feeds the card payment path. payWithVirtualCard stores the
 * virtual card in three places before executePayment runs: as the selected method in the shared
 * view model, and as the payment view model's new card and CVV. The payment therefore reads card
 * data that is already in place.
 */
package com.pellavan.app.bookingPayment.presentation.main.utils.paymentMethods.uplift

import com.pellavan.app.R as AppR
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.bookingPayment.presentation.common.PaymentMethodsType
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentFragment
import com.pellavan.app.upliftUtils.toNewCard
import com.ralletia.sdk.model.pub.ULPMVirtualCard
import java.util.Locale

/**
 * The pay-monthly card: shown while the pay-monthly SDK offers a monthly payment for the amount to
 * pay (UPLIFT_SETTINGS on); a tap runs the SDK's checkout, and the virtual card it gives pays the
 * basket through the card payment.
 */
fun BookingPaymentFragment.showPayMonthly() {
    val card = binding.fragmentBookingPaymentIPaymentMethods.bookingPaymentMethodsIUplift
    // Hidden before observing, so a screen whose offer never arrives shows no card.
    card.root.gone()
    upliftViewModel.monthlyOffer.observe(viewLifecycleOwner) { monthly ->
        if (monthly == null) {
            card.root.gone()
            return@observe
        }
        card.upliftPaymentMethodSelectedTvTitle.text =
            getString(AppR.string.uplift_pay_monthly_offer, bookingPaymentViewModel.currency, String.format(Locale.US, "%.2f", monthly))
        card.root.visible()
    }
    upliftViewModel.virtualCard.observe(viewLifecycleOwner) { event ->
        event.getContentIfNotHandled()?.let { payWithVirtualCard(it) }
    }
    card.root.setOnSafeClickListener { upliftViewModel.checkout() }
}

private fun BookingPaymentFragment.payWithVirtualCard(virtualCard: ULPMVirtualCard) {
    // statusButtonPay acts as a gate. A card that arrives while it is false returns here, and it
    // is set to false before any payment starts.
    if (!statusButtonPay) return
    statusButtonPay = false
    sharedViewModel.savePaymentMethodSelected(PaymentMethodsType.UPLIFT, virtualCard = virtualCard)
    bookingPaymentViewModel.currentPaymentMethodType = PaymentMethodsType.UPLIFT
    bookingPaymentViewModel.newCard = virtualCard.toNewCard()
    bookingPaymentViewModel.cvv = virtualCard.cvv
    bookingPaymentViewModel.executePayment(sharedViewModel.areCoBrandBenefitsAdded)
}
