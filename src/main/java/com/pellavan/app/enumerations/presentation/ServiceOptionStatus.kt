package com.pellavan.app.enumerations.presentation

enum class ServiceOptionStatus {
    COMMITTED,
    UNKNOWN;

    /** Already paid for in the booking, not added in this session. */
    val isCommitted: Boolean
        get() = this == COMMITTED

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toServiceOptionStatus(value: String?): ServiceOptionStatus = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
