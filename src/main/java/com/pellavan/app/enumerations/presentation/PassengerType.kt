package com.pellavan.app.enumerations.presentation

/** Passenger types by their backend code. */
enum class PassengerType {
    ADT,
    CHD,
    INFT,
    UNKNOWN;

    /** The placeholder that passenger copies carry for the passenger's number. */
    fun getVarNumber(): String = "%%number%%"

    companion object {
        fun toPassengerType(value: String?): PassengerType =
            entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
