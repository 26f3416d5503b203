/*
 * Groups search label keys as compile-time string constants, all sharing the "APP_LABEL_" prefix
 * followed by hyphen-separated words.
 */
package com.pellavan.app.search.presentation.common.tags

object AppLabelCopiesSearch {
    const val CURRENCY_PRICES = "APP_LABEL_CURRENCY-PRICES"
    const val FLIGHT_FROM_TO = "APP_LABEL_FLIGHT-FROM-TO"
    const val FLIGHT_PARTNERSHIP = "APP_LABEL_FLIGHT-PARTNERSHIP"
    const val OPERATING_CARRIER_VH = "APP_LABEL_OPERATING-CARRIER-VH"
    const val OPERATING_CARRIER_G4 = "APP_LABEL_OPERATING-CARRIER-G4"
    const val WAITING_FOR_OTHER_PLANE = "APP_LABEL_WAITING-FOR-OTHER-PLANE"
    const val FLIGHT_COUNT = "APP_LABEL_FLIGHT-COUNT"
}
