package com.pellavan.app.enumerations.presentation

enum class AccountAffiliationType {
    VVF,
    VFN,
    VLY,
    VFR,
    CO_BRAND,
    VUI,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toAccountAffiliationsType(value: String?): AccountAffiliationType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
