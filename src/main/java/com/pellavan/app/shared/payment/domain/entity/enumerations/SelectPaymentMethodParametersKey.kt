/*
 * Names the keys for payment-method selection parameters; toString gives each one's PascalCase
 * text form.
 */
package com.pellavan.app.shared.payment.domain.entity.enumerations

enum class SelectPaymentMethodParametersKey {
    CARD_TYPE, INSTALLMENT, PASSENGER_KEY_TO_RECEIVE_BENEFITS;

    /**
     * This when is exhaustive, so a new constant without a string fails to compile.
     */
    override fun toString() =
        when (this) {
            CARD_TYPE -> "CardType"
            INSTALLMENT -> "Installment"
            PASSENGER_KEY_TO_RECEIVE_BENEFITS -> "PassengerKeyToReceiveBenefits"
        }
}
