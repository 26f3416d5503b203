/*
 * Limits a String parameter, function result or expression that carries this mark to the four
 * constants below, checked by lint at build time.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    SearchActionsType.FLIGHT,
    SearchActionsType.HOTEL,
    SearchActionsType.CAR,
    SearchActionsType.FLIGHT_PLUS_HOTEL,
)
/**
 * SOURCE retention keeps the annotation out of compiled classes, so strings built at runtime are
 * never checked against the list.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class SearchActionsType {
    companion object {
        const val FLIGHT: String = "Flight"
        const val HOTEL: String = "Hotel"
        const val CAR: String = "Car"
        const val FLIGHT_PLUS_HOTEL: String = "Flight+Hotel"
    }
}
