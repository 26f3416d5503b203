/*
 * Bundles a plane's tail, date, equipment type and segments; none may be null.
 */
package com.pellavan.app.sharedFlightStatus.domain.entity

data class GetInformationPlaneData(
    val tail: String,
    val date: String,
    val equipmentType: String,
    val segments: List<GetInformationSegment>
)
