/*
 * Declares the two ways callers can run the add-notifications use case: as a LiveData stream of
 * status values for observers, or as one suspended Either result for coroutine code.
 */
package com.pellavan.app.sharedNotifications.presentation.addNotifications

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsParams
import com.pellavan.app.sharedNotifications.domain.useCase.addNotifications.AddNotificationsResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface AddNotifications {
    fun addNotificationsAsLiveData(params: AddNotificationsParams): LiveData<Status<AddNotificationsFailure, AddNotificationsResponse>>
    /**
     * Left carries the failure and Right the response.
     */
    suspend fun addNotificationsAsEither(params: AddNotificationsParams): Either<AddNotificationsFailure, AddNotificationsResponse>
}
