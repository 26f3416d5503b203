/*
 * Chooses on each call where boarding passes come from. A fetch not flagged as coming from
 * check-in reads the local store without any network check. A check-in fetch and every share must
 * pass the connection check before the remote source is called; offline, those calls return a Left
 * NetworkConnectionFailure.
 */
package com.pellavan.app.boardingPass.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassLocalDataSource
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassRemoteDataSource
import com.pellavan.app.boardingPass.domain.BoardingPassRepository
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassResponse
import dev.bralevik.libs.core.domain.Either

/** The stored copy when the caller asks for it (not from check-in), else the server when online. */
class BoardingPassRepositoryImpl(
    private val remoteDataSource: BoardingPassRemoteDataSource,
    private val localDataSource: BoardingPassLocalDataSource,
    private val network: SystemNetworkConnection,
) : BoardingPassRepository {

    /**
     * The when branches are tried in order, so the isFromCheckIn flag takes priority over
     * connectivity. With isFromCheckIn=false, the stored copy is read even when online. With
     * isFromCheckIn=true, the code never falls back to the store when offline.
     */
    override suspend fun fetchBoardingPass(params: FetchBoardingPassParams): Either<FetchBoardingPassFailure, FetchBoardingPassResponse> = when {
        !params.isFromCheckIn -> localDataSource.fetchBoardingPass(params)
        network.connection -> remoteDataSource.fetchBoardingPass(params)
        else -> Either.Left(FetchBoardingPassFailure.NetworkConnectionFailure())
    }

    /**
     * Sharing has no local path, so offline it always fails with NetworkConnectionFailure.
     */
    override suspend fun shareBoardingPass(params: ShareBoardingPassParams): Either<ShareBoardingPassFailure, ShareBoardingPassResponse> =
        if (network.connection) remoteDataSource.shareBoardingPass(params)
        else Either.Left(ShareBoardingPassFailure.NetworkConnectionFailure())
}
