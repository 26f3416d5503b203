/*
 * Checks the device connection before each remote call. When getConnection() returns false, it
 * answers with that use case's NetworkConnectionFailure and never calls the remote data source.
 * Otherwise it returns the data source's Either as it comes.
 */
package com.pellavan.app.passengers.data

import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.passengers.data.dataSource.remote.PassengersRemoteDataSource
import com.pellavan.app.passengers.domain.PassengersRepository
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersResponse
import dev.bralevik.libs.core.domain.Either

/**
 * Holds no state besides its two collaborators, and it asks for the connection again on every call
 * rather than once at construction.
 */
internal class PassengersRepositoryImpl(
    private val remoteDataSource: PassengersRemoteDataSource,
    private val network: SystemNetworkConnection,
) : PassengersRepository {

    /**
     * The save path builds a new NetworkConnectionFailure data class with its default tag each
     * time, while the rules path below passes a single object.
     */
    override suspend fun savePassengers(params: SavePassengersParams): Either<SavePassengersFailure, SavePassengersResponse> =
        if (network.getConnection()) remoteDataSource.savePassengers(params) else Either.Left(SavePassengersFailure.NetworkConnectionFailure())

    override suspend fun fetchPassengerRules(params: FetchPassengerRulesParams): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse> =
        if (network.getConnection()) remoteDataSource.fetchPassengerRules(params) else Either.Left(FetchPassengerRulesFailure.NetworkConnectionFailure)
}
