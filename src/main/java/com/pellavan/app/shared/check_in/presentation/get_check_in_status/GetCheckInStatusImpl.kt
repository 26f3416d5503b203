/*
 * Runs the status use case and records each successful response in getCheckInStatusResponse. The
 * LiveData path reuses the Either path, so the field is updated either way. A failed read leaves
 * the previous value in place.
 */
package com.pellavan.app.shared.check_in.presentation.get_check_in_status

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusFailure
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusParams
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class GetCheckInStatusImpl(private val useCase: GetCheckInStatusUseCase) : GetCheckInStatus {

    override var getCheckInStatusResponse: GetCheckInStatusResponse? = null

    /**
     * onRight stores the response before returning, so callers reading the field afterwards see
     * this answer.
     */
    override suspend fun getCheckInStatusAsEither(basketId: String): Either<GetCheckInStatusFailure, GetCheckInStatusResponse> =
        useCase.run(GetCheckInStatusParams(basketId)).onRight { getCheckInStatusResponse = it }

    /** Loading, then Failed or Done. */
    override fun getCheckInStatusAsLiveData(basketId: String): LiveData<Status<GetCheckInStatusFailure, GetCheckInStatusResponse>> =
        flow<Status<GetCheckInStatusFailure, GetCheckInStatusResponse>> {
            // Emitted first so observers can show progress before the request runs.
            emit(Status.Loading())
            // Runs on Dispatchers.IO, as asLiveData was given; collection starts when the LiveData
            // gains an active observer.
            getCheckInStatusAsEither(basketId)
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
