/*
 * Gates every request on a connectivity check before handing it to the remote data source. Each of
 * the four operations first calls getConnection(). When that returns true, the remote source's
 * Either is returned unchanged. Otherwise a Left holding that operation's own
 * NetworkConnectionFailure comes back and no remote call is made. The only shared state is the two
 * injected collaborators.
 */
package com.pellavan.app.vivacash.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.vivacash.domain.VivaCashRepository
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_active_references.FetchActiveReferencesResponse
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsFailure
import com.pellavan.app.vivacash.domain.usecase.fetch_transactions.FetchTransactionsResponse
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceFailure
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceParams
import com.pellavan.app.vivacash.domain.usecase.generate_reference.GenerateReferenceResponse
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailFailure
import com.pellavan.app.vivacash.domain.usecase.get_detail.GetVivaCashDetailResponse
import dev.bralevik.libs.core.domain.Either

/**
 * Holds no mutable state, so calls may run in any order or concurrently as far as this class is
 * concerned.
 */
class VivaCashRepositoryImpl(
    private val remoteDataSource: VivaCashRemoteDataSource,
    private val network: SystemNetworkConnection
) : VivaCashRepository {

    override suspend fun getVivaCashDetail(): Either<GetVivaCashDetailFailure, GetVivaCashDetailResponse> {
        // Connectivity is read once, just before the request. Any failure after the check is
        // whatever the remote source reports.
        return if (network.getConnection()) {
            remoteDataSource.getVivaCashDetail()
        } else {
            // A fresh failure instance is built on each offline call.
            Either.Left(GetVivaCashDetailFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun fetchTransactions(): Either<FetchTransactionsFailure, FetchTransactionsResponse> {
        return if (network.getConnection()) {
            remoteDataSource.fetchTransactions()
        } else {
            Either.Left(FetchTransactionsFailure.NetworkConnectionFailure())
        }
    }

    override suspend fun fetchActiveReferences(): Either<FetchActiveReferencesFailure, FetchActiveReferencesResponse> {
        return if (network.getConnection()) {
            remoteDataSource.fetchActiveReferences()
        } else {
            Either.Left(FetchActiveReferencesFailure.NetworkConnectionFailure())
        }
    }

    /**
     * Params are forwarded untouched when online and ignored when offline.
     */
    override suspend fun generateReference(params: GenerateReferenceParams): Either<GenerateReferenceFailure, GenerateReferenceResponse> {
        return if (network.getConnection()) {
            remoteDataSource.generateReference(params)
        } else {
            Either.Left(GenerateReferenceFailure.NetworkConnectionFailure())
        }
    }

}
