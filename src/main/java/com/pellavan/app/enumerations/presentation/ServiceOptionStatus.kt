package com.pellavan.app.enumerations.presentation

enum class ServiceOptionStatus {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toServiceOptionStatus(value: String?): ServiceOptionStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
