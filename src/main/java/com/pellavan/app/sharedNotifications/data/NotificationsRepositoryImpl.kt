/*
 * Guards each remote notification call with a connectivity check. Every repository method reads
 * network.connection once; when it is true, the call and its params go unchanged to the remote
 * data source. Otherwise the method returns a Left holding that operation's
 * NetworkConnectionFailure and never touches the remote source. No state is kept between calls,
 * and remote results, including their failures, are returned as they come.
 */
package com.pellavan.app.sharedNotifications.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.sharedNotifications.domain.NotificationsRepository
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either

class NotificationsRepositoryImpl(
    private val remoteDataSource: NotificationsRemoteDataSource,
    private val network: SystemNetworkConnection
) : NotificationsRepository {
    override suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> {
        // The flag is read once, at call time, so a connection lost during the remote request is
        // not caught here. Whatever the data source returns in that case is passed straight
        // through.
        return if (network.connection) {
            remoteDataSource.fetchNotificationsSubscriptions()
        } else {
            Either.Left(FetchNotificationsSubscriptionsFailure.NetworkConnectionFailure)
        }
    }

    override suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> {
        return if (network.connection) {
            remoteDataSource.addNotifications(params)
        } else {
            Either.Left(AddNotificationsFailure.NetworkConnectionFailure)
        }
    }

    override suspend fun deleteNotifications(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> {
        return if (network.connection) {
            // The repository's deleteNotifications forwards to the data source's
            // deleteNotification with the same params; only the method name differs between the
            // two layers.
            remoteDataSource.deleteNotification(params)
        } else {
            Either.Left(DeleteNotificationFailure.NetworkConnectionFailure)
        }
    }
}
