package com.pellavan.app.seats.domain.model.custom_types

/** The carrier that flies a segment: the airline itself or a partner. */
enum class OperatingCarrierCode {
    VB,
    UNKNOWN;

    companion object {
        fun toOperatingCarrierCode(value: String?): OperatingCarrierCode =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
