/*
 * Maps cash payment group names to enum values, defaulting to UNKNOWN.
 */
package com.pellavan.app.shared.payment.domain.entity.enumerations

enum class CashPaymentGroup {
    OXXO, OPEN_PAY, UNKNOWN;

    companion object {

        /**
         * Null or unlisted text, even "OPEN_PAY", yields UNKNOWN.
         */
        fun toCashPaymentGroup(value: String?): CashPaymentGroup = when (value) {
            "OXXO" -> OXXO
            "OpenPay" -> OPEN_PAY
            else -> UNKNOWN
        }

    }

}
