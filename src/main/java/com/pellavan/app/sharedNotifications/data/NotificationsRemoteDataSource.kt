/*
 * Defines the suspending calls that reach the notifications backend: fetching the current
 * subscriptions, adding notifications and deleting one. Each returns Either, with a failure type
 * specific to that use case on the left and its response on the right.
 */
package com.pellavan.app.sharedNotifications.data

import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either

/**
 * NotificationsRepositoryImpl calls these methods only after its network check passes. The offline
 * NetworkConnectionFailure is produced by the repository, not by an implementation of this
 * interface.
 */
interface NotificationsRemoteDataSource {
    suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>
    suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse>
    suspend fun deleteNotification(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse>
}
