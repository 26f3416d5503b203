/*
 * Lists parameter values for payment-method selection, each with PascalCase text from toString.
 */
package com.pellavan.app.shared.payment.domain.entity.enumerations

enum class SelectPaymentMethodParametersValue {
    HSBC_VIVA_PLUS, HSBC_VIVA;

    override fun toString() =
        when (this) {
            HSBC_VIVA_PLUS -> "HsbcVivaPlus"
            HSBC_VIVA -> "HsbcViva"
        }
}
