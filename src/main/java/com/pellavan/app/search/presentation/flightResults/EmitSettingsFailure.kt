/*
 * Emits a booking-settings failure as a Failed status into a scope typed over the general Failure,
 * where successes carry UseCase.None.
 */
package com.pellavan.app.search.presentation.flightResults

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.contentful.domain.usecase.fetchBookingSettings.FetchBookingSettingsFailure
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

suspend fun LiveDataScope<Status<Failure, UseCase.None>>.emitSettingsFailure(
    failure: FetchBookingSettingsFailure
) = emit(Status.Failed(failure))
