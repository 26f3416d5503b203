package com.pellavan.app.shared_notifications.data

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
 * Each operation has its own failure type, so callers branch on the Either.Left for that use case.
 * In the code here it is reached only through NotificationsRepositoryImpl, after a connection is
 * found.
 */
interface NotificationsRemoteDataSource {
    suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>
    suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse>
    /**
     * Deletes according to one DeleteNotificationParams. The repository exposes this call as
     * deleteNotifications.
     */
    suspend fun deleteNotification(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse>
}
