/*
 * Sends companion add, fetch, update and delete operations to the remote API and turns each
 * outcome into an Either. Each method builds a request object from domain params, runs the service
 * call inside retrofitApiCall, and returns Either.Right on success; add, update and delete return
 * a response object with no data. Coroutine cancellation is always rethrown, and any other
 * exception becomes Either.Left. HttpException values go through a mapper specific to each
 * operation; other exceptions become UnknownFailure, except that the fetch also reports
 * serialization errors separately. The only state is the injected service.
 */
package com.pellavan.app.shared.companions.data.remote

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.companions.data.CompanionRemoteDataSource
import com.pellavan.app.shared.companions.data.remote.service.CompanionApiService
import com.pellavan.app.shared.companions.data.remote.service.failure.toAddCompanionFailure
import com.pellavan.app.shared.companions.data.remote.service.failure.toDeleteCompanionFailure
import com.pellavan.app.shared.companions.data.remote.service.failure.toGetCompanionsFailure
import com.pellavan.app.shared.companions.data.remote.service.failure.toUpdateCompanionsFailure
import com.pellavan.app.shared.companions.data.remote.service.request.addCompanion.AddCompanionRequest
import com.pellavan.app.shared.companions.data.remote.service.request.deleteCompanion.DeleteCompanionRequest
import com.pellavan.app.shared.companions.data.remote.service.request.updateCompanion.UpdateCompanionRequest
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionResponse

import dev.bralevik.libs.core.domain.Either

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

import retrofit2.HttpException

class CompanionRemoteDataSourceImpl(
    private val apiService: CompanionApiService
) : CompanionRemoteDataSource {
    override suspend fun addCompanion(
        params: AddCompanionParams
    ): Either<AddCompanionFailure, AddCompanionResponse> {
        return try {
            retrofitApiCall {
                apiService.addCompanion(
                    AddCompanionRequest(
                        firstName = params.firstName,
                        lastName = params.lastName,
                        customerNumber = params.customerNumber,
                        avatarId = params.avatarId,
                        title = params.title?.toString()?.ifEmpty {
                            // A title whose string form is empty is sent as null, and a null title
                            // stays null through the safe calls. The update request sends the
                            // string form without this check.
                            null
                        },
                        gender = params.gender,
                        nationality = params.nationality,
                        dateOfBirth = params.dateOfBirth,
                        redressNumber = params.redressNumber,
                        knownTravelerNumber = params.knownTravelerNumber,
                        passport = params.passport?.toTravelDocumentDto()
                    )
                )
            }
            // The value returned by the call is discarded, so success depends only on the call not
            // throwing.
            Either.Right(AddCompanionResponse)
        } catch (failure: CancellationException) {
            // This catch must come before the general one because CancellationException is an
            // Exception. Without it, cancellation would be turned into a failure value instead of
            // stopping the coroutine.
            throw failure
        } catch (failure: Exception) {
            // An HttpException is passed to its operation's mapper. Any other exception, or a null
            // result from that mapper, falls back to UnknownFailure carrying failure.message().
            Either.Left(
                (failure as? HttpException)
                    ?.toAddCompanionFailure()
                    ?: AddCompanionFailure.UnknownFailure(failure.message())
            )
        }
    }

    /**
     * Written as an expression body, so the try/catch itself is the returned value.
     */
    override suspend fun getAccountCompanions(): Either<GetCompanionsFailure, GetCompanionsResponse> =
        try {
            val companions = retrofitApiCall {
                apiService.getCompanions()
            }.dataDto.companions.map {
                it.toCompanion()
            }

            Either.Right(
                GetCompanionsResponse(
                    companions = companions,
                )
            )
        } catch (failure: Exception) {
            // Cancellation is rethrown from inside the when, so Either.Left is never built for it.
            // SerializationException, raised when the response body cannot be decoded into the
            // DTOs, gets its own JsonDeserializationFailure.
            Either.Left(
                when (failure) {
                    is CancellationException -> throw failure
                    is HttpException -> failure.toGetCompanionsFailure()
                    is SerializationException -> GetCompanionsFailure.JsonDeserializationFailure(failure.message())
                    else -> GetCompanionsFailure.UnknownFailure(failure.message())
                }
            )
        }

    override suspend fun updateCompanion(
        params: UpdateCompanionParams
    ): Either<UpdateCompanionFailure, UpdateCompanionResponse> {
        return try {
            retrofitApiCall {
                // Unlike the add request, the update request also carries the companion id and a
                // visa, each travel document converted with toTravelDocumentDto.
                apiService.updateCompanions(
                    UpdateCompanionRequest(
                        id = params.id,
                        firstName = params.firstName,
                        lastName = params.lastName,
                        customerNumber = params.customerNumber,
                        avatarId = params.avatarId,
                        title = params.title?.toString(),
                        gender = params.gender,
                        nationality = params.nationality,
                        dateOfBirth = params.dateOfBirth,
                        redressNumber = params.redressNumber,
                        knownTravelerNumber = params.knownTravelerNumber,
                        passport = params.passport?.toTravelDocumentDto(),
                        visa = params.visa?.toTravelDocumentDto()
                    )
                )
            }
            // As with add, only the absence of an exception decides success.
            Either.Right(UpdateCompanionResponse)
        } catch (failure: CancellationException) {
            // Cancellation is rethrown here for the same reason as in addCompanion.
            throw failure
        } catch (failure: Exception) {
            // Mapping is the same as for add but uses toUpdateCompanionsFailure and
            // UpdateCompanionFailure.UnknownFailure.
            Either.Left(
                (failure as? HttpException)
                    ?.toUpdateCompanionsFailure()
                    ?: UpdateCompanionFailure.UnknownFailure(failure.message())
            )
        }
    }

    override suspend fun deleteCompanion(
        params: DeleteCompanionParams
    ): Either<DeleteCompanionFailure, DeleteCompanionResponse> {
        return try {
            retrofitApiCall {
                // Only the companion id goes into the delete request.
                apiService.deleteCompanion(
                    DeleteCompanionRequest(
                        id = params.id
                    )
                )
            }
            // Returns the data-less DeleteCompanionResponse once the call completes without
            // throwing.
            Either.Right(DeleteCompanionResponse)
        } catch (failure: CancellationException) {
            throw failure
        } catch (failure: Exception) {
            // An HttpException goes through toDeleteCompanionFailure, and anything else becomes
            // UnknownFailure with the exception's message.
            Either.Left(
                (failure as? HttpException)
                    ?.toDeleteCompanionFailure()
                    ?: DeleteCompanionFailure.UnknownFailure(failure.message())
            )
        }
    }
}
