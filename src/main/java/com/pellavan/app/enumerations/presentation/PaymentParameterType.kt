package com.pellavan.app.enumerations.presentation

enum class PaymentParameterType {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toPaymentParameterType(value: String?): PaymentParameterType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
