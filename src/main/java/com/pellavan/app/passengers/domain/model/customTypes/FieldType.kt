/*
 * Maps server field names onto this enum; any name that doesn't match falls to UNKNOWN.
 */
package com.pellavan.app.passengers.domain.model.customTypes

/** The passenger-form fields and field groups a rule names. */
enum class FieldType {
    FIRST_NAME, LAST_NAME, GENDER, DATE_OF_BIRTH, NATIONALITY, RESIDENT_COUNTRY, LOYALTY_NUMBER,
    PASSPORT, VISA, DESTINATION, KNOWN_TRAVELER_NUMBER, REDRESS_NUMBER,
    DOCUMENT_NUMBER, ISSUE_COUNTRY, EXPIRE_DATE, ADDRESS, CITY, STATE, ZIP,
    EMAIL, PHONE_NUMBER, UNKNOWN;

    companion object {
        /**
         * Trims and ignores case, so " visa " gives VISA, while "expire-date" or null gives
         * UNKNOWN.
         */
        fun toFieldType(value: String?): FieldType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNKNOWN
    }
}
