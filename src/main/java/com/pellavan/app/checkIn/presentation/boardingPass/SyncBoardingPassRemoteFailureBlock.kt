/*
 * Reports a failed boarding-pass sync by emitting the failure as Status.Failed into a scope whose
 * success value carries no data.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status

internal class SyncBoardingPassRemoteFailureBlock(
    private val scope: LiveDataScope<Status<Failure, UseCase.None>>
) {
    suspend operator fun invoke(failure: Failure) {
        scope.emit(Status.Failed(failure))
    }
}
