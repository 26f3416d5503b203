package com.pellavan.app.resources.presentation.maac_stations

/**
 * Represents the airport area codes of the MAAC stations.
 *
 * - CDMX_CODE: MEX
 * - FELIPE_ANGELES_CODE: NLU
 * - TOLUCA_CODE: TLC
 * - CANCUN_CODE: CUN
 * - TULUM_CODE: TQO
 * - UNKNOWN: any other code
 * */
enum class MaacStationAreaCode(val code: String) {
    /**
     * Code values must stay unique, because toMaacStationAreaCode matches on them exactly.
     */
    CDMX_CODE("MEX"),
    FELIPE_ANGELES_CODE("NLU"),
    TOLUCA_CODE("TLC"),
    CANCUN_CODE("CUN"),
    TULUM_CODE("TQO"),
    UNKNOWN("");

    companion object {

        /**
         * as explained in [MaacStationAreaCode], this function maps a station code [String]
         * to a [MaacStationAreaCode], returning [UNKNOWN] for any code that is not a MAAC station.
         * */
        fun toMaacStationAreaCode(code: String?): MaacStationAreaCode {
            // The match is exact and case-sensitive, so "mex" or a null code both give UNKNOWN.
            return when (code) {
                CDMX_CODE.code -> CDMX_CODE
                FELIPE_ANGELES_CODE.code -> FELIPE_ANGELES_CODE
                TOLUCA_CODE.code -> TOLUCA_CODE
                CANCUN_CODE.code -> CANCUN_CODE
                TULUM_CODE.code -> TULUM_CODE
                else -> UNKNOWN
            }
        }
    }
}
