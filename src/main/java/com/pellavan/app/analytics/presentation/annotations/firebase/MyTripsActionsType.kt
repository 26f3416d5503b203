/*
 * Limits a String parameter, function result or expression that carries this mark to the nine
 * constants below, checked by lint at build time; SOURCE retention leaves no check at runtime.
 */
package com.pellavan.app.analytics.presentation.annotations.firebase

import androidx.annotation.StringDef

@StringDef(
    MyTripsActionsType.SEATS,
    MyTripsActionsType.BAGGAGE,
    MyTripsActionsType.EXTRAS,
    MyTripsActionsType.PASSENGERS,
    MyTripsActionsType.RESERVE_NOW,
    MyTripsActionsType.BAGGAGE_REGISTRATION,
    MyTripsActionsType.TUA_PAYMENT,
    MyTripsActionsType.PAYMENT_INFORMATION,
    MyTripsActionsType.DELETE_RESERVATION
)
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.EXPRESSION
)
annotation class MyTripsActionsType {
    /**
     * Each value is the literal text that gets passed, not the constant's name, so anything
     * matching on it must use the exact string, including the capitalised RESERVE_NOW value.
     */
    companion object {
        const val SEATS: String = "seats"
        const val BAGGAGE: String = "baggage"
        const val EXTRAS: String = "extras"
        const val PASSENGERS: String = "passengers"
        const val RESERVE_NOW: String = "Reservar_Ahora"
        const val BAGGAGE_REGISTRATION: String = "baggage_registration"
        const val TUA_PAYMENT: String = "tua_payment"
        const val PAYMENT_INFORMATION: String = "payment_information"
        const val DELETE_RESERVATION: String = "delete_reservation"
    }
}
