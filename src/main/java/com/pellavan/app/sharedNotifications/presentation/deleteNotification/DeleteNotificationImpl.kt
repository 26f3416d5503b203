/*
 * Implements DeleteNotification by handing both methods to the same use case. The LiveData path
 * wraps one run call in a flow that emits Loading, then Failed or Done. The Either path returns
 * the use case result unchanged. asLiveData runs the flow on Dispatchers.IO, and it starts only
 * once the LiveData gets an active observer.
 */
package com.pellavan.app.sharedNotifications.presentation.deleteNotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationFailure
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationParams
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationResponse
import com.pellavan.app.sharedNotifications.domain.useCase.deleteNotification.DeleteNotificationUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class DeleteNotificationImpl(
    private val deleteNotificationUseCase: DeleteNotificationUseCase
) : DeleteNotification {

    override fun deleteNotificationAsLiveData(
        params: DeleteNotificationParams
    ): LiveData<Status<DeleteNotificationFailure, DeleteNotificationResponse>> {
        return flow<Status<DeleteNotificationFailure, DeleteNotificationResponse>> {
            // Loading is emitted before the use case runs, so observers see it ahead of the Failed
            // or Done state.
            emit(Status.Loading())
            // onRight is applied to the Either returned by onLeft
            deleteNotificationUseCase.run(params)
                .onLeft { failure: DeleteNotificationFailure ->
                    emit(Status.Failed(failure))
                }
                .onRight { response: DeleteNotificationResponse ->
                    emit(Status.Done(response))
                }

        }.asLiveData(Dispatchers.IO)
    }

    override suspend fun deleteNotificationAsEither(
        params: DeleteNotificationParams
    ): Either<DeleteNotificationFailure, DeleteNotificationResponse> {
        // No Loading state here; the caller just suspends until the use case returns.
        return deleteNotificationUseCase.run(params)
    }
}
