/*
 * Contract for deleting the notification described by DeleteNotificationParams, with the outcome
 * exposed either as LiveData of Status for observers or as a suspending Either for coroutine
 * callers.
 */
package com.pellavan.app.sharedNotifications.presentation.deleteNotification

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface DeleteNotification {

    fun deleteNotificationAsLiveData(
        params: DeleteNotificationParams
    ): LiveData<Status<DeleteNotificationFailure, DeleteNotificationResponse>>

    /**
     * Both methods fail with DeleteNotificationFailure rather than the generic Failure type used
     * by AutoSubscription.
     */
    suspend fun deleteNotificationAsEither(
        params: DeleteNotificationParams
    ):
            Either<DeleteNotificationFailure, DeleteNotificationResponse>
}
