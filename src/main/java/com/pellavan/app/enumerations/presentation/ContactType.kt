/*
 * Converts a contact type between enum constants and their string codes in both directions, with
 * UNKNOWN as the fallback for unmatched input.
 */
package com.pellavan.app.enumerations.presentation

enum class ContactType {
    PRIMARY,
    OTHER,
    DESTINATION,
    HOME,
    BUSINESS,
    EMERGENCY,
    UNKNOWN;

    override fun toString(): String = when (this) {
        PRIMARY -> "Primary"
        OTHER -> "Other"
        DESTINATION -> "Destination"
        HOME -> "Home"
        BUSINESS -> "Business"
        EMERGENCY -> "Emergency"
        UNKNOWN -> "Unknown"
    }

    companion object {

        /**
         * Exact, case-sensitive match: "Home" gives HOME, while "home" and "Unknown" both give
         * UNKNOWN through the else branch.
         */
        fun toContactType(value: String): ContactType =
            when (value) {
                "Business" -> BUSINESS
                "Emergency" -> EMERGENCY
                "Home" -> HOME
                "Other" -> OTHER
                "Destination" -> DESTINATION
                "Primary" -> PRIMARY
                else -> UNKNOWN
            }

    }

}
