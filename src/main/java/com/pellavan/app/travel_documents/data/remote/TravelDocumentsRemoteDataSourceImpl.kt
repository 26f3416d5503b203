/*
 * Turns the travel-document API calls into Either results for the data layer. Each method builds a
 * request body from its params, runs the service call inside retrofitApiCall, and maps a normal
 * return to Either.Right. Exceptions are sorted into feature-specific Left failures, except
 * cancellation, which is rethrown. The methods share only the injected service and can be called
 * in any order.
 */
package com.pellavan.app.travel_documents.data.remote

import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.travel_documents.data.TravelDocumentsDataSource
import com.pellavan.app.travel_documents.data.remote.service.TravelDocumentsApiService
import com.pellavan.app.travel_documents.data.remote.service.add_travel_documents.model.AddTravelDocumentsBody
import com.pellavan.app.travel_documents.data.remote.service.delete_travel_documents.model.DeleteTravelDocumentsRequest
import com.pellavan.app.travel_documents.data.remote.service.failure.toAddTravelDocumentsFailure
import com.pellavan.app.travel_documents.data.remote.service.failure.toDeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.data.remote.service.failure.toGetTravelDocumentsFailure
import com.pellavan.app.travel_documents.data.remote.service.failure.toUpdateTravelDocumentsFailure
import com.pellavan.app.travel_documents.data.remote.service.update_travel_documents.model.UpdateTravelDocumentsBody
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.add_travel_documents.AddTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.delete_travel_documents.DeleteTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.get_travel_documents.GetTravelDocumentsResponse
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsFailure
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsParams
import com.pellavan.app.travel_documents.domain.use_case.update_travel_documents.UpdateTravelDocumentsResponse

import dev.bralevik.libs.core.domain.Either

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

import retrofit2.HttpException

/**
 * Holds no state besides the injected service, so each call stands alone.
 */
class TravelDocumentsRemoteDataSourceImpl(
    private val apiService: TravelDocumentsApiService
) : TravelDocumentsDataSource {
    /**
     * Copies the five params fields into AddTravelDocumentsBody one to one, with no checks or
     * changes.
     */
    override suspend fun addTravelDocuments(params: AddTravelDocumentsParams): Either<AddTravelDocumentsFailure, AddTravelDocumentsResponse> {
        return try {
            // Any exception raised inside this block, or by retrofitApiCall itself, falls through
            // to the catch below.
            val addTravelDocumentsApiResponse = retrofitApiCall {
                apiService.addTravelDocuments(
                    data = AddTravelDocumentsBody(
                        type = params.type,
                        documentNumber = params.documentNumber,
                        issueCountry = params.issueCountry,
                        birthCountry = params.birthCountry,
                        expireDate = params.expireDate
                    )
                )
            }

            // The Right side is the singleton AddTravelDocumentsResponse, so success carries
            // nothing from the server reply.
            Either.Right(AddTravelDocumentsResponse)
        } catch (e: Exception) {
            // CancellationException is matched first because it is also an Exception. Without that
            // branch a cancelled coroutine would be reported as UnknownFailure and the
            // cancellation would be swallowed.
            val failure: AddTravelDocumentsFailure = when (e) {
                is CancellationException -> throw e
                is HttpException -> e.toAddTravelDocumentsFailure()
                is SerializationException -> AddTravelDocumentsFailure.JsonDeserializationFailure(
                    message = e.message()
                )

                else -> {
                    // Anything that is neither an HTTP error nor a serialization error ends here,
                    // for example an I/O error or an exception from retrofitApiCall.
                    AddTravelDocumentsFailure.UnknownFailure(message = e.message())
                }
            }
            Either.Left(failure)
        }
    }

    /**
     * Takes no params and sends no body, so the request holds nothing supplied by the caller.
     */
    override suspend fun getTravelDocuments(): Either<GetTravelDocumentsFailure, GetTravelDocumentsResponse> {
        return try {
            val getTravelDocumentsResponse = retrofitApiCall {
                apiService.getTravelDocuments()
            }

            // A missing travelDocument list yields null rather than an empty list, so callers must
            // tell "absent" apart from "empty". An empty list maps to an empty list, and each
            // element is converted with toTravelDocuments.
            val travelDocuments =
                getTravelDocumentsResponse.dataDto.travelDocument?.map { it.toTravelDocuments() }

            // Success wraps the mapped list, which may be null, in GetTravelDocumentsResponse.
            Either.Right(
                GetTravelDocumentsResponse(
                    travelDocuments = travelDocuments
                )
            )
        } catch (e: Exception) {
            // Same ordering rule as in add: cancellation is rethrown before any Left is built.
            val failure: GetTravelDocumentsFailure = when (e) {
                is CancellationException -> throw e
                is HttpException -> e.toGetTravelDocumentsFailure()
                is SerializationException -> GetTravelDocumentsFailure.JsonDeserializationFailure(
                    message = e.message()
                )

                else -> {
                    GetTravelDocumentsFailure.UnknownFailure(message = e.message())
                }
            }
            Either.Left(failure)
        }
    }

    /**
     * The body uses params.key in place of a type, so the document to change is picked by key, and
     * its type is not sent here.
     */
    override suspend fun updateTravelDocuments(params: UpdateTravelDocumentsParams): Either<UpdateTravelDocumentsFailure, UpdateTravelDocumentsResponse> {
        return try {
            val updateTravelDocumentsResponse = retrofitApiCall {
                apiService.updateTravelDocuments(
                    data = UpdateTravelDocumentsBody(
                        key = params.key,
                        documentNumber = params.documentNumber,
                        issueCountry = params.issueCountry,
                        birthCountry = params.birthCountry,
                        expireDate = params.expireDate
                    )
                )
            }

            // As with add, success returns the singleton response object and no server data.
            Either.Right(UpdateTravelDocumentsResponse)
        } catch (e: Exception) {
            // Follows the same four-way split as the other methods, with the update-specific
            // failure types.
            val failure: UpdateTravelDocumentsFailure = when (e) {
                is CancellationException -> throw e
                is HttpException -> e.toUpdateTravelDocumentsFailure()
                is SerializationException -> UpdateTravelDocumentsFailure.JsonDeserializationFailure(
                    message = e.message()
                )

                else -> {
                    UpdateTravelDocumentsFailure.UnknownFailure(message = e.message())
                }
            }
            Either.Left(failure)
        }
    }

    /**
     * Sends only params.key in a DeleteTravelDocumentsRequest and ignores the call's return value.
     */
    override suspend fun deleteTravelDocuments(params: DeleteTravelDocumentsParams): Either<DeleteTravelDocumentsFailure, DeleteTravelDocumentsResponse> {
        return try {
            retrofitApiCall {
                apiService.deleteTravelDocuments(
                    data = DeleteTravelDocumentsRequest(
                        key = params.key
                    )
                )
            }
            Either.Right(DeleteTravelDocumentsResponse)
        } catch (e: Exception) {
            // Unlike the other three methods, this one has no SerializationException branch.
            // Serialization errors on delete therefore arrive as UnknownFailure and not as
            // JsonDeserializationFailure.
            val failure: DeleteTravelDocumentsFailure = when (e) {
                is CancellationException -> throw e
                is HttpException -> e.toDeleteTravelDocumentsFailure()

                else -> {
                    // Gets its message through the same message() extension the other failure
                    // branches use.
                    DeleteTravelDocumentsFailure.UnknownFailure(message = e.message())
                }
            }
            Either.Left(failure)
        }
    }
}
