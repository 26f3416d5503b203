/*
 * A share use case: run hands params to the repository unchanged, and the call fails when offline.
 */
package com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass

import com.pellavan.app.boardingPass.domain.BoardingPassRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

/**
 * Bound as a Koin factory, so each injection gets a new instance over the shared repository.
 */
class ShareBoardingPassUseCase(private val repository: BoardingPassRepository) :
    UseCase<ShareBoardingPassFailure, ShareBoardingPassParams, ShareBoardingPassResponse>() {

    override suspend fun run(params: ShareBoardingPassParams): Either<ShareBoardingPassFailure, ShareBoardingPassResponse> =
        repository.shareBoardingPass(params)
}
