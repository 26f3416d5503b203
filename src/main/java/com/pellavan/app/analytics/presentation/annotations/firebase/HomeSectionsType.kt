/*
 * Limits a String parameter, function result or expression to the four constants below, which
 * Android lint checks when the code is built.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    HomeSectionsType.VIVA_ALERTS,
    HomeSectionsType.NEXT_FLIGHTS,
    HomeSectionsType.PROMOTIONS,
    HomeSectionsType.FLIGHT_INFORMATION
)
/**
 * SOURCE retention drops the annotation after compiling, so nothing checks the value at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class HomeSectionsType {
    companion object {
        const val VIVA_ALERTS: String = "viva_alerts"
        const val NEXT_FLIGHTS: String = "next_flights"
        const val PROMOTIONS: String = "promotions"
        const val FLIGHT_INFORMATION: String = "flight_information"
    }
}
