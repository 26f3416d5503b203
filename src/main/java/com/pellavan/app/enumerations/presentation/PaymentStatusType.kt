package com.pellavan.app.enumerations.presentation

enum class PaymentStatusType {
    APPROVED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPaymentStatusType(value: String?): PaymentStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
