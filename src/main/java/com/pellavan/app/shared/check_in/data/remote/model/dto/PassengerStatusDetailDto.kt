/*
 * Serializable transfer object for a passenger status, turned into the domain
 * PassengerStatusDetail.
 */
package com.pellavan.app.shared.check_in.data.remote.model.dto

import com.pellavan.app.enumerations.presentation.PassengerStatusDetailType
import com.pellavan.app.shared.check_in.domain.entity.PassengerStatusDetail
import kotlinx.serialization.Serializable

@Serializable
data class PassengerStatusDetailDto(
    val code: String,
    val description: String?
) {
    /**
     * Maps the raw code through PassengerStatusDetailType; the description, possibly null, is
     * passed unchanged.
     */
    fun toPassengerStatusDetail() = PassengerStatusDetail(
        PassengerStatusDetailType.toPassengerStatusDetailType(code), description
    )
}
