package com.pellavan.app.enumerations.presentation

enum class PhoneType {
    MOBILE,
    OTHER,
    HOME,
    WORK,
    FAX;

    companion object {
        /** The constant whose name matches [value], ignoring case; OTHER for anything else. */
        fun toPhoneType(value: String?): PhoneType = entries.firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: OTHER
    }
}
