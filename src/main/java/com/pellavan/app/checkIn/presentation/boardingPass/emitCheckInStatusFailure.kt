/*
 * Emits a check-in status failure as Status.Failed into a scope of the same type as the Done
 * emitter, so either outcome can go through one scope.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitCheckInStatusFailure(
    scope: LiveDataScope<Status<Failure, GetCheckInStatusResponse>>,
    error: Failure,
) {
    scope.emit(Status.Failed(error))
}
