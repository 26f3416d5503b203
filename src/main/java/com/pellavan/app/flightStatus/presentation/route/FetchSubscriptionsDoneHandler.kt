/*
 * Emits Done carrying the UseCase.None result into the given LiveData scope;
 * FetchNotificationsSubscriptionsBlock calls it on the Right side.
 */
package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.LiveDataScope

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

class FetchSubscriptionsDoneHandler(private val scope: LiveDataScope<Status<Failure, UseCase.None>>) :
    suspend (UseCase.None) -> Unit {
    override suspend fun invoke(success: UseCase.None) {
        scope.emit(Status.Done(success))
    }
}
