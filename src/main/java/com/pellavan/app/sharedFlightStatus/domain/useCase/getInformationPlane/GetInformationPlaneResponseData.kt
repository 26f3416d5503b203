/*
 * Domain result of a rotation lookup; the planes list itself is never null.
 */
package com.pellavan.app.sharedFlightStatus.domain.useCase.getInformationPlane

import com.pellavan.app.sharedFlightStatus.domain.entity.GetInformationPlaneData

data class GetInformationPlaneResponseData(
    val planes: List<GetInformationPlaneData>
)
