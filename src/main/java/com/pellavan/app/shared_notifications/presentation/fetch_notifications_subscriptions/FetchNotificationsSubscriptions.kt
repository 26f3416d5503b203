package com.pellavan.app.shared_notifications.presentation.fetch_notifications_subscriptions

import androidx.lifecycle.LiveData

import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.shared_notifications.domain.use_case.fetch_notifications_subscriptions.FetchNotificationsSubscriptionsResponse

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/**
 * Exposes one fetch two ways: a suspend call that returns an Either, or a LiveData that emits
 * Status values.
 */
interface FetchNotificationsSubscriptions {
    suspend fun fetchNotificationsSubscriptionsAsEither(
        brazeId: FetchNotificationsSubscriptionsParams
    ): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>

    fun fetchNotificationsSubscriptionsAsLiveData(
        brazeId: FetchNotificationsSubscriptionsParams
    ): LiveData<Status<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>>

    /**
     * Settable failure and response values kept on the implementation alongside the two fetch
     * calls.
     */
    var fetchNotificationsSubscriptionsFailure: FetchNotificationsSubscriptionsFailure
    var fetchNotificationsSubscriptionsResponse: FetchNotificationsSubscriptionsResponse
}
