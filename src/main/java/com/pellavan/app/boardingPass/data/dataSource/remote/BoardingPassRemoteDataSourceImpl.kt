/*
 * Fetches boarding passes from the check-in API, turns them into domain objects with station
 * records from the local database, and stores them with their bags and services; it also asks the
 * API to share passes. fetchBoardingPass checks its params, builds the query with getUrl, calls
 * the API, reports the passenger count to analytics, then writes to the database. Both public
 * methods turn any exception into Either.Left, picking the failure type by exception class, and
 * wrap success in Either.Right. The Koin-injected managers are resolved lazily, on first use.
 */
package com.pellavan.app.boardingPass.data.dataSource.remote

import android.database.sqlite.SQLiteException

import com.pellavan.app.analytics.presentation.BrazeManager
import com.pellavan.app.analytics.presentation.custom_attributes.setGetBoardingPassAttributes
import com.pellavan.app.analytics.presentation.events.braze.pushGetBoardingPassEvent
import com.pellavan.app.boardingPass.data.dataSource.BoardingPassRemoteDataSource
import com.pellavan.app.boardingPass.data.dataSource.remote.service.BoardingPassApiService
import com.pellavan.app.boardingPass.data.dataSource.remote.service.ShareBoardingPassRequest
import com.pellavan.app.boardingPass.data.dataSource.remote.service.failure.toFetchBoardingPassFailure
import com.pellavan.app.boardingPass.data.dataSource.remote.service.failure.toShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.entity.Station
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassResponse
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager

import dev.bralevik.libs.core.domain.Either

import java.util.Date

import kotlinx.serialization.SerializationException

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

internal class BoardingPassRemoteDataSourceImpl(
    private val apiService: BoardingPassApiService,
    private val db: AppDatabase,
) : BoardingPassRemoteDataSource,
    KoinComponent {

    /**
     * Used only by fetchBoardingPass, to send the passenger count as an event and as attributes.
     */
    private val brazeManager: BrazeManager by inject()
    /**
     * Read only by shareBoardingPass, for the language code sent with the request.
     */
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    override suspend fun fetchBoardingPass(
        params: FetchBoardingPassParams,
    ): Either<FetchBoardingPassFailure, FetchBoardingPassResponse> = try {
        with(params) {
            // Needs a non-empty basketId plus a non-empty lastName or pnr. For example, basketId
            // "B1" with a null lastName and an empty pnr fails. The IllegalArgumentException
            // thrown here is caught below and becomes EmptyParams.
            require(
                !basketId.isNullOrEmpty() &&
                    (!lastName.isNullOrEmpty() || pnr.isNotEmpty())
            ) {
                "Params must not be empty"
            }
        }

        val boardingPasses = retrofitApiCall {
            apiService.getBoardingPassRequest(url = getUrl(params))
        }.data.boardingPasses

        // Count distinct passengers among the returned boarding passes
        val numberOfPassengers = boardingPasses.groupBy { it.passenger.passengerKey }.size
        // Three passes keyed A, A, B give two groups, so 2 is sent both here and as an attribute.
        brazeManager.pushGetBoardingPassEvent("get_boardingpass", numberOfPassengers)
        brazeManager.setGetBoardingPassAttributes(numberOfPassengers)

        // Each pass needs three station lookups by code. The mapped list is built before anything
        // is stored, but a later database exception still discards it and returns Left.
        val domainPasses = boardingPasses.map { dto ->
            val originStation = db.stationEntityDao.get(dto.origin.code)
            val destinationStation = db.stationEntityDao.get(dto.destination.code)
            val connectingStation = db.stationEntityDao.get(dto.connectsToStation.code)
            dto.toDomainModel(pnr = params.pnr).apply {
                this.originStation = Station.toDomainEntity(originStation)
                this.destinationStation = Station.toDomainEntity(destinationStation)
                this.connectingStation = Station.toDomainEntity(connectingStation)
            }
        }

        // With no stored booking for this pnr, an empty bookingId is used both for the stored
        // passes and for the delete call below.
        val booking = db.bookingEntityDao.getByPnr(params.pnr)
        // One timestamp for the whole call, so every pass row written here and every delete call
        // share the same value.
        val now = Date()
        boardingPasses.forEach { passDto ->
            val entity = passDto.toDbEntity(params.pnr, booking?.bookingId.orEmpty(), now)
            db.boardingPassEntityDao.insert(entity = entity)
            // A pass fetched again keeps its id: the bags and services stored with it before are replaced too.
            db.boardingPassBagDao.delete(entity.boardingPassId)
            db.boardingPassServiceDao.delete(entity.boardingPassId)
            // A null bag list stores no bags, and the old bags were already removed above.
            passDto.bags?.forEach { bagDto ->
                db.boardingPassBagDao.insert(entity = bagDto.toDbEntity(entity.boardingPassId))
            }

            passDto.services.forEach { serviceDto ->
                db.boardingPassServiceDao.insert(serviceDto.toDbEntity(entity.boardingPassId))
            }

            // Runs once per pass, after that pass and its bags and services are written.
            db.boardingPassEntityDao.delete(now, booking?.bookingId.orEmpty(), passDto.journeyKey)
        }

        Either.Right(
            FetchBoardingPassResponse(
                data = domainPasses
            )
        )
    } catch (exception: Exception) {
        // The branches are checked in order. kotlinx SerializationException extends
        // IllegalArgumentException, so it must come first, or deserialization errors would be
        // reported as EmptyParams.
        val failure = when (exception) {
            is SerializationException ->
                FetchBoardingPassFailure.JsonDeserializationFailure(message = exception.message())

            is HttpException -> exception.toFetchBoardingPassFailure()

            is SQLiteException ->
                FetchBoardingPassFailure.DatabaseException(message = exception.message())

            is IllegalArgumentException -> FetchBoardingPassFailure.EmptyParams

            else -> FetchBoardingPassFailure.UnknownFailure(message = exception.message())
        }

        Either.Left(failure)
    }

    /**
     * The values are appended as they are. For example, basketId "B1", pnr "XY" and a null
     * lastName give "v1/checkin/boardingpass?BasketId=B1&Pnr=XY&LastName=". A first journey with
     * keys J and P adds
     * "&BoardingPassesToRetrieve[0].JourneyKey=J&BoardingPassesToRetrieve[0].PassengerKey=P". Null
     * journeys add nothing.
     */
    private fun getUrl(params: FetchBoardingPassParams): String {
        var url = CHECK_IN_URL +
            BASKER_ID_URL + params.basketId +
            PNR_URL + params.pnr +
            LAST_NAME_URL + params.lastName.orEmpty()

        params.journeys?.forEachIndexed { index, item ->
            val journeyKey = item.journeyKey
            val passengerKey = item.passengerKey
            url += BOARDING_PASSES_TO_RETRIEVE_URL + "[$index]" + JOURNEY_KEY + journeyKey +
                BOARDING_PASSES_TO_RETRIEVE_URL + "[$index]" + PASSENGER_KEY + passengerKey
        }

        return url
    }

    override suspend fun shareBoardingPass(
        params: ShareBoardingPassParams
    ): Either<ShareBoardingPassFailure, ShareBoardingPassResponse> {
        return try {
            val data = retrofitApiCall {
                apiService.shareBoardingPassRequest(
                    request = ShareBoardingPassRequest(
                        pnr = params.pnr,
                        lastName = params.lastName,
                        boardingPassesToRetrieve = params.boardingPassesToRetrieve,
                        emailAddress = params.emailAddress,
                        generatePDF = params.generatePDF,
                        generateImageDoc = params.generateImageDoc,
                        lang = sharedPreferencesManager.language.take(2),
                    )
                )
            }.data?.toSourceBoardingPass()

            Either.Right(
                ShareBoardingPassResponse(
                    data = data
                )
            )
        } catch (exception: Exception) {
            // Same mapping and branch order as in fetchBoardingPass, for the same reason:
            // SerializationException is tested before IllegalArgumentException.
            val failure = when (exception) {
                is SerializationException ->
                    ShareBoardingPassFailure.JsonDeserializationFailure(message = exception.message())

                is HttpException -> exception.toShareBoardingPassFailure()

                is SQLiteException ->
                    ShareBoardingPassFailure.DatabaseException(message = exception.message())

                is IllegalArgumentException -> ShareBoardingPassFailure.EmptyParams

                else -> ShareBoardingPassFailure.UnknownFailure(message = exception.message())
            }

            Either.Left(failure)
        }
    }

    /**
     * Concatenated by getUrl. BASKER_ID_URL alone has no leading "&" because it comes straight
     * after the "?" of CHECK_IN_URL.
     */
    private companion object {
        const val CHECK_IN_URL = "v1/checkin/boardingpass?"
        const val BASKER_ID_URL = "BasketId="
        const val LAST_NAME_URL = "&LastName="
        const val PNR_URL = "&Pnr="
        const val BOARDING_PASSES_TO_RETRIEVE_URL = "&BoardingPassesToRetrieve"
        const val JOURNEY_KEY = ".JourneyKey="
        const val PASSENGER_KEY = ".PassengerKey="
    }
}
