/*
 * Fetches the wallet links for a booking's boarding passes. It checks the connection first and
 * fails at once when offline. Otherwise it maps the params into the request body, calls the API
 * through retrofitApiCall and converts the answer with toBoardingPassesResponse. A success is
 * stored and returned as Right. HTTP, parsing and other exceptions become the matching Left
 * failure, while coroutine cancellation is rethrown.
 */
package com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.failureHandler.message
import com.pellavan.app.google_wallet.data.data_source.remote.service.FetchBoardingPassesForWalletRequest
import com.pellavan.app.google_wallet.data.data_source.remote.service.GoogleWalletApiService
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonFailure
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonParams
import com.pellavan.app.google_wallet.domain.usecase.fetch_boarding_pass_json.FetchBoardingPassJsonResponse
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import dev.bralevik.libs.core.domain.Either
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/** Asks the server for the save links of the passes (offline: NetworkConnectionFailure). */
internal class FetchBoardingPassJsonImpl(
    private val apiService: GoogleWalletApiService,
    private val network: SystemNetworkConnection,
) : FetchBoardingPassJson {

    override var fetchBoardingPassJsonResponse: FetchBoardingPassJsonResponse? = null

    override suspend fun fetchBoardingPassJsonAsEither(params: FetchBoardingPassJsonParams): Either<FetchBoardingPassJsonFailure, FetchBoardingPassJsonResponse> {
        // When offline, no request is made and the stored response is left as it was.
        if (!network.connection) return Either.Left(FetchBoardingPassJsonFailure.NetworkConnectionFailure())
        return try {
            val request = FetchBoardingPassesForWalletRequest(
                params.pnr, params.lastName,
                params.journeys.map { FetchBoardingPassesForWalletRequest.Pass(it.journeyKey, it.passengerKey) }
            )
            val response = retrofitApiCall { apiService.fetchBoardingPassesForWallet(request) }.toBoardingPassesResponse()
            // This is set only on success, so a later failure keeps the previous answer.
            fetchBoardingPassJsonResponse = response
            Either.Right(response)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            Either.Left(
                when (exception) {
                    is HttpException -> FetchBoardingPassJsonFailure.ServerFailure(exception.code(), exception.errorMessage())
                    is SerializationException -> FetchBoardingPassJsonFailure.JsonDeserializationFailure(exception.message())
                    else -> FetchBoardingPassJsonFailure.UnknownFailure(exception.message())
                }
            )
        }
    }
}
