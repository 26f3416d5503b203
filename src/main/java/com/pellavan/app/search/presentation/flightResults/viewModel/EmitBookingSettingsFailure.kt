/*
 * Emits a booking-settings fetch failure as Status.Failed into a LiveData builder whose success
 * payload is UseCase.None.
 */
package com.pellavan.app.search.presentation.flightResults.viewModel

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitBookingSettingsFailure(failure: FetchBookingSettingsFailure) {
    // The failure is passed through unchanged.
    emit(Status.Failed(failure = failure))
}
