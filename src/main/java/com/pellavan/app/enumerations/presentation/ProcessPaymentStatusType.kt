package com.pellavan.app.enumerations.presentation

enum class ProcessPaymentStatusType {
    PROCESSING,
    SUCCESSFUL,
    UNSUCCESSFUL,
    PENDING_CUSTOMER_ACTION,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toProcessPaymentStatusType(value: String?): ProcessPaymentStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
