/*
 * Decodes a plane-information reply whose "data" array holds DTOs, then converts it to the domain
 * response by mapping each DTO to plane data in order.
 */
package com.pellavan.app.sharedFlightStatus.data.remote.model

import com.pellavan.app.sharedFlightStatus.data.remote.model.dto.GetInformationPlaneDto
import com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane.GetInformationPlaneResponseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetInformationPlaneResponse(
    @SerialName("data")
    val dataDto: List<GetInformationPlaneDto>?
){
    fun toResponseData(): GetInformationPlaneResponseData {
        // A missing or null "data" array gives an empty plane list, so the domain object never
        // receives null.
        val planes = dataDto?.map { it.toPlaneData() } ?: emptyList()
        return GetInformationPlaneResponseData(planes)
    }
}
