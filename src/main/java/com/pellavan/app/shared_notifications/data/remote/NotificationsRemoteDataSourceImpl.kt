package com.pellavan.app.shared_notifications.data.remote

import com.braze.Braze
import com.pellavan.app.enumerations.presentation.ErrorType
import com.pellavan.app.extension.isSpanish
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared_notifications.data.NotificationsRemoteDataSource
import com.pellavan.app.shared_notifications.data.remote.service.NotificationsApiService
import com.pellavan.app.shared_notifications.data.remote.service.add_notifications.model.AddNotificationsRequest
import com.pellavan.app.shared_notifications.data.remote.service.delete_notification.model.SubscriptionIdRequest
import com.pellavan.app.shared_notifications.data.remote.service.failure.toAddNotificationsFailure
import com.pellavan.app.shared_notifications.data.remote.service.failure.toDeleteNotificationFailure
import com.pellavan.app.shared_notifications.data.remote.service.failure.toFetchNotificationsSubscriptionsFailure
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsFailure
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsParams
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsResponse
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationFailure
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationParams
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationResponse
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsResponse
import dev.bralevik.libs.core.domain.Either
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import java.util.Locale

internal class NotificationsRemoteDataSourceImpl(
    private val apiService: NotificationsApiService,
    private val braze: Braze
) : NotificationsRemoteDataSource {

    /**
     * Read once when the instance is created, so a later change to the default locale does not
     * change the isSpanish flag sent with new subscriptions.
     */
    private val currentLocale = Locale.getDefault()

    override suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> {
        return try {
            val response = retrofitApiCall {
                // With no current Braze user the request is still sent, with an empty user id.
                apiService.fetchNotificationsSubscriptions(userId = braze.currentUser?.userId.orEmpty())
            }
            Either.Right(
                value = FetchNotificationsSubscriptionsResponse(
                    data = response.dataDto?.map { it.toSubscriptionsData() }
                )
            )
        } catch (ex: Exception) {
            // Only this method maps SerializationException to its own failure; in the add and
            // delete methods a parse error becomes UnknownFailure.
            Either.Left(
                value = when (ex) {
                    is HttpException -> ex.toFetchNotificationsSubscriptionsFailure()
                    is SerializationException -> FetchNotificationsSubscriptionsFailure.JsonDeserializationFailure(errorMessage = ex.message())
                    else -> FetchNotificationsSubscriptionsFailure.UnknownFailure(errorMessage = ex.message())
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
            // The server's type field is turned into an ErrorType inside a Right, so a reply that
            // reports an error type still counts as a successful call here.
            Either.Right(
                value = AddNotificationsResponse(
                    errorType = ErrorType.toErrorType(response.type)
                )
            )
        } catch (ex: Exception) {
            Either.Left(
                value = when (ex) {
                    is HttpException -> ex.toAddNotificationsFailure()
                    else -> AddNotificationsFailure.UnknownFailure(errorMessage = ex.message())
                }
            )
        }
    }

    override suspend fun deleteNotification(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> {
        return try {
            // The subscription id has no separator between origin and destination, or between
            // carrier and code: "MTY", "CUN", "VB", "1234" give
            // "MTYCUN_VB1234_<date>_Push_<userId>".
            retrofitApiCall {
                // Subscription id: <origin><destination>_<carrier><code>_<date>_Push_<userId>
                val request = SubscriptionIdRequest(
                    subscriptionId = params.originCode
                        .plus(params.destinationCode)
                        .plus("_")
                        .plus(params.operatingCarrier)
                        .plus(params.operatingCode)
                        .plus("_")
                        .plus(params.departureDate)
                        .plus("_Push_")
                        .plus((braze.currentUser?.userId.orEmpty()))
                )
                apiService.deleteNotification(request = request)
            }
            // The reply body is not read; any call that does not throw is reported as success.
            Either.Right(value = DeleteNotificationResponse)
        } catch (ex: Exception) {
            Either.Left(
                value = when (ex) {
                    is HttpException -> ex.toDeleteNotificationFailure()
                    else -> DeleteNotificationFailure.UnknownFailure(errorMessage = ex.message())
                }
            )
        }
    }
}
