package com.pellavan.app.enumerations.presentation

enum class BundleType {
    BS,
    BZ,
    NONE,
    BL,
    BB;

    /** The fare a bundle is sold as. */
    fun toFareType(): FareType = when (this) {
        BS -> FareType.VS
        BZ -> FareType.VZ
        BL -> FareType.VL
        BB -> FareType.VB
        NONE -> FareType.UNKNOWN
    }

    companion object {
        /** The constant whose name matches [value], ignoring case; NONE for anything else. */
        fun toBundleType(value: String?): BundleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE
    }
}
