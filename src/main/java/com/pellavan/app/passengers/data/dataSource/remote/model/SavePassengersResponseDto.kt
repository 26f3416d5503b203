/*
 * Describes a response that kotlinx.serialization decodes into a single PassengersOutput payload.
 */
package com.pellavan.app.passengers.data.dataSource.remote.model

import com.pellavan.app.passengers.data.dataSource.remote.model.dto.PassengersOutput
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavePassengersResponseDto(
	@SerialName("data")
	val passengerOutput: PassengersOutput
)
