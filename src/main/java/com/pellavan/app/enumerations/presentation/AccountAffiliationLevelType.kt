package com.pellavan.app.enumerations.presentation

enum class AccountAffiliationLevelType {
    VLB,
    VLC,
    AC,
    VLA,
    HSBC_VIVA_PLUS,
    HSBC_VIVA,
    UNKNOWN,
    DEB;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toAccountAffiliationLevelType(value: String?): AccountAffiliationLevelType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
