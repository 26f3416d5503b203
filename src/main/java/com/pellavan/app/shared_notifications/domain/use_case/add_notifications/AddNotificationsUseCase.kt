package com.pellavan.app.shared_notifications.domain.use_case.add_notifications

import com.pellavan.app.shared_notifications.domain.NotificationsRepository

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class AddNotificationsUseCase(
    private val repository: NotificationsRepository
) : UseCase<AddNotificationsFailure, AddNotificationsParams, AddNotificationsResponse>() {
    /**
     * Delegates straight to the repository with no checks, so a null notifications list reaches it
     * as is.
     */
    override suspend fun run(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse> =
        repository.addNotifications(params)
}
