/*
 * The share delegate contract: a suspending call that returns an Either, or LiveData of Status for
 * observers, both taking the same ShareBoardingPassParams.
 */
package com.pellavan.app.boardingPass.presentation.shareBoardingPass

import androidx.lifecycle.LiveData
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassResponse
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.presentation.Status

/** View-model delegate: sends boarding passes by e-mail or makes them into a document. */
interface ShareBoardingPass {
    suspend fun shareBoardingPassAsEither(params: ShareBoardingPassParams): Either<ShareBoardingPassFailure, ShareBoardingPassResponse>
    /**
     * Returns LiveData instead of suspending, so it can be called outside a coroutine.
     */
    fun shareBoardingPassAsLiveData(params: ShareBoardingPassParams): LiveData<Status<ShareBoardingPassFailure, ShareBoardingPassResponse>>
}
