/*
 * Guards each companion call with a connectivity check. When online, it forwards to the remote
 * data source and returns its Either unchanged. When offline, it returns a
 * NetworkConnectionFailure without making any request. The check runs on each call, so no state is
 * kept between calls and the four methods are independent.
 */
package com.pellavan.app.shared.companions.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.shared.companions.domain.CompanionRepository
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.addCompanion.AddCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.deleteCompanion.DeleteCompanionResponse
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsFailure
import com.pellavan.app.shared.companions.domain.useCase.getCompanions.GetCompanionsResponse
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionFailure
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionParams
import com.pellavan.app.shared.companions.domain.useCase.updateCompanion.UpdateCompanionResponse
import dev.bralevik.libs.core.domain.Either

/** Companion calls go to the remote source when the device is online. */
class CompanionRepositoryImpl(
    private val remoteDataSource: CompanionRemoteDataSource,
    private val network: SystemNetworkConnection,
) : CompanionRepository {

    /**
     * Offline example: addCompanion returns Left(AddCompanionFailure.NetworkConnectionFailure)
     * with the default tag CONNECTION_ERROR, and the remote source is never called.
     */
    override suspend fun addCompanion(params: AddCompanionParams): Either<AddCompanionFailure, AddCompanionResponse> =
        if (network.getConnection()) remoteDataSource.addCompanion(params) else Either.Left(AddCompanionFailure.NetworkConnectionFailure())

    /**
     * Connectivity is read once before the call; a connection lost mid-request shows up as
     * whatever the remote source returns.
     */
    override suspend fun getAccountCompanions(): Either<GetCompanionsFailure, GetCompanionsResponse> =
        if (network.getConnection()) remoteDataSource.getAccountCompanions() else Either.Left(GetCompanionsFailure.NetworkConnectionFailure())

    /**
     * Each feature has its own NetworkConnectionFailure type, so the offline case is built per
     * method rather than shared.
     */
    override suspend fun updateCompanion(params: UpdateCompanionParams): Either<UpdateCompanionFailure, UpdateCompanionResponse> =
        if (network.getConnection()) remoteDataSource.updateCompanion(params) else Either.Left(UpdateCompanionFailure.NetworkConnectionFailure())

    /**
     * Same guard as the others; an offline delete leaves the companion untouched on the server.
     */
    override suspend fun deleteCompanion(params: DeleteCompanionParams): Either<DeleteCompanionFailure, DeleteCompanionResponse> =
        if (network.getConnection()) remoteDataSource.deleteCompanion(params) else Either.Left(DeleteCompanionFailure.NetworkConnectionFailure())
}
