/*
 * Adapts the subscriptions use case for presentation by caching the outcome of each fetch and
 * exposing it in two forms. The suspend method returns an Either and records the latest response
 * or failure. The LiveData form emits Loading, then Failed or Done, on the IO dispatcher. It
 * routes through the Either method, so both paths update the same cached fields.
 * storeLastSubscriptions copies the data from whatever response the latest fetch left behind.
 */
package com.pellavan.app.sharedNotifications.presentation.fetchNotificationsSubscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.sharedNotifications.domain.entity.SubscriptionsData
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsResponse
import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsUseCase

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FetchNotificationsSubscriptionsImpl(
    private val fetchNotificationsSubscriptionsUseCase: FetchNotificationsSubscriptionsUseCase
) : FetchNotificationsSubscriptions {

    /**
     * Set by a successful fetch and cleared by a failed one, so after any fetch at most one of
     * this and the failure is non-null.
     */
    override var fetchNotificationsSubscriptionsResponse: FetchNotificationsSubscriptionsResponse? = null

    override var fetchNotificationsSubscriptionsFailure: FetchNotificationsSubscriptionsFailure? = null

    /**
     * Starts empty and changes only in storeLastSubscriptions, so it keeps its value across later
     * fetches until that method runs again.
     */
    override var subscriptionsWithFlightStatusStored: List<SubscriptionsData> = emptyList()

    override fun fetchNotificationsSubscriptionsAsLiveData(
        params: FetchNotificationsSubscriptionsParams
    ): LiveData<Status<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>> =
        flow<Status<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse>> {
            // Loading is emitted before the use case runs, so observers always see it first.
            emit(Status.Loading())
            // Going through the Either method keeps the cached fields in step with what the
            // LiveData emits.
            with(fetchNotificationsSubscriptionsAsEither(params)) {
                this.onLeft { failure ->
                    emit(Status.Failed(failure))
                }.onRight { response ->
                    emit(Status.Done(response))
                }
            }
        }.asLiveData(context = Dispatchers.IO)

    override suspend fun fetchNotificationsSubscriptionsAsEither(
        params: FetchNotificationsSubscriptionsParams
    ): Either<FetchNotificationsSubscriptionsFailure, FetchNotificationsSubscriptionsResponse> =
        fetchNotificationsSubscriptionsUseCase.run(params).onLeft { failure ->
            fetchNotificationsSubscriptionsFailure = failure
            // Clearing the response means a later storeLastSubscriptions stores an empty list
            // instead of stale data from an earlier success.
            fetchNotificationsSubscriptionsResponse = null
        }.onRight { response ->
            fetchNotificationsSubscriptionsResponse = response
            fetchNotificationsSubscriptionsFailure = null
        }

    override fun storeLastSubscriptions() {
        // With no cached response, or a response whose data is null, the stored list becomes
        // empty.
        subscriptionsWithFlightStatusStored = fetchNotificationsSubscriptionsResponse?.data.orEmpty()
    }
}
