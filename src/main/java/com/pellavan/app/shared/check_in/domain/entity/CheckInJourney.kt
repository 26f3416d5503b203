/*
 * One journey's check-in state: the status is required, while the key, the detail list and the
 * passenger list may be null.
 */
package com.pellavan.app.shared.check_in.domain.entity

import com.pellavan.app.enumerations.presentation.CheckInStatusType

data class CheckInJourney(
    val journeyKey: String?,
    val status: CheckInStatusType,
    val statusDetails: List<StatusDetail>?,
    val passengers: List<Passenger>?,
)
