/*
 * Gates the share call on connectivity and otherwise hands it to the remote data source, returning
 * its result unchanged.
 */
package com.pellavan.app.share.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.share.data.data_source.ShareRemoteDataSource
import com.pellavan.app.share.domain.ShareRepository
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripFailure
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripParams
import com.pellavan.app.share.domain.use_case.share_trip.ShareTripResponse
import dev.bralevik.libs.core.domain.Either

/** The server when online. */
class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val network: SystemNetworkConnection,
) : ShareRepository {
    /**
     * When offline, the remote source is never called, and a NetworkConnectionFailure comes back
     * instead.
     */
    override suspend fun shareTrip(params: ShareTripParams): Either<ShareTripFailure, ShareTripResponse> =
        if (network.connection) remoteDataSource.shareTrip(params)
        else Either.Left(ShareTripFailure.NetworkConnectionFailure())
}
