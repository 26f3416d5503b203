/*
 * Describes one fare of a journey with its price, labels, taxes and notifications. Only fareType
 * is non-null, and getLowestFareType matches fares by key or by price amount.
 */
package com.pellavan.app.shared.search.domain.model

import com.pellavan.app.enumerations.presentation.FareType

data class Fare(
    val key: String?,
    val price: Price?,
    val fareType: FareType,
    val fareCode: String?,
    val classOfService: String?,
    val availableCount: Int?,
    val labels: List<Label>?,
    val originalFare: Price?,
    val vivaFanFare: Price?,
    val notifications: List<Notification>?,
    val taxes: List<Tax>?
)
