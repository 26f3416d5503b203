/*
 * Wraps a check-in status response in Status.Done and emits it into the given LiveDataScope, so
 * its LiveData observers receive the result.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveDataScope
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status

internal suspend fun emitCheckInStatusDone(
    scope: LiveDataScope<Status<Failure, GetCheckInStatusResponse>>,
    response: GetCheckInStatusResponse,
) {
    scope.emit(Status.Done(response))
}
