/*
 * Domain contract that SavePassengersUseCase calls. PassengersRepositoryImpl in the data layer
 * fulfils it with a connection check followed by the remote data source.
 */
package com.pellavan.app.passengers.domain

import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesFailure
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesParams
import com.pellavan.app.passengers.domain.useCase.fetchPassengerRules.FetchPassengerRulesResponse
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersFailure
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersParams
import com.pellavan.app.passengers.domain.useCase.savePassengers.SavePassengersResponse
import dev.bralevik.libs.core.domain.Either

/** The passenger form's rules for a basket, and saving its passengers and contact. */
interface PassengersRepository {
    /**
     * Left holds a SavePassengersFailure; Right holds the server's Data wrapped in
     * SavePassengersResponse.
     */
    suspend fun savePassengers(params: SavePassengersParams): Either<SavePassengersFailure, SavePassengersResponse>
    /**
     * Left holds a FetchPassengerRulesFailure, including the no-connection case.
     */
    suspend fun fetchPassengerRules(params: FetchPassengerRulesParams): Either<FetchPassengerRulesFailure, FetchPassengerRulesResponse>
}
