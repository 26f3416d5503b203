package com.pellavan.app.shared_notifications.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared_notifications.domain.NotificationsRepository
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsFailure
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsParams
import com.pellavan.app.shared_notifications.domain.use_case.add_notifications.AddNotificationsResponse
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationFailure
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationParams
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationResponse
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either

/**
 * Every remote call is gated on the connectivity check. When offline, the request is never
 * attempted and each use case gets its own NetworkConnectionFailure.
 */
class NotificationsRepositoryImpl(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val network: SystemNetworkConnection
) : NotificationsRepository {
    override suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> {
        // The check runs once, before the request. A connection lost mid-call surfaces as whatever
        // the data source returns.
        return if (network.getConnection()) {
            remoteDataSource.fetchNotificationsSubscriptions()
        } else {
            // Returned without touching the data source, so offline callers get an immediate Left
            // and no request is sent.
            Either.Left(FetchNotificationsSubscriptionsFailure.NetworkConnectionFailure)
        }
    }

    override suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> {
        return if (network.getConnection()) {
            remoteDataSource.addNotifications(params)
        } else {
            Either.Left(AddNotificationsFailure.NetworkConnectionFailure)
        }
    }

    /**
     * Forwards to the singular deleteNotification with params passed through unchanged.
     */
    override suspend fun deleteNotifications(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> {
        return if (network.getConnection()) {
            remoteDataSource.deleteNotification(params)
        } else {
            Either.Left(DeleteNotificationFailure.NetworkConnectionFailure)
        }
    }
}
