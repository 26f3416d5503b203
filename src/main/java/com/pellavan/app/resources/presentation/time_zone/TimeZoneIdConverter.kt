/*
 * Maps the short time-zone codes received as apiTimeZone to IANA time-zone ids, with each enum
 * entry carrying its id string in timeZoneId.
 */
package com.pellavan.app.resources.presentation.time_zone

enum class TimeZoneIdConverter(val timeZoneId: String) {
    AMERICA_MEXICO_CITY("America/Mexico_City"),
    AMERICA_MATAMOROS("America/Matamoros"),
    AMERICA_CANCUN("America/Cancun"),
    AMERICA_HERMOSILLO("America/Hermosillo"),
    AMERICA_OJINAGA("America/Ojinaga"),
    AMERICA_TIJUANA("America/Tijuana"),
    AMERICA_NEW_YORK("America/New_York"),
    AMERICA_CHICAGO("America/Chicago"),
    AMERICA_LOS_ANGELES("America/Los_Angeles"),
    AMERICA_BOGOTA("America/Bogota"),
    AMERICA_HAVANA("America/Havana"),
    AMERICA_MAZATLAN("America/Mazatlan"),
    AMERICA_GUAYAQUIL("America/Guayaquil"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching is exact and case-sensitive. Several codes share one zone: US3, US4 and US3A
         * all give AMERICA_LOS_ANGELES, and MX4 and MX1B both give AMERICA_CANCUN. Any other code
         * falls to UNKNOWN, whose timeZoneId is the literal string Unknown.
         */
        fun toTimeZoneId(apiTimeZone: String): TimeZoneIdConverter {
            return when (apiTimeZone) {
                "CO" -> AMERICA_BOGOTA
                "CU" -> AMERICA_HAVANA
                "EC1" -> AMERICA_GUAYAQUIL
                "MX1" -> AMERICA_MEXICO_CITY
                "MX2" -> AMERICA_MAZATLAN
                "MX4" -> AMERICA_CANCUN
                "US1" -> AMERICA_NEW_YORK
                "US2" -> AMERICA_CHICAGO
                "US3" -> AMERICA_LOS_ANGELES
                "US4" -> AMERICA_LOS_ANGELES
                "MX1A" -> AMERICA_MATAMOROS
                "MX1B" -> AMERICA_CANCUN
                "MX2A" -> AMERICA_HERMOSILLO
                "MX2B" -> AMERICA_OJINAGA
                "MX3A" -> AMERICA_TIJUANA
                "US3A" -> AMERICA_LOS_ANGELES
                else -> UNKNOWN
            }
        }
    }
}
