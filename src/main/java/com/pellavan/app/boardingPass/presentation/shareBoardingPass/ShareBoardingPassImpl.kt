/*
 * Exposes the boarding-pass sharing use case in two forms: a suspend call that hands back the use
 * case's Either unchanged, and a LiveData that reports progress as Status values. Both paths call
 * useCase.run with the caller's params, and neither keeps state between calls.
 */
package com.pellavan.app.boardingPass.presentation.shareBoardingPass

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassUseCase
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

class ShareBoardingPassImpl(private val useCase: ShareBoardingPassUseCase) : ShareBoardingPass {

    /**
     * There is no Loading state on this path; the caller waits on the suspension and gets the
     * Either as the use case returned it.
     */
    override suspend fun shareBoardingPassAsEither(params: ShareBoardingPassParams): Either<ShareBoardingPassFailure, ShareBoardingPassResponse> =
        useCase.run(params)

    /** Loading, then Failed or Done. */
    override fun shareBoardingPassAsLiveData(params: ShareBoardingPassParams): LiveData<Status<ShareBoardingPassFailure, ShareBoardingPassResponse>> =
        flow<Status<ShareBoardingPassFailure, ShareBoardingPassResponse>> {
            // Emitted before the use case starts so an observer can show progress while it runs.
            // The flow is collected on Dispatchers.IO once the LiveData has an active observer, so
            // the use case runs off the main thread.
            emit(Status.Loading())
            // onLeft and onRight each emit only for their own side, so exactly one of Failed or
            // Done follows Loading.
            useCase.run(params).onLeft { emit(Status.Failed(it)) }.onRight { emit(Status.Done(it)) }
        }.asLiveData(Dispatchers.IO)
}
