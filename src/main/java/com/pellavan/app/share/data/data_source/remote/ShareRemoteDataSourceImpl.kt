/*
 * Turns share parameters into a request, sends it through the API service and maps the outcome to
 * an Either. The language comes from shared preferences, and every caught exception except
 * cancellation becomes a typed ShareTripFailure.
 */
package com.pellavan.app.share.data.data_source.remote

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.extension.errorMessage
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.share.data.data_source.ShareRemoteDataSource
import com.pellavan.app.share.data.data_source.remote.model.dto.RecipientDto
import com.pellavan.app.share.data.data_source.remote.model.dto.SenderDto
import com.pellavan.app.share.data.data_source.remote.service.ShareApiService
import com.pellavan.app.share.data.data_source.remote.service.request.ShareTripRequest
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

class ShareRemoteDataSourceImpl(
    private val apiService: ShareApiService,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : ShareRemoteDataSource {

    override suspend fun shareTrip(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse> = try {
        // An empty basket id is refused before any call. The IllegalArgumentException from require
        // becomes EmptyParams below.
        require(params.basketId.isNotEmpty()) { "Params must not be empty" }
        // The language is cut to its first two characters, so "es-MX" is sent as "es".
        val data = retrofitApiCall {
            apiService.shareTrip(
                ShareTripRequest(
                    basketId = params.basketId,
                    includePnr = params.includePnr,
                    includeTotalAmount = params.includeTotalAmount,
                    includePassengerDetails = params.includePassengerDetails,
                    language = sharedPreferencesManager.language.take(2),
                    recipientDto = RecipientDto(params.recipientFirstName, params.recipientLastName, params.emailAddress),
                    senderDto = SenderDto(params.senderFirstName, params.senderLastName),
                    generateImageDoc = params.generateImageDoc,
                )
            )
        }.data
        // A body with no data still succeeds, with no document URL and emailSent false.
        Either.Right(ShareTripResponse(documentUrl = data?.documentUrl, emailSent = data?.emailSent ?: false))
    } catch (exception: Exception) {
        // CancellationException is rethrown, so coroutine cancellation is not reported as a
        // failure. SerializationException is tested before IllegalArgumentException because it
        // extends it; in the other order, a parse error would be reported as EmptyParams.
        Either.Left(
            when (exception) {
                is CancellationException -> throw exception
                is SerializationException -> ShareTripFailure.JsonDeserializationFailure(exception.message())
                is HttpException -> ShareTripFailure.ServerFailure(exception.code(), exception.errorMessage())
                is IllegalArgumentException -> ShareTripFailure.EmptyParams
                else -> ShareTripFailure.UnknownFailure(exception.message())
            }
        )
    }
}
