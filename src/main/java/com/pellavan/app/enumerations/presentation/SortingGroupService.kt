package com.pellavan.app.enumerations.presentation

/** Extra services as the backend's sorting groups name them (the service code). */
enum class SortingGroupService(val code: String) {
    UNKNOWN(""),
    TOTAL_REFUND("TOTAL_REFUND"),
    VIVA_EXPRESS("VIVA_EXPRESS"),
    CARBON_OFFSET("CARBON_OFFSET"),
    VIP_PASS("VIP_PASS"),
    VIVA_PLAY("VIVA_PLAY"),
    PET_IN_CABIN("PET_IN_CABIN"),
    PET_IN_CARGO("PET_IN_CARGO"),
    BABY_PACKAGE("BABY_PACKAGE"),
    CBX("CBX"),
    BUS("BUS"),
    SHUTTLE("SHUTTLE");

    companion object {
        fun toSortingGroupService(value: String?): SortingGroupService =
            entries.firstOrNull { it != UNKNOWN && it.code.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** Exact match of the code. */
        fun String.toMapSortingGroupService(): SortingGroupService = toSortingGroupService(this)

        /** A code that starts with a service's code, e.g. "CBX_OUT" -> CBX. */
        fun String.toMapStartWithAndSortingGroupService(): SortingGroupService =
            entries.firstOrNull { it != UNKNOWN && startsWith(it.code, ignoreCase = true) } ?: UNKNOWN
    }
}
