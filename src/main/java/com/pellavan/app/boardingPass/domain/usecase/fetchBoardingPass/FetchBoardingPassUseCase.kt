/*
 * A fetch use case that passes its params straight to the repository, adding no checks or mapping.
 */
package com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass

import com.pellavan.app.boardingPass.domain.BoardingPassRepository
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase

class FetchBoardingPassUseCase(private val repository: BoardingPassRepository) :
    UseCase<FetchBoardingPassFailure, FetchBoardingPassParams, FetchBoardingPassResponse>() {

    /**
     * FetchBoardingPassImpl calls this directly, for both the Either and the LiveData variant.
     */
    override suspend fun run(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse> =
        repository.fetchBoardingPass(params)
}
