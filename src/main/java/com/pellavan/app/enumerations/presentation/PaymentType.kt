package com.pellavan.app.enumerations.presentation

enum class PaymentType {
    STORED_PAYMENT,
    NO_PAYMENT,
    CARD_PAYMENT,
    VIVA_CASH,
    DOTERS,
    UNKNOWN,
    VOUCHER,
    RAPPI,
    EXTERNAL_PAYMENT;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPaymentType(value: String?): PaymentType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
