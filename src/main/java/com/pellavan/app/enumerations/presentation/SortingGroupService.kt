package com.pellavan.app.enumerations.presentation

/** Extra services as the backend's sorting groups name them (the service code). */
enum class SortingGroupService(val code: String) {
    UNKNOWN(""),
    TOTAL_REFUND("TotalRefund"),
    VIVA_EXPRESS("VivaExpress"),
    CARBON_OFFSET("CarbonOffset"),
    VIP_PASS("VIPPass"),
    VIVA_PLAY("InflightEntertainment"),
    PET_IN_CABIN("PetInCabin"),
    PET_IN_CARGO("PetInCargo"),
    BABY_PACKAGE("BabyPackage"),
    CBX("CBX"),
    BUS("Bus"),
    SHUTTLE("Shuttle");

    companion object {
        /** By the code, or for ground transport by its prefix ("BusCUN" -> BUS, one service per station). */
        fun toSortingGroupService(value: String?): SortingGroupService =
            entries.firstOrNull { it != UNKNOWN && it.code.equals(value?.trim(), ignoreCase = true) }
                ?: value.orEmpty().trim().toMapStartWithAndSortingGroupService()

        /** Exact match of the code. */
        fun String.toMapSortingGroupService(): SortingGroupService = toSortingGroupService(this)

        /** A code that starts with a service's code, e.g. "CBX_OUT" -> CBX. */
        fun String.toMapStartWithAndSortingGroupService(): SortingGroupService =
            entries.firstOrNull { it != UNKNOWN && startsWith(it.code, ignoreCase = true) } ?: UNKNOWN
    }
}
