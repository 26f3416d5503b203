package com.pellavan.app.enumerations.presentation

enum class BaggageType {
    VBDB,
    VAAK,
    VAAK_15,
    VAAA,
    VBEX,
    VAAC,
    VBSM,
    VAAF,
    NOT_SUPPORTED;

    /** The copy tag of this bag's row. */
    val tagCopySimple: String
        get() = "BOOKER_LABEL_BAGGAGE-$name"

    companion object {
        /** The constant whose name matches [value], ignoring case; NOT_SUPPORTED for anything else. */
        fun toBaggageType(value: String?): BaggageType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NOT_SUPPORTED
    }
}
