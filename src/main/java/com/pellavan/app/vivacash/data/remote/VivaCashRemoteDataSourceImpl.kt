package com.pellavan.app.vivacash.data.remote

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.vivacash.data.VivaCashRemoteDataSource
import com.pellavan.app.vivacash.data.remote.service.VivaCashApiService
import com.pellavan.app.vivacash.data.remote.service.body_request.GenerateReferenceBodyRequest
import com.pellavan.app.vivacash.data.remote.service.failure.toFetchActiveReferencesFailure
import com.pellavan.app.vivacash.data.remote.service.failure.toFetchTransactionsFailure
import com.pellavan.app.vivacash.data.remote.service.failure.toGenerateReferenceFailure
import com.pellavan.app.vivacash.data.remote.service.failure.toGetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesResponse
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsResponse
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceResponse
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * Holds only the injected service, so each call's result depends solely on that service and the
 * response it returns.
 */
internal class VivaCashRemoteDataSourceImpl(
    private val apiService: VivaCashApiService,
) : VivaCashRemoteDataSource {

    /**
     * Success carries the converted data object. A failure is never thrown to the caller; it is
     * always returned as Either.Left, except for cancellation.
     */
    override suspend fun getVivaCashDetail(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse> =
        try {
            // The service call runs inside retrofitApiCall, and whatever that block throws falls
            // into the catch below.
            val getDetailsResponse = retrofitApiCall {
                apiService.getDetail()
            }
            Either.Right(
                GetVivaCashDetailResponse(vivaCash = getDetailsResponse.data.toDomainModel())
            )
        } catch (e: Exception) {
            // The when is evaluated while building Either.Left. The throw branch has type Nothing,
            // so a cancelled coroutine leaves the method instead of being reported as a failure.
            Either.Left(
                when (e) {
                    is CancellationException -> throw e

                    is SerializationException -> GetVivaCashDetailFailure.JsonDeserializationFailure(
                        message = e.message()
                    )

                    is HttpException -> e.toGetVivaCashDetailFailure()

                    else -> GetVivaCashDetailFailure.UnknownFailure(
                        message = e.message()
                    )
                }
            )
        }

    /**
     * Same pattern as getVivaCashDetail, but the payload holds a list that is converted item by
     * item.
     */
    override suspend fun fetchTransactions(): Either<FetchTransactionsFailure, FetchTransactionsResponse> =
        try {
            val fetchTransactionsResponse = retrofitApiCall {
                apiService.fetchTransactions()
            }
            // An empty transactions list maps to an empty list inside Either.Right, so "no
            // transactions" is a success, not a failure.
            Either.Right(
                FetchTransactionsResponse(
                    transactions = fetchTransactionsResponse.data.transactions.map { it.toDomainModel() }
                )
            )
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CancellationException -> throw e

                    is SerializationException -> FetchTransactionsFailure.JsonDeserializationFailure(
                        message = e.message()
                    )

                    is HttpException -> e.toFetchTransactionsFailure()

                    else -> FetchTransactionsFailure.UnknownFailure(
                        message = e.message()
                    )
                }
            )
        }

    /**
     * Same pattern again. Each active reference in the payload becomes one domain reference, in
     * the same order as the payload.
     */
    override suspend fun fetchActiveReferences(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse> =
        try {
            val fetchActiveReferencesResponse = retrofitApiCall {
                apiService.fetchActiveReferences()
            }
            // With zero active references the result is Right with an empty references list.
            Either.Right(
                FetchActiveReferencesResponse(
                    references = fetchActiveReferencesResponse.data.references.map { it.toDomainModel() }
                )
            )
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CancellationException -> throw e

                    is SerializationException -> FetchActiveReferencesFailure.JsonDeserializationFailure(
                        message = e.message()
                    )

                    is HttpException -> e.toFetchActiveReferencesFailure()

                    else -> FetchActiveReferencesFailure.UnknownFailure(
                        message = e.message()
                    )
                }
            )
        }

    /**
     * This is the only method that sends input; params.amount is the only field taken from params.
     */
    override suspend fun generateReference(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse> =
        try {
            // The amount is copied into the request body object before the call, so the service
            // never sees GenerateReferenceParams itself.
            val generateReferenceBodyRequest = GenerateReferenceBodyRequest(amount = params.amount)
            val generateReferenceResponse = retrofitApiCall {
                apiService.generateReference(
                    body = generateReferenceBodyRequest
                )
            }
            Either.Right(
                GenerateReferenceResponse(
                    reference = generateReferenceResponse.data.toDomainModel()
                )
            )
        } catch (e: Exception) {
            // The HttpException and SerializationException branches are listed in the reverse
            // order from the other methods. Neither type is a subtype of the other, so the order
            // does not change which branch is chosen.
            Either.Left(
                when (e) {
                    is CancellationException -> throw e

                    is HttpException -> e.toGenerateReferenceFailure()

                    is SerializationException -> GenerateReferenceFailure.JsonDeserializationFailure(
                        message = e.message()
                    )

                    else -> GenerateReferenceFailure.UnknownFailure(
                        message = e.message()
                    )
                }
            )
        }
}
