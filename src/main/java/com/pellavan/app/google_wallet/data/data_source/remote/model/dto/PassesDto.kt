/*
 * Represents one boarding pass entry decoded from JSON and converts it to the domain model.
 */
package com.pellavan.app.google_wallet.data.data_source.remote.model.dto

import com.pellavan.app.enumerations.presentation.WalletBoardingPassStatusType
import com.pellavan.app.google_wallet.domain.model.FetchBoardingPassesModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so explicit JSON nulls decode without error.
 */
@Serializable
data class PassesDto(
    @SerialName("url")
    val url: String?,

    @SerialName("status")
    val status: String?,

    @SerialName("segmentKey")
    val segmentKey: String?,

    @SerialName("journeyKey")
    val journeyKey: String?,

    @SerialName("passengerKey")
    val passengerKey: String?
) {
    /**
     * A null url becomes an empty string, the raw status string goes to
     * WalletBoardingPassStatusType for conversion, and the three keys pass through unchanged,
     * possibly null.
     */
    fun toFetchBoardingPassesModel(): FetchBoardingPassesModel =
        FetchBoardingPassesModel(
            url.orEmpty(),
            WalletBoardingPassStatusType.toBoardingPassStatusType(status),
            segmentKey,
            journeyKey,
            passengerKey
        )
}
