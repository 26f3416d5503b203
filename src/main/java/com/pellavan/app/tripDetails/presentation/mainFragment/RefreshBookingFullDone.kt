/*
 * Success callback for a full-booking refresh. It discards the GetBookingFullResponse and emits
 * only Done with UseCase.None, so observers learn that the refresh finished but not what it
 * returned.
 */
package com.pellavan.app.tripDetails.presentation.mainFragment

import androidx.lifecycle.LiveDataScope

import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class RefreshBookingFullDone(
    private val liveDataScope: LiveDataScope<Status<Failure, UseCase.None>>
) {
    suspend operator fun invoke(response: GetBookingFullResponse) {
        liveDataScope.emit(Status.Done(UseCase.None))
    }
}
