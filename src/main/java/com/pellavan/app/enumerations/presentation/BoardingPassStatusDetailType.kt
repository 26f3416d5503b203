package com.pellavan.app.enumerations.presentation

enum class BoardingPassStatusDetailType {
    UNKNOWN;

    companion object {
        /** The constant whose name matches [value], ignoring case; UNKNOWN for anything else. */
        fun toBoardingPassStatusDetailType(value: String?): BoardingPassStatusDetailType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
