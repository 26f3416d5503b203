package com.pellavan.app.enumerations.presentation

enum class FlowType {
    BOOKING,
    MANAGE,
    CHECK_IN,
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toFlowType(value: String?): FlowType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
