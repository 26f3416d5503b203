/*
 * Serializable payload that pairs a list of BoardingPasseDto entries with a single pnr string.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class GetBoardingPassDataDto(
    val boardingPasses: List<BoardingPasseDto>,
    val pnr: String
)
