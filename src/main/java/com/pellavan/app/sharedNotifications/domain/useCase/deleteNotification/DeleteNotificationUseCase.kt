/*
 * Use case for stopping a followed flight. run hands the params to
 * NotificationsRepository.deleteNotifications and returns its Either untouched, adding no checks
 * of its own.
 */
package com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification

import com.pellavan.app.sharedNotifications.domain.NotificationsRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class DeleteNotificationUseCase(
    private val notificationsRepository: NotificationsRepository
) : UseCase<DeleteNotificationFailure, DeleteNotificationParams, DeleteNotificationResponse>() {
    override suspend fun run(params: DeleteNotificationParams): Either<DeleteNotificationFailure, DeleteNotificationResponse> =
        notificationsRepository.deleteNotifications(params)
}
