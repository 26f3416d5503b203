/*
 * A view-model delegate contract for fetching boarding passes, offered two ways: as a suspending
 * Either for coroutine callers, or as LiveData of Status for observers.
 */
package com.pellavan.app.boardingPass.presentation.fetchBoardingPass

import androidx.lifecycle.LiveData
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: a booking's boarding passes (stored copy or from the check-in basket). */
interface FetchBoardingPass {
    suspend fun fetchBoardingPassAsEither(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse>
    /**
     * Does not suspend; the fetch starts once the returned LiveData gets an active observer.
     */
    fun fetchBoardingPassAsLiveData(params: FetchBoardingPassParams): LiveData<Status<FetchBoardingPassFailure, FetchBoardingPassResponse>>
}
