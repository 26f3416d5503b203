package com.pellavan.app.seats.domain.model.custom_types

/** The cabin layout of a segment's aircraft, from its equipment type. */
enum class SeatMapType(val equipment: String) {
    A320("320"),
    A321("321"),
    UNKNOWN("");

    companion object {
        fun toSeatMapCabinType(equipmentType: String?): SeatMapType =
            entries.firstOrNull { it != UNKNOWN && equipmentType.orEmpty().contains(it.equipment) } ?: UNKNOWN
    }
}
