/*
 * Domain contract for the notifications feature's three server calls, each returning an Either of
 * that call's own sealed failure or its response.
 */
package com.pellavan.app.sharedNotifications.domain

import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse
import dev.bralevik.libs.core.domain.Either

interface NotificationsRepository {
    /**
     * Takes no arguments: whose subscriptions are returned is left to the implementation, and
     * FetchNotificationsSubscriptionsUseCase drops its params object before calling.
     */
    suspend fun fetchNotificationsSubscriptions(): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>
    suspend fun addNotifications(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse>
    /**
     * Called by DeleteNotificationUseCase with the route, carrier, flight number and departure
     * date that identify one followed flight.
     */
    suspend fun deleteNotifications(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse>
}
