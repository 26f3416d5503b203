/*
 * Declares the contract for loading notification subscriptions in two ways: a suspending call that
 * returns an Either of failure or response, and LiveData that emits Status updates. It also
 * exposes mutable holders for the latest failure, the latest response and a stored list of
 * subscriptions. Implementers decide what storeLastSubscriptions does with them.
 */
package com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions

import androidx.lifecycle.LiveData
import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData

import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

interface FetchNotificationsSubscriptions {
    /**
     * For coroutine callers: the Either's left type is the failure and its right type is the
     * response.
     */
    suspend fun fetchNotificationsSubscriptionsAsEither(
        params: FetchNotificationsSubscriptionsParams
    ): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>

    fun fetchNotificationsSubscriptionsAsLiveData(
        params: FetchNotificationsSubscriptionsParams
    ): LiveData<Status<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>>

    /**
     * Both are nullable, so they can stay unset until a fetch has produced a result.
     */
    var fetchNotificationsSubscriptionsFailure: FetchNotificationsSubscriptionsFailure?
    var fetchNotificationsSubscriptionsResponse: FetchNotificationsSubscriptionsResponse?
    var subscriptionsWithFlightStatusStored: List<SubscriptionsData>

    fun storeLastSubscriptions()
}
