package com.pellavan.app.enumerations.presentation

enum class GenderType {
    UNKNOWN,
    FEMALE,
    MALE,
    XX;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toGenderType(value: String?): GenderType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
