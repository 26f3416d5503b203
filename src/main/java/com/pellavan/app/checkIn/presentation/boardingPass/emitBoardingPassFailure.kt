/*
 * Emits a boarding pass fetch failure as Status.Failed into a scope of the same type as the Done
 * emitter, so either outcome can go through one scope.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitBoardingPassFailure(
    scope: LiveDataScope<Status<Failure, FetchBoardingPassResponse>>,
    failure: Failure
) {
    scope.emit(Status.Failed(failure))
}
