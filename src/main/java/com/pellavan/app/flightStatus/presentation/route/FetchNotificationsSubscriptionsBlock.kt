/*
 * Runs the subscriptions fetch as a suspend block for a LiveData builder. It emits Loading,
 * fetches subscriptions through the view model, and passes a successful response to the response
 * handler. It then emits Failed or Done, depending on which side of the resulting Either is
 * present.
 */
package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsParams

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.CoroutineScope

class FetchNotificationsSubscriptionsBlock(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>,
    private val model: JourneyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Loading goes out before any fetch, so observers see progress first.
        scope.emit(Status.Loading())

        model.fetchNotificationsSubscriptionsAsEither(
            FetchNotificationsSubscriptionsParams
        )
            .flatMapSuspend(
                FetchSubscriptionsResponseHandler(model)
            ).onLeft {
                FetchSubscriptionsFailureHandler(scope)(it)
            }.onRight {
                FetchSubscriptionsDoneHandler(scope)(it)
            }
    }
}
