/*
 * Runs a status read by delegating to the repository, adding no checks or mapping; the Either
 * comes back unchanged.
 */
package com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status

import com.pellavan.app.shared.check_in.domain.CheckInRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class GetCheckInStatusUseCase(private val repository: CheckInRepository) :
    UseCase<GetCheckInStatusFailure, GetCheckInStatusParams, GetCheckInStatusResponse>() {

    /**
     * Delegates to getChekInStatus, spelled as the repository declares it.
     */
    override suspend fun run(params: GetCheckInStatusParams): Either<GetCheckInStatusFailure, GetCheckInStatusResponse> =
        repository.getChekInStatus(params)
}
