/*
 * The domain contract for boarding passes, covering fetch and share. Each returns an Either with a
 * dedicated failure type on the Left, so use cases depend on this interface rather than on the
 * data sources.
 */
package com.pellavan.app.boardingPass.domain

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassResponse
import dev.bralevik.libs.core.domain.Either

interface BoardingPassRepository {
    /**
     * The implementation decides from params.isFromCheckIn whether the store or the server
     * answers.
     */
    suspend fun fetchBoardingPass(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse>
    suspend fun shareBoardingPass(params: ShareBoardingPassParams): Either<ShareBoardingPassFailure, ShareBoardingPassResponse>
}
