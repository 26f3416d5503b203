/*
 * Holds one leg of a segment, with stations, dates, terminals, equipment and seats. Only its
 * notifications list is non-null, and unlike Segment, its transportation type is a plain string.
 */
package com.pellavan.app.shared.search.domain.model

import java.util.Date

data class Leg(
    val key: String?,
    val origin: Station?,
    val destination: Station?,
    val departureDate: Date?,
    val arrivalDate: Date?,
    val transportationType: String?,
    val legDuration: String?,
    val layoverTime: String?,
    val subjectToGovernmentApproval: Boolean?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val equipmentType: String?,
    val availableSeats: Int?,
    val notifications: List<Notification>
)
