package com.pellavan.app.enumerations.presentation

enum class WalletBoardingPassStatusType {
    ISSUED,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBoardingPassStatusType(value: String?): WalletBoardingPassStatusType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
