package com.pellavan.app.enumerations.presentation

enum class BundleType {
    BS,
    BZ,
    NONE,
    BL,
    BB;

    /** The fare family a bundle is sold on: BZ -> VZ, BL -> VL, BS -> VS, BB -> VB; none for NONE. */
    fun toFareType(): FareType? = if (this == NONE) null else FareType.toFareType("V" + name.drop(1))

    fun baseFareBundleType(): String? = toFareType()?.toString()

    companion object {
        /** The constant whose name matches [value], ignoring case; NONE for anything else. */
        fun toBundleType(value: String?): BundleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE
    }
}
