package com.pellavan.app.enumerations.presentation

enum class BundleType {
    BS,
    BZ,
    NONE,
    BL,
    BB;

    companion object {
        /** The constant whose name matches [value], ignoring case; NONE for anything else. */
        fun toBundleType(value: String?): BundleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE
    }
}
