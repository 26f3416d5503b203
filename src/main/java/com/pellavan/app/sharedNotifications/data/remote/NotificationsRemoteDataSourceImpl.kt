/*
 * Wraps three notification-subscription calls to a remote API service (fetch, add, delete),
 * attaching the current Braze user id to each request. Each method runs its service call inside
 * retrofitApiCall and returns an Either. On success it is Right with a domain response. On failure
 * it is Left: HTTP errors go through the matching failure mapper and other exceptions become an
 * UnknownFailure. Coroutine cancellation is rethrown rather than wrapped. Nothing is cached
 * between calls except the locale read at construction.
 */
package com.pellavan.app.sharedNotifications.data.remote

import com.braze.Braze
import com.pellavan.app.enumerations.presentation.ErrorType
import com.pellavan.app.extension.isSpanish
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.sharedNotifications.data.NotificationsRemoteDataSource
import com.pellavan.app.sharedNotifications.data.remote.service.NotificationsApiService
import com.pellavan.app.sharedNotifications.data.remote.service.addNotifications.model.AddNotificationsRequest
import com.pellavan.app.sharedNotifications.data.remote.service.deleteNotification.model.SubscriptionIdRequest
import com.pellavan.app.sharedNotifications.data.remote.service.failure.toAddNotificationsFailure
import com.pellavan.app.sharedNotifications.data.remote.service.failure.toDeleteNotificationFailure
import com.pellavan.app.sharedNotifications.data.remote.service.failure.toFetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse
import dev.bralevik.libs.core.domain.Either
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import java.util.Locale

internal class NotificationsRemoteDataSourceImpl(
    private val apiService: NotificationsApiService,
    private val braze: Braze
) : NotificationsRemoteDataSource {

    /**
     * Read once when the instance is built, so a later change to the default locale does not
     * affect the isSpanish flag sent by addNotifications.
     */
    private val currentLocale = Locale.getDefault()

    override suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> {
        return try {
            val response = retrofitApiCall {
                // If Braze has no current user, or that user has no id, orEmpty passes an empty
                // string rather than null.
                apiService.fetchNotificationsSubscriptions(userId = braze.currentUser?.userId.orEmpty())
            }
            // When the response has no dataDto, data stays null instead of becoming an empty list.
            Either.Right(
                FetchNotificationsSubscriptionsResponse(
                    data = response.dataDto?.map { it.toSubscriptionsData() }
                )
            )
        } catch (ex: Exception) {
            // The throw in the CancellationException branch runs before Either.Left is built, so
            // cancellation propagates to the caller. Only the fetch path has a
            // SerializationException branch.
            Either.Left(
                when (ex) {
                    is CancellationException -> throw ex
                    is HttpException -> ex.toFetchNotificationsSubscriptionsFailure()
                    is SerializationException -> FetchNotificationsSubscriptionsFailure.JsonDeserializationFailure(message = ex.message())
                    else -> FetchNotificationsSubscriptionsFailure.UnknownFailure(message = ex.message())
                }
            )
        }
    }

    override suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> {
        return try {
            val response = retrofitApiCall {
                apiService.addNotifications(
                    notifications = params.notifications?.map {
                        AddNotificationsRequest(
                            notificationType = it.notificationType,
                            externalUserId = braze.currentUser?.userId.orEmpty(),
                            departureStation = it.departureStation,
                            arrivalStation = it.arrivalStation,
                            carrierCode = it.carrierCode,
                            flightNumber = it.flightNumber,
                            departureDate = it.departureDate,
                            isPassenger = it.isPassenger,
                            isSpanish = currentLocale.isSpanish(),
                            isManualRequest = it.manualRequest
                        )
                    }
                )
            }
            // Only the response type field is kept, converted through ErrorType.toErrorType.
            Either.Right(
                AddNotificationsResponse(
                    type = ErrorType.toErrorType(response.type)
                )
            )
        } catch (ex: Exception) {
            // With no serialization branch here, a JSON parsing error ends up as UnknownFailure.
            Either.Left(
                when (ex) {
                    is CancellationException -> throw ex
                    is HttpException -> ex.toAddNotificationsFailure()
                    else -> AddNotificationsFailure.UnknownFailure(message = ex.message())
                }
            )
        }
    }

    override suspend fun deleteNotification(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> {
        return try {
            // The subscription id is built inside the retrofitApiCall block, so any exception
            // while building it is also caught below. For stations MAD and BCN, carrier XY, flight
            // 123, date value D and user u1, the id is MADBCN_XY123_D_Push_u1. An absent user
            // gives an id that ends in _Push_.
            retrofitApiCall {
                // Subscription id: <origin><destination>_<carrier><code>_<date>_Push_<userId>
                val request = SubscriptionIdRequest(
                    subscriptionId = params.departureStation
                        .plus(params.arrivalStation)
                        .plus("_")
                        .plus(params.carrierCode)
                        .plus(params.flightNumber)
                        .plus("_")
                        .plus(params.departureDate)
                        .plus("_Push_")
                        .plus((braze.currentUser?.userId.orEmpty()))
                )
                // The service result is discarded. Success means only that no exception was
                // thrown.
                apiService.deleteNotification(request = request)
            }
            Either.Right(DeleteNotificationResponse)
        } catch (ex: Exception) {
            // Delete failures are sorted the same way as add failures: HTTP errors are mapped and
            // everything else becomes UnknownFailure with the exception message.
            Either.Left(
                when (ex) {
                    is CancellationException -> throw ex
                    is HttpException -> ex.toDeleteNotificationFailure()
                    else -> DeleteNotificationFailure.UnknownFailure(message = ex.message())
                }
            )
        }
    }
}
