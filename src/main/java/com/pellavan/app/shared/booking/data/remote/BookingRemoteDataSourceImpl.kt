/*
 * Talks to the booking endpoints through BookingApiService and returns Either instead of throwing.
 * Each method catches Exception and maps HttpException, and in some methods SerializationException
 * or IOException, to that operation's own failure type, with the rest as UnknownFailure. Fetched
 * bookings are converted with currency and station rows read from AppDatabase. getBookingFull can
 * also write the whole booking into Room in one transaction. changeServices, updatePassengers and
 * changeInsurances answer with the basket id they were given, not with response data.
 */
package com.pellavan.app.shared.booking.data.remote

import androidx.room.withTransaction
import com.pellavan.app.database.AppDatabase
import com.pellavan.app.database.entities.booking.JourneyRulesEntity
import com.pellavan.app.database.entities.booking.SegmentEntity
import com.pellavan.app.database.entities.booking.ServiceBookingEntity
import com.pellavan.app.enumerations.presentation.DestinationType
import com.pellavan.app.enumerations.presentation.GuestFeeCodeType
import com.pellavan.app.failureHandler.message
import com.pellavan.app.httpclient.akamai.CYFMonitorUtil
import com.pellavan.app.httpclient.retrofit.retrofitApiCall
import com.pellavan.app.shared.booking.data.BookingRemoteDataSource
import com.pellavan.app.shared.booking.data.remote.model.GetBookingFullResponse as GetBookingFullDto
import com.pellavan.app.shared.booking.data.remote.model.dto.bookingFull.BookingDataDto
import com.pellavan.app.shared.booking.data.remote.service.BookingApiService
import com.pellavan.app.shared.booking.data.remote.service.failure.toAddGuestFeeFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toAvailableInsurancesFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toChangeInsurancesFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toChangeServicesFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toGetAvailableServicesFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toGetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toGetBookingFullFailure
import com.pellavan.app.shared.booking.data.remote.service.failure.toUpdatePassengersFailure
import com.pellavan.app.shared.booking.data.remote.service.request.changeInsurances.ChangeInsurancesRequest
import com.pellavan.app.shared.booking.data.remote.service.request.changeServices.ChangeServicesRequest
import com.pellavan.app.shared.booking.data.remote.service.request.changeServices.ServiceRequest
import com.pellavan.app.shared.booking.data.remote.service.request.guestFee.AddGuestFeeRequest
import com.pellavan.app.shared.booking.data.remote.service.request.updatePassengers.UpdatePassengersRequest
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingData
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeFailure
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeParams
import com.pellavan.app.shared.booking.domain.useCase.addGuestFee.AddGuestFeeResult
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeInsurances.ChangeInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesParams
import com.pellavan.app.shared.booking.domain.useCase.getAvailableInsurances.GetAvailableInsurancesResponse
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesFailure
import com.pellavan.app.shared.booking.domain.useCase.getAvailableServices.GetAvailableServicesResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdResponse
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullFailure
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullResponse
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersFailure
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersParams
import com.pellavan.app.shared.booking.domain.useCase.updatePassengers.UpdatePassengersResponse
import dev.bralevik.libs.core.domain.Either
import java.io.IOException
import kotlinx.serialization.SerializationException
import retrofit2.HttpException

/**
 * The booking service (v1/booking/...). Each call returns its typed failure instead of throwing;
 * bookings are read with the currency and stations stored by the app's catalogues.
 */
internal class BookingRemoteDataSourceImpl(
    private val apiService: BookingApiService,
    private val db: AppDatabase,
) : BookingRemoteDataSource {

    /**
     * Picks one of three routes. A non-empty basketId wins and fetches by basket, ignoring pnr and
     * lastName. Otherwise an empty pnr or lastName yields null and no request is sent. Otherwise
     * the booking is looked up by pnr and lastName. For example, basketId null, pnr "ABC123" and
     * lastName "" ends in NullParamsFailure without touching the network.
     */
    override suspend fun getBookingFull(params: GetBookingFullParams): Either<GetBookingFullFailure, GetBookingFullResponse> = try {
        val basketId = params.basketId
        val response = when {
            !basketId.isNullOrEmpty() -> retrofitApiCall {
                apiService.getBookingByBasketId(basketId, params.retrieveAffiliations)
            }
            params.pnr.isEmpty() || params.lastName.isEmpty() -> null
            else -> retrofitApiCall {
                // This route alone sends the sensor data from CYFMonitorUtil with the request.
                apiService.getBookingFull(
                    xAcfSensorData = CYFMonitorUtil.getSensorData(),
                    pnr = params.pnr,
                    lastName = params.lastName,
                    retrieveAffiliations = params.retrieveAffiliations,
                )
            }
        }
        // null only comes from the empty-pnr-or-lastName branch.
        if (response == null) {
            Either.Left(GetBookingFullFailure.NullParamsFailure)
        } else {
            // Converting reads the currency and station tables, so a database error here also
            // lands in the catch below.
            val data = response.toBookingData()
            // The booking is stored with params.lastName even on the basket route, where that
            // value plays no part in the fetch. A failure while storing turns the whole call into
            // a Left even though the fetch worked.
            if (params.shouldStoreResponse) storeBooking(response.dataDto, data, params.lastName)
            // journeyWithRelationships is always null from this source.
            Either.Right(
                GetBookingFullResponse(
                    data = data,
                    lastName = params.lastName,
                    journeyWithRelationships = null,
                )
            )
        }
    } catch (exception: Exception) {
        // Cases are checked in order: HTTP errors, bad JSON, then IOException as a connection
        // failure without a message, and everything else as UnknownFailure. No other method here
        // singles out IOException.
        Either.Left(
            when (exception) {
                is HttpException -> exception.toGetBookingFullFailure()
                is SerializationException -> GetBookingFullFailure.JsonDeserializationFailure(exception.message())
                is IOException -> GetBookingFullFailure.NetworkConnectionFailure()
                else -> GetBookingFullFailure.UnknownFailure(exception.message())
            }
        )
    }

    /** Keeps the trip on the device: the booking, its booked services, its journeys, their stations, check-in state, flights and rules. */
    private suspend fun storeBooking(dto: BookingDataDto, data: BookingData?, lastName: String): Unit = db.withTransaction {
        // Built from the DTO with the caller's last name. Its bookingId keys every child row
        // written below.
        val booking = dto.toDBEntity(lastName)
        // The booking's delete cascades to its boarding passes: they are kept and written back, for offline.
        val passes = db.boardingPassEntityDao.get(booking.bookingId)
        // The delete goes by pnr, while the passes were read by bookingId. The new booking row is
        // inserted only after the delete.
        db.bookingEntityDao.delete(booking.pnr)
        db.bookingEntityDao.insert(booking)
        // Each saved pass is written back before its own bags and services, all within the same
        // transaction, which rolls back whole if any insert throws.
        passes.forEach { pass -> db.boardingPassEntityDao.insert(pass.boardingPass); pass.bags.forEach { db.boardingPassBagDao.insert(it) }; pass.services.forEach { db.boardingPassServiceDao.insert(it) } }
        // Every option of every booked service becomes one row. Null lists count as empty, and
        // null codes or keys are stored as empty strings. For example, two services with 2 and 1
        // options give 3 rows.
        dto.services.services.orEmpty().flatMap { it.options.orEmpty() }.forEach {
            db.serviceBookingDao.insert(ServiceBookingEntity(bookingId = booking.bookingId, ssrCode = it.ssrCode.orEmpty(), journeyKey = it.journeyKey.orEmpty()))
        }
        // The index pairs each journey DTO with the converted journey at the same position in
        // data.
        dto.journeys.orEmpty().forEachIndexed { index, journeyDto ->
            val journey = journeyDto.toDBEntity(booking.bookingId)
            // The journey is inserted before its stations, check-in and segments, which all carry
            // journey.id.
            db.journeyEntityDao.insert(journey)
            db.destinationEntityDao.insert(journeyDto.origin.toDBEntity(journey.id, DestinationType.ORIGIN))
            db.destinationEntityDao.insert(journeyDto.destination.toDBEntity(journey.id, DestinationType.DESTINATION))
            val checkIn = journeyDto.checkIn.toDBEntity(journey.id)
            db.checkInEntityDao.insert(checkIn)
            // A null statusDetails list writes no detail rows; each detail points at checkIn.id.
            journeyDto.checkIn.statusDetails?.forEach { db.checkInDetailEntityDao.insert(it.toDBEntity(checkIn.id)) }
            // This acts as continue: with no converted journey at this index, segments and rules
            // are skipped for this journey only. If the DTO has 3 journeys and data only 2, the
            // third still gets its journey, station and check-in rows but no segments or rules.
            val bookingJourney = data?.journeys?.getOrNull(index) ?: return@forEachIndexed
            // One row is written per segment. Status comes from the first leg and is null when
            // there are no legs.
            bookingJourney.segments.forEach { segment ->
                db.segmentEntityDao.insert(
                    SegmentEntity(
                        originIataCode = segment.origin.code,
                        destinationIataCode = segment.destination.code,
                        status = segment.legs.firstOrNull()?.status,
                        journeyId = journey.id,
                        operatingCarrier = segment.operatingCarrier.name,
                        operatingCode = segment.flightNumber,
                        departureDateStationScheduled = segment.departureDate.scheduled
                    )
                )
            }
            // Each rule keeps its type and enabled flag under this journey.
            bookingJourney.rules.forEach { db.journeyRulesEntityDao.insert(JourneyRulesEntity(type = it.type, isEnabled = it.isEnabled, journeyId = journey.id)) }
        }
    }

    /**
     * Uses the same basket endpoint as getBookingFull's first route, but nothing is stored.
     * IOException has no case of its own, so it falls into UnknownFailure.
     */
    override suspend fun getBookingByBasketId(
        basketId: String,
        retrieveAffiliations: Boolean
    ): Either<GetBookingByBasketIdFailure, GetBookingByBasketIdResponse> = try {
        val response = retrofitApiCall { apiService.getBookingByBasketId(basketId, retrieveAffiliations) }
        Either.Right(GetBookingByBasketIdResponse(data = response.toBookingData()))
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toGetBookingByBasketIdFailure()
                is SerializationException -> GetBookingByBasketIdFailure.JsonDeserializationFailure(exception.message())
                else -> GetBookingByBasketIdFailure.UnknownFailure(exception.message())
            }
        )
    }

    /**
     * The basket id is sent unchecked, so an empty one goes out as it is.
     */
    override suspend fun getAvailableServices(basketId: String): Either<GetAvailableServicesFailure, GetAvailableServicesResponse> = try {
        val response = retrofitApiCall { apiService.getAvailableServices(basketId) }
        Either.Right(GetAvailableServicesResponse(data = response.data.toAvailableServicesData()))
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toGetAvailableServicesFailure()
                is SerializationException -> GetAvailableServicesFailure.JsonDeserializationFailure(exception.message())
                else -> GetAvailableServicesFailure.UnknownFailure(exception.message())
            }
        )
    }

    /**
     * Sends additions and removals in one request. Success returns just the basket id, not
     * anything from the response.
     */
    override suspend fun changeServices(params: ChangeServicesParams): Either<ChangeServicesFailure, ChangeServicesResponse> = try {
        // An empty basket id gives EmptyParams without a request. No other write method here has
        // such a check.
        if (params.basketId.isEmpty()) {
            Either.Left(ChangeServicesFailure.EmptyParams)
        } else {
            retrofitApiCall {
                // A null services or servicesToRemove list is sent as null through ?.map, while an
                // empty list is sent as an empty list.
                apiService.changeServices(
                    ChangeServicesRequest(
                        basketId = params.basketId,
                        servicesToAdd = params.services?.map { it.toRequest() },
                        servicesToDelete = params.servicesToRemove?.map { it.toRequest() },
                    )
                )
            }
            Either.Right(ChangeServicesResponse(params.basketId))
        }
    } catch (exception: Exception) {
        // Bad JSON has no case of its own here and becomes UnknownFailure.
        Either.Left(
            when (exception) {
                is HttpException -> exception.toChangeServicesFailure()
                else -> ChangeServicesFailure.UnknownFailure(exception.message())
            }
        )
    }

    /**
     * Passengers go into the request as given, and success echoes the basket id.
     */
    override suspend fun updatePassengers(params: UpdatePassengersParams): Either<UpdatePassengersFailure, UpdatePassengersResponse> = try {
        retrofitApiCall {
            apiService.updatePassengers(UpdatePassengersRequest(params.basketId, params.passengers))
        }
        Either.Right(UpdatePassengersResponse(params.basketId))
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toUpdatePassengersFailure()
                else -> UpdatePassengersFailure.UnknownFailure(exception.message())
            }
        )
    }

    override suspend fun addGuestFee(params: AddGuestFeeParams): Either<AddGuestFeeFailure, AddGuestFeeResult> = try {
        val response = retrofitApiCall { apiService.addGuestFee(AddGuestFeeRequest(params.basketId)) }
        // The reply's status string is matched to a GuestFeeCodeType constant by exact,
        // case-sensitive name. No match, including a null status, falls back to GUEST_FEE_ADDED.
        // So a lower-case "guest_fee_added" also yields GUEST_FEE_ADDED, but only through the
        // fallback.
        Either.Right(AddGuestFeeResult(GuestFeeCodeType.values().firstOrNull { it.name == response.data.status } ?: GuestFeeCodeType.GUEST_FEE_ADDED))
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toAddGuestFeeFailure()
                else -> AddGuestFeeFailure.UnknownFailure(exception.message())
            }
        )
    }

    override suspend fun getAvailableInsurances(params: GetAvailableInsurancesParams): Either<GetAvailableInsurancesFailure, GetAvailableInsurancesResponse> = try {
        val response = retrofitApiCall { apiService.getAvailableInsurances(params.basketId) }
        // Missing insurances become an empty list, and the currency code is passed through
        // unchanged.
        Either.Right(
            GetAvailableInsurancesResponse(
                insurances = response.data.insurances?.map { it.toInsuranceData() }.orEmpty(),
                currencyCode = response.data.currencyCode,
            )
        )
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toAvailableInsurancesFailure()
                is SerializationException -> GetAvailableInsurancesFailure.JsonDeserializationFailure(exception.message())
                else -> GetAvailableInsurancesFailure.UnknownFailure(exception.message())
            }
        )
    }

    /**
     * Takes ChangeServicesParams: its services and servicesToRemove lists are sent as insurances
     * to add and remove, converted by the same Service.toRequest. No empty basket check is made
     * here.
     */
    override suspend fun changeInsurances(params: ChangeServicesParams): Either<ChangeInsurancesFailure, ChangeInsurancesResponse> = try {
        retrofitApiCall {
            apiService.changeInsurances(
                ChangeInsurancesRequest(
                    basketId = params.basketId,
                    insurancesToAdd = params.services?.map { it.toRequest() },
                    insurancesToDelete = params.servicesToRemove?.map { it.toRequest() },
                )
            )
        }
        Either.Right(ChangeInsurancesResponse(params.basketId))
    } catch (exception: Exception) {
        Either.Left(
            when (exception) {
                is HttpException -> exception.toChangeInsurancesFailure()
                else -> ChangeInsurancesFailure.UnknownFailure(exception.message())
            }
        )
    }

    /** The booking with the currency and the stations the app has stored. */
    private suspend fun GetBookingFullDto.toBookingData(): BookingData = dataDto.toBookingFullData(
        currencyEntity = dataDto.currencyCode?.let { db.currencyEntityDao.getBy(it) },
        stations = db.stationEntityDao.getAllStations(),
    )

    /**
     * Maps a Service to its request field by field, with no value checked or changed.
     */
    private fun Service.toRequest() = ServiceRequest(
        ssrCode = ssrCode,
        passengerKey = passengerKey,
        segmentKey = segmentKey,
        journeyKey = journeyKey,
    )
}
