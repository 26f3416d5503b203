/*
 * Implements the fetch delegate on top of FetchBoardingPassUseCase. The Either variant calls the
 * use case in the caller's coroutine. The LiveData variant wraps the same call in a flow that
 * reports progress as Status values.
 */
package com.pellavan.app.boardingPass.presentation.fetchBoardingPass

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class FetchBoardingPassImpl(private val useCase: FetchBoardingPassUseCase) : FetchBoardingPass {

    /**
     * There is no dispatcher switch here, so the caller's coroutine context decides where the work
     * runs.
     */
    override suspend fun fetchBoardingPassAsEither(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse> =
        useCase.run(params)

    /** Loading, then Failed or Done. */
    override fun fetchBoardingPassAsLiveData(params: FetchBoardingPassParams): LiveData<Status<FetchBoardingPassFailure, FetchBoardingPassResponse>> =
        flow<Status<FetchBoardingPassFailure, FetchBoardingPassResponse>> {
            // Emitted first so observers can show progress before the result arrives.
            emit(Status.Loading())
            // Exactly one of Failed or Done follows, depending on the side of the Either. The
            // block runs on Dispatchers.IO, and each call builds a new LiveData, so calling again
            // fetches again.
            useCase.run(params).onLeft { emit(Status.Failed(it)) }.onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
