/*
 * Failure callback for a full-booking refresh. It wraps the GetBookingFullFailure in Status.Failed
 * and emits it, so observers of the Failure-typed status receive the specific cause.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class RefreshBookingFullFailed(
    private val liveDataScope: LiveDataScope<Status<Failure, UseCase.None>>
) {

    suspend operator fun invoke(failure: GetBookingFullFailure) {
        liveDataScope.emit(Status.Failed(failure))
    }
}
