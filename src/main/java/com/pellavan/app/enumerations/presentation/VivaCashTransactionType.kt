package com.pellavan.app.enumerations.presentation

enum class VivaCashTransactionType {
    IN_PROCESS,
    ACCOUNT,
    ANCILLARY,
    PURCHASE,
    BOOKING,
    BONUS,
    CASHBACK,
    EXPIRATION,
    GIFT_CARD,
    ON_BOARD,
    PAYMENT,
    PURCHASE_ROLLBACK,
    ROLLBACK,
    TOP_UP,
    BOOKING_PAYMENT,
    CASH_DEPOSIT,
    CASH,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTransactionType(value: String?): VivaCashTransactionType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
