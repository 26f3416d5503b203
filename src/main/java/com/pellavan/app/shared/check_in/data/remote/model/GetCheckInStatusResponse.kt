/*
 * Wraps the check-in status response: kotlinx.serialization reads the JSON "data" field into a
 * CheckInStatusDataDto.
 */
package com.pellavan.app.shared.check_in.data.remote.model

import com.pellavan.app.shared.check_in.data.remote.model.dto.CheckInStatusDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCheckInStatusResponse(
    @SerialName("data")
    val dataDto: CheckInStatusDataDto,
)
