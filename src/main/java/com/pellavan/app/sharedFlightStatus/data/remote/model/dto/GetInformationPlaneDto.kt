/*
 * Serializable plane record with tail, date, equipment type and segments, converted into
 * GetInformationPlaneData.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model.dto

import com.pellavan.app.sharedFlightStatus.domain.entity.GetInformationPlaneData
import kotlinx.serialization.Serializable

@Serializable
data class GetInformationPlaneDto(
    val tail: String?,
    val date: String?,
    val equipmentType: String?,
    val segments: List<GetInformationSegmentDto>?,
){
    /**
     * Each null field becomes an empty string or an empty segment list, so none of these values is
     * null in the result; segments keep their order.
     */
    fun toPlaneData() = GetInformationPlaneData(
        tail = tail.orEmpty(),
        date = date.orEmpty(),
        equipmentType = equipmentType.orEmpty(),
        segments = segments.orEmpty().map {
            it.toSegment()
        }
    )
}
