/*
 * Serializable body for the low-fares POST. Currency, routes and passengers must be given, while
 * the promo, referral, language and flow-type codes default to null.
 */
package com.pellavan.app.fares.data.dataSource.remote.service.request

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityLowFaresBodyRequest(
    val currencyCode: String,
    val promoCode: String? = null,
    val referralCode: String? = null,
    val language: String? = null,
    val flowType: String? = null,
    val routes: List<RouteRequest>,
    val passengers: List<PassengerRequest>,
)
