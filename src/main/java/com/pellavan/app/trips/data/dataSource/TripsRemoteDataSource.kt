/*
 * Declares the three network calls on the account's trips. Each is a suspend function returning
 * Either, so a failure comes back as a typed value instead of a thrown exception. The failure
 * types are the same ones the HttpException mappers build: AddTripFailure,
 * DeleteTripToAccountFailure and GetAccountTripsFailure.
 */
package com.pellavan.app.trips.data.dataSource

import com.pellavan.app.trips.domain.useCase.addTrip.AddTripFailure
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripParams
import com.pellavan.app.trips.domain.useCase.addTrip.AddTripResponse
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountFailure
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountParams
import com.pellavan.app.trips.domain.useCase.deleteTripToAccount.DeleteTripToAccountResponse
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsFailure
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsParams
import com.pellavan.app.trips.domain.useCase.getAccountTrips.GetAccountTripsResponse
import dev.bralevik.libs.core.domain.Either

interface TripsRemoteDataSource {
    suspend fun addTripToAccount(params: AddTripParams): Either<AddTripFailure, AddTripResponse>
    suspend fun deleteTripToAccount(params: DeleteTripToAccountParams): Either<DeleteTripToAccountFailure, DeleteTripToAccountResponse>
    suspend fun getAccountTrips(params: GetAccountTripsParams): Either<GetAccountTripsFailure, GetAccountTripsResponse>
}
