package com.pellavan.app.enumerations.presentation

enum class TaxInformationType {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toTaxInformationType(value: String?): TaxInformationType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
