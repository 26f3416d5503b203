/*
 * Adds notifications by handing the parameters to the notifications repository and returning its
 * Either of failure or response.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.addNotifications

import com.pellavan.app.sharedNotifications.domain.NotificationsRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<AddNotificationsFailure, AddNotificationsParams, AddNotificationsResponse>() {
    /**
     * Nothing is checked or mapped here, so every failure and response comes straight from the
     * repository.
     */
    override suspend fun run(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> =
        repository.addNotifications(params)
}
