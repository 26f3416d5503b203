package com.pellavan.app.seats.data.data_source.remote.model

import com.pellavan.app.seats.data.data_source.remote.model.dto.ProposedSeatsDataDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [proposedSeatsData] get data related to proposed seats
 */
@Serializable
data class FetchProposedSeatsResponseRequestDto(
    val action: String,
    @SerialName("data") val proposedSeatsData: ProposedSeatsDataDto,
    val type: String
)
