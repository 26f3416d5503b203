/*
 * Sends availability searches and add-journey-to-basket requests to the remote search API, and
 * returns each outcome as an Either: Left holds a typed failure and Right holds the result.
 * searchAvailability builds its request from the params plus the currency and language stored in
 * shared preferences. It then enriches the response with currency and station rows from the local
 * database. addJourneys rebuilds passenger counts from today's stored search history before
 * posting the chosen journeys to the basket. Both methods turn exceptions into failures but
 * rethrow cancellation.
 */
package com.pellavan.app.shared.search.data.dataSource.remote

import android.database.sqlite.SQLiteException

import com.pellavan.app.database.AppDatabase
import com.pellavan.app.enumerations.presentation.PassengerType
import com.pellavan.app.extension.atStart
import com.pellavan.app.extension.mexicoCityCurrentDate
import com.pellavan.app.extension.removeCurrencyCodeFromCurrencySymbol
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.akamai.CYFMonitorUtil
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.search.data.dataSource.SearchRemoteDataSource
import com.pellavan.app.shared.search.data.dataSource.remote.service.SearchApiService
import com.pellavan.app.shared.search.data.dataSource.remote.service.failure.toAddJourneysFailure
import com.pellavan.app.shared.search.data.dataSource.remote.service.failure.toSearchAvailabilityFailure
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.PassengerRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.SearchAvailabilityRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.SearchRequestRouteRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.StationRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.addJourneyBody.AddJourneyBodyRequest
import com.pellavan.app.shared.search.data.dataSource.remote.service.request.addJourneyBody.JourneyBodyRequest
import com.pellavan.app.shared.search.domain.model.Currency
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyFailure
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyParams
import com.pellavan.app.shared.search.domain.useCase.addJourney.AddJourneyResponse
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityFailure
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityParams
import com.pellavan.app.shared.search.domain.useCase.searchAvailability.SearchAvailabilityResponse
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.SerializationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

class SearchRemoteDataSourceImpl : SearchRemoteDataSource, KoinComponent {
    /**
     * These dependencies are resolved lazily through Koin's inject delegate on first access, so
     * Koin must be started before either method runs.
     */
    private val apiService by inject<SearchApiService>()
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private val db by inject<AppDatabase>()

    override suspend fun searchAvailability(
        params: SearchAvailabilityParams
    ): Either<SearchAvailabilityFailure, SearchAvailabilityResponse> {
        return try {
            // Any exception thrown by this call or by the database reads below is caught by the
            // single catch block and classified there.
            val response = retrofitApiCall {
                apiService.searchAvailability(
                    sensorData = CYFMonitorUtil.getSensorData(),
                    body = SearchAvailabilityRequest(
                        currencyCode = sharedPreferencesManager.getCurrency(),
                        passengers = params.passengers.map {
                            PassengerRequest(
                                code = it.code.toString(),
                                count = it.count
                            )
                        },
                        routes = params.routes.map {
                            SearchRequestRouteRequest(
                                date = it.date ?: "",
                                origin = StationRequest(
                                    code = it.origin?.code ?: ""
                                ),
                                destination = StationRequest(
                                    code = it.destination?.code ?: ""
                                ),
                                includeAlternativeStationsInOrigin = it.isOriginMaacStation,
                                includeAlternativeStationsInDestination = it.isDestinationMaacStation
                            )
                        },
                        language = sharedPreferencesManager.getLanguage(),
                        flowType = params.flowType.toString(),
                        promoCode = params.promoCode
                    )
                )
            }

            // A null currency code in the response becomes an empty-string lookup. If no row
            // matches, the domain Currency gets a null code and a null symbol instead of failing.
            val currency = db.currencyEntityDao.getBy(response.dataDto.currencyCode.orEmpty())
            val stationEntity = db.stationEntityDao.getAllStations()

            Either.Right(
                SearchAvailabilityResponse(
                    routes = response.dataDto.routes?.map { it.toDomainEntity(stationEntity) },
                    promoCode = response.dataDto.promoCode,
                    subscription = response.dataDto.subscription?.toDomainEntity(),
                    currency = Currency(
                        code = currency?.code,
                        symbol = currency?.symbol?.removeCurrencyCodeFromCurrencySymbol()
                    ),
                    bundlesAvailable = response.dataDto.bundlesAvailable ?: false
                )
            )
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CancellationException -> throw e
                    is HttpException -> e.toSearchAvailabilityFailure()
                    is SerializationException -> SearchAvailabilityFailure.JsonDeserializationFailure(e.message())
                    is SQLiteException -> SearchAvailabilityFailure.DatabaseException(e.message())
                    else -> SearchAvailabilityFailure.UnknownFailure(e.message())
                }
            )
        }
    }

    /**
     * Builds the passenger list in ADT, CHD, INFT order and leaves out types whose count is
     * exactly zero. For example, adult=2, child=0, infant=1 gives [ADT×2, INFT×1], and all zeros
     * give an empty list. Only zero is skipped, so a negative count would still be sent.
     */
    private fun transformToPassengerList(
        adult: Int,
        child: Int,
        infant: Int
    ): List<PassengerRequest> {
        val passengerList = mutableListOf<PassengerRequest>()
        if (adult != 0)
            passengerList.add(
                PassengerRequest(
                    code = PassengerType.ADT.toString(),
                    count = adult
                )
            )
        if (child != 0)
            passengerList.add(
                PassengerRequest(
                    code = PassengerType.CHD.toString(),
                    count = child
                )
            )
        if (infant != 0)
            passengerList.add(
                PassengerRequest(
                    code = PassengerType.INFT.toString(),
                    count = infant
                )
            )
        return passengerList
    }

    override suspend fun addJourneys(
        params: AddJourneyParams
    ): Either<AddJourneyFailure, AddJourneyResponse> {
        return try {
            // require throws IllegalArgumentException when basketId is empty or there are no
            // journeys. The catch block maps that to InvalidParams before any database or network
            // work happens.
            require(params.basketId.isNotEmpty() && params.journeys.isNotEmpty())

            // Queries history from the start of the current Mexico City day, formatted as
            // yyyy-MM-dd'T'HH:mm:ss, and uses the first row returned. If there is no row, the
            // IllegalArgumentException also ends as InvalidParams, so the caller cannot tell it
            // apart from bad params.
            val searchReservationHistory = db.searchHistoryDao
                .getAll(atStart = mexicoCityCurrentDate().atStart().toStringFormat("yyyy-MM-dd'T'HH:mm:ss"))
                .firstOrNull() ?: throw IllegalArgumentException()

            // Passenger counts come from the stored search, not from params, so the basket
            // reflects the quantities the user originally searched with.
            val passengerList = transformToPassengerList(
                adult = searchReservationHistory.searchHistory.adultPassengerQuantity,
                child = searchReservationHistory.searchHistory.childrenPassengerQuantity,
                infant = searchReservationHistory.searchHistory.infantPassengerQuantity
            )

            val journeys = params.journeys.map {
                JourneyBodyRequest(
                    journeyKey = it.journeyKey,
                    fareKey = it.fareKey,
                    origin = StationRequest(
                        code = it.originStationCode
                    ),
                    destination = StationRequest(
                        code = it.destinationStationCode
                    )
                )
            }

            // The response body is discarded. Success means only that the call completed without
            // throwing.
            retrofitApiCall {
                apiService.addJourneysToBasket(
                    body = AddJourneyBodyRequest(
                        basketId = params.basketId,
                        journeys = journeys,
                        passengers = passengerList,
                        promoCode = params.promoCode,
                        isVivaFan = params.isVivaFan
                    )
                )
            }

            // AddJourneyResponse is used as a bare object, so success carries no data back to the
            // caller.
            Either.Right(AddJourneyResponse)
        } catch (e: Exception) {
            Either.Left(
                when (e) {
                    is CancellationException -> throw e
                    is HttpException -> e.toAddJourneysFailure()
                    is SerializationException -> AddJourneyFailure.JsonDeserializationFailure(e.message())
                    is IllegalArgumentException -> AddJourneyFailure.InvalidParams
                    else -> AddJourneyFailure.UnknownFailure(e.message())
                }
            )
        }
    }
}
