/*
 * Turns a subscriptions fetch failure into a Failed status emitted into the given LiveData scope;
 * FetchNotificationsSubscriptionsBlock calls it when the fetch chain ends on the Left side.
 */
package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.sharedNotifications.domain.useCase.fetchNotificationsSubscriptions.FetchNotificationsSubscriptionsFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

class FetchSubscriptionsFailureHandler(private val scope: LiveDataScope<Status<Failure, UseCase.None>>) :
    suspend (FetchNotificationsSubscriptionsFailure) -> Unit {
    override suspend fun invoke(failure: FetchNotificationsSubscriptionsFailure) {
        scope.emit(Status.Failed(failure))
    }
}
