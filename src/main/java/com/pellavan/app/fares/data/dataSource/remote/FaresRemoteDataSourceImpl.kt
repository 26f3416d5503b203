/*
 * Fetches fare availability from the remote API and turns each reply into an Either value for the
 * domain layer. Each of the two suspend methods wraps its API call in retrofitApiCall inside a
 * try/catch. On success it maps the payload to domain models. Any caught Exception becomes a Left:
 * HTTP errors go through the failure mappers, serialization errors become
 * JsonDeserializationFailure, and everything else becomes UnknownFailure. Shared state comes from
 * Koin: the preferences supply the booking limit date and the currency code, and the database
 * resolves the currency in the low-fares reply.
 */
package com.pellavan.app.fares.data.dataSource.remote

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.extension.removeCurrencyCodeFromCurrencySymbol
import com.pellavan.app.failureHandler.message
import com.pellavan.app.fares.data.dataSource.FaresRemoteDataSource
import com.pellavan.app.fares.data.dataSource.remote.service.FaresApiService
import com.pellavan.app.fares.data.dataSource.remote.service.failure.toAvailabilityFailure
import com.pellavan.app.fares.data.dataSource.remote.service.failure.toAvailabilityLowFareFailure
import com.pellavan.app.fares.data.dataSource.remote.service.request.AvailabilityLowFaresBodyRequest
import com.pellavan.app.fares.data.dataSource.remote.service.request.PassengerRequest
import com.pellavan.app.fares.data.dataSource.remote.service.request.RouteRequest
import com.pellavan.app.fares.data.dataSource.remote.service.request.StationRequest
import com.pellavan.app.fares.domain.entity.Currency
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresFailure
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresParams
import com.pellavan.app.fares.domain.usecase.availabilityLowFares.AvailabilityLowFaresResponse
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleFailure
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleParams
import com.pellavan.app.fares.domain.usecase.availabilitySchedule.AvailabilityScheduleResponse
import com.pellavan.app.httpclient.akamai.CYFMonitorUtil
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Either
import kotlinx.serialization.SerializationException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.HttpException

/**
 * The suppression covers the whole class, so both fetch methods are exempt from the complexity
 * rule.
 */
@Suppress("CyclomaticComplexMethod")
class FaresRemoteDataSourceImpl(
    private val apiService: FaresApiService
) : FaresRemoteDataSource, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a SharedPreferencesManager must be registered
     * before either fetch runs.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Only fetchAvailabilityLowFares reads this, to look up the currency row matching the code in
     * the API reply.
     */
    private val db: AppDatabase by inject()

    override suspend fun fetchAvailabilitySchedule(
        params: AvailabilityScheduleParams
    ): Either<AvailabilityScheduleFailure, AvailabilityScheduleResponse> {
        return try {
            // Without an explicit end date, an empty booking limit date stops the request before
            // it is sent, so the end-date fallback below never sends an empty value. The exception
            // is caught below and returned as UnknownFailure.
            if (params.endDate == null && sharedPreferencesManager.limitDateToBooking.isEmpty()) throw IllegalArgumentException("limit date is empty")
            val response = retrofitApiCall {
                // Without an explicit end date, the booking limit date is used
                apiService.fetchAvailabilitySchedule(
                    params.startDate,
                    params.endDate ?: sharedPreferencesManager.limitDateToBooking,
                    params.originStationCode,
                    params.destinationStationCode,
                    params.isOriginMaacStation,
                    params.isDestinationMaacStation
                )
            }
            // The response wrapper holds only the mapped dates, and their order is kept as the API
            // returned them.
            Either.Right(
                AvailabilityScheduleResponse(
                    listOfSchedule = response.data.availableDates.map { it.toDomainModel() }
                )
            )
        } catch (t: Exception) {
            // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
            // its branch must come before the else branch. The manually thrown
            // IllegalArgumentException matches neither typed branch and falls through to else.
            Either.Left(
                when (t) {
                    is HttpException -> t.toAvailabilityFailure()
                    is SerializationException -> AvailabilityScheduleFailure.JsonDeserializationFailure(
                        t.message()
                    )

                    else -> {
                        AvailabilityScheduleFailure.UnknownFailure(
                            t.message()
                        )
                    }
                }
            )
        }
    }

    /**
     * Builds a one-route low-fare request from params and returns the fares with the currency
     * resolved from the database, or a typed failure.
     */
    override suspend fun fetchAvailabilityLowFares(
        params: AvailabilityLowFaresParams
    ): Either<AvailabilityLowFaresFailure, AvailabilityLowFaresResponse> {
        return try {
            // An empty passenger list still sends one adult, so the request never carries zero
            // passengers. Otherwise each pair becomes one request entry: its first element's
            // toString is the code and its second is the count.
            val passengers  = if (params.passengers.isEmpty()) listOf(PassengerRequest.oneAdult())  else {
                params.passengers.map { passenger ->
                    PassengerRequest(
                        code = passenger.first.toString(),
                        count = passenger.second
                    )
                }
            }
            val dto = retrofitApiCall {
                // Sensor data is read fresh for each request. The currency code comes from
                // preferences, not from params.
                apiService
                    .fetchAvailabilityLowFares(
                        xAcfSensorData = CYFMonitorUtil.getSensorData(),
                        bodyRequest = AvailabilityLowFaresBodyRequest(
                            currencyCode = sharedPreferencesManager.currency,
                            promoCode = params.promoCode,
                            language = params.language,
                            routes = listOf(
                                RouteRequest(
                                    params.startDate,
                                    params.endDate,
                                    StationRequest.toStationRequest(params.originCode),
                                    StationRequest.toStationRequest(params.destinationCode),
                                    params.isOriginMaacStation,
                                    params.isDestinationMaacStation
                                )
                            ),
                            passengers = passengers
                        )
                    )
            }
            // A null currency code becomes an empty string, so the DAO always gets a non-null id.
            // If no row matches, currency is null and both Currency fields are null instead of the
            // call failing.
            val currency = db.currencyEntityDao.getBy(id = dto.data.currencyCode.orEmpty())
            // Each low-fare entry is converted from its fare DTO, given that entry's departure
            // date and vivaFanFare amount.
            Either.Right(
                AvailabilityLowFaresResponse(
                    currency = Currency(
                        id = currency?.code,
                        symbol = currency?.symbol?.removeCurrencyCodeFromCurrencySymbol()
                    ),
                    listOfFares = dto.data.lowFaresDto.map { it.fareDto.toDomainEntity(it.departureDate, it.vivaFanFare.amount) }
                )
            )
        } catch (t: Exception) {
            // The branch order mirrors the schedule method but produces low-fare failure types.
            Either.Left(
                when (t) {
                    is HttpException -> t.toAvailabilityLowFareFailure()
                    is SerializationException -> AvailabilityLowFaresFailure.JsonDeserializationFailure(
                        t.message()
                    )

                    else -> {
                        AvailabilityLowFaresFailure.UnknownFailure(
                            t.message()
                        )
                    }
                }
            )
        }
    }

}
