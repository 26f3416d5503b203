/*
 * Reloads the fragment's stored cards, passing true to retrieveStoredCards.
 */
package com.pellavan.app.payment.presentation

class VivaCashSplitCardPaymentAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.retrieveStoredCards(true)
    }
}
