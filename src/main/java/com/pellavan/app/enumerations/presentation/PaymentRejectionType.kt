package com.pellavan.app.enumerations.presentation

enum class PaymentRejectionType {
    DECLINED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPaymentRejectionType(value: String?): PaymentRejectionType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
