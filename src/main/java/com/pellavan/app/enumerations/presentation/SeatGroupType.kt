/*
 * Seat groups are read from trimmed text, ignoring case and falling back to UNKNOWN, or derived
 * from a fare brand.
 */
package com.pellavan.app.enumerations.presentation

enum class SeatGroupType {
    VIP,
    EXTRA_SPACE,
    ECONOMY,
    UNKNOWN;

    companion object {
        fun toSeatGroupType(value: String?): SeatGroupType =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN

        /** The seat group sold under a fare brand. */
        fun fromBrandType(brand: BrandType): SeatGroupType = when (brand) {
            // Only the VIP, EXTRA_SPACE and ECONOMY brands carry over; every other brand gives
            // UNKNOWN.
            BrandType.VIP -> VIP
            BrandType.EXTRA_SPACE -> EXTRA_SPACE
            BrandType.ECONOMY -> ECONOMY
            else -> UNKNOWN
        }
    }
}
