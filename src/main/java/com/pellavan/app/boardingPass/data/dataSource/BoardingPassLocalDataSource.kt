/*
 * The local-store contract for boarding passes; unlike the remote source, it offers only fetching.
 */
package com.pellavan.app.boardingPass.data.dataSource

import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import dev.bralevik.libs.core.domain.Either

interface BoardingPassLocalDataSource {
    /**
     * Implemented over the Room database by BoardingPassLocalDataSourceImpl.
     */
    suspend fun fetchBoardingPass(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse>
}
