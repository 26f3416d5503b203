/*
 * Exposes the status read both as a suspend Either and as observable LiveData. It also has a
 * writable field holding the last response, so other code can read or reset it without another
 * request.
 */
package com.pellavan.app.shared.check_in.presentation.get_check_in_status

import androidx.lifecycle.LiveData
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: reads a check-in basket's status and keeps the last answer. */
interface GetCheckInStatus {
    /**
     * Null until a read succeeds.
     */
    var getCheckInStatusResponse: GetCheckInStatusResponse?

    suspend fun getCheckInStatusAsEither(basketId: String): Either<GetCheckInStatusFailure, GetCheckInStatusResponse>
    fun getCheckInStatusAsLiveData(basketId: String): LiveData<Status<GetCheckInStatusFailure, GetCheckInStatusResponse>>
}
