/*
 * Subscription listing use case; it forwards to
 * NotificationsRepository.fetchNotificationsSubscriptions and returns that Either as is.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions

import com.pellavan.app.sharedNotifications.domain.NotificationsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchNotificationsSubscriptionsUseCase(
    private val notificationsRepository: NotificationsRepository
) : UseCase<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsParams, FetchNotificationsSubscriptionsResponse>() {
    /**
     * params is not used: FetchNotificationsSubscriptionsParams is an object with no fields, so
     * there is nothing to pass on.
     */
    override suspend fun run(params: FetchNotificationsSubscriptionsParams): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> =
        notificationsRepository.fetchNotificationsSubscriptions()
}
