package com.pellavan.app.shared_notifications.presentation.delete_notification

import androidx.lifecycle.LiveData
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationFailure
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationParams
import com.pellavan.app.shared_notifications.domain.use_case.delete_notification.DeleteNotificationResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface DeleteNotification {

    /**
     * The Status type allows a null response, though the Either variant's response type is
     * non-null.
     */
    fun deleteNotificationAsLiveData(
        params: DeleteNotificationParams
    ): LiveData<Status<DeleteNotificationFailure, DeleteNotificationResponse?>>

    /**
     * Returns the use case result directly, so callers get no Loading state and must handle the
     * failure themselves.
     */
    suspend fun deleteNotificationAsEither(
        params: DeleteNotificationParams
    ):
            Either<DeleteNotificationFailure, DeleteNotificationResponse>
}
