/*
 * Reloads the fragment's stored cards, passing false to retrieveStoredCards.
 */
package com.pellavan.app.payment.presentation

class PaymentFragmentGetCopiesAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.retrieveStoredCards(false)
    }
}
