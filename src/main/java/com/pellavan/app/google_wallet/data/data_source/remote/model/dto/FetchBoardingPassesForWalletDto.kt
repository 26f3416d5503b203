/*
 * Serializable payload whose pass list, and each entry in it, may be null.
 */
package com.pellavan.app.google_wallet.data.data_source.remote.model.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class FetchBoardingPassesForWalletDto(
    val passes: List<PassesDto?>?
)
