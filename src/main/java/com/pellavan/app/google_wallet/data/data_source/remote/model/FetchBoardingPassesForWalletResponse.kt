/*
 * Deserialized wallet response that converts its wrapped pass list into a
 * FetchBoardingPassJsonResponse by mapping each non-null entry to a domain model.
 */
package com.pellavan.app.google_wallet.data.data_source.remote.model

import com.pellavan.app.google_wallet.data.data_source.remote.model.dto.FetchBoardingPassesForWalletDto
import com.pellavan.app.google_wallet.domain.model.FetchBoardingPassesModel
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonResponse
import kotlinx.serialization.Serializable

@Serializable
internal data class FetchBoardingPassesForWalletResponse(
    val data: FetchBoardingPassesForWalletDto
) {
    fun toBoardingPassesResponse(): FetchBoardingPassJsonResponse {
        val listBoarding = mutableListOf<FetchBoardingPassesModel>()
        // A null pass list gives an empty result, and null entries are skipped, so the output
        // keeps the order of the non-null entries.
        data.passes?.forEach {
            it?.let {
                listBoarding.add(it.toFetchBoardingPassesModel())
            }
        }
        return FetchBoardingPassJsonResponse(listBoarding)
    }
}
