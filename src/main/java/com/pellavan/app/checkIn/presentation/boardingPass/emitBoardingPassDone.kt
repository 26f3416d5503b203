/*
 * Wraps a fetched boarding pass response in Status.Done and emits it into the given LiveDataScope,
 * so observers of that LiveData receive the successful result.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitBoardingPassDone(
    scope: LiveDataScope<Status<Failure, FetchBoardingPassResponse>>,
    response: FetchBoardingPassResponse
) {
    scope.emit(Status.Done(response))
}
