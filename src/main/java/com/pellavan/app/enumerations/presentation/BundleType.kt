package com.pellavan.app.enumerations.presentation

enum class BundleType {
    BS,
    BZ,
    NONE,
    BL,
    BB;

    /** The CMS copy tag of this bundle (boarding-pass card, fare packages). */
    val tagCopy: String get() = "BOOKER_LABEL_BUNDLE-$name"

    /** The fare a bundle is sold as. */
    fun toFareType(): FareType = when (this) {
        BS -> FareType.VS
        BZ -> FareType.VZ
        BL -> FareType.VL
        BB -> FareType.VB
        NONE -> FareType.UNKNOWN
    }

    /** The fare family's code a bundle is sold on, none for NONE. */
    fun baseFareBundleType(): String? = if (this == NONE) null else toFareType().toString()

    companion object {
        /** The constant whose name matches [value], ignoring case; NONE for anything else. */
        fun toBundleType(value: String?): BundleType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE
    }
}
