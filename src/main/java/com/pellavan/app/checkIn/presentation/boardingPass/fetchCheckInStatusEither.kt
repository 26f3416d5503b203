/*
 * An extension on BoardingPassViewModel that returns the check-in status for the given pnrToken as
 * an Either, passing the call straight to getCheckInStatusAsEither.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure

internal suspend fun BoardingPassViewModel.fetchCheckInStatusEither(
    pnrToken: String,
) : Either<Failure, GetCheckInStatusResponse> {
    return getCheckInStatusAsEither(pnrToken)
}
