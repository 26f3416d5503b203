/*
 * Drives the boarding pass screen: it loads boarding passes, preferring stored ones and falling
 * back to a request made through a check-in basket, and answers display questions about
 * cross-border (CBX) passes, passenger restrictions and maintenance flags. Each use-case interface
 * is implemented by delegating to the matching object in params, and the methods read response
 * properties such as getBookingFullResponse, getBasketResponse and getCheckInStatusResponse rather
 * than taking that data as arguments. Remote loads and the check-in status first obtain a basket
 * id, reusing the current check-in basket for the same PNR or creating a new one with the booking
 * loaded. Cross-border checks use the full booking when it is loaded and otherwise fall back to
 * bookingsWithJourney, which the screen must fill first. Results reach the UI as LiveData that
 * emits Loading before Done or Failed.
 */
package com.pellavan.app.checkIn.presentation.boardingPass

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.BasketData
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.boardingPass.domain.entity.BoardingPass
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchPassengerBoardingPassParam
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPass
import com.pellavan.app.boardingPass.presentation.shareBoardingPass.ShareBoardingPass
import com.pellavan.app.checkIn.presentation.boardingPass.viewModel.BoardingPassViewModelParams
import com.pellavan.app.checkIn.presentation.boardingPass.viewModel.hasBoardingPassRestriction
import com.pellavan.app.checkIn.presentation.common.toFetchBoardingPassJourneyParam
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.database.entities.booking.relationships.BookingWithJourney
import com.pellavan.app.extension.orFalse
import com.pellavan.app.google_wallet.presentation.fetch_boarding_pass_json.FetchBoardingPassJson
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.booking.presentation.getBookings.GetBookings
import com.pellavan.app.shared.check_in.domain.use_case.get_check_in_status.GetCheckInStatusResponse
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers

class BoardingPassViewModel(private val params: BoardingPassViewModelParams) : BaseViewModel(),
    FetchBoardingPass by params.featBoardingPass,
    GetCheckInStatus by params.getCheckInStatus,
    GetMessages by params.getMessages,
    GetBookingFull by params.getBookingFull,
    CreateBasket by params.createBasket,
    GetBasket by params.getBasket,
    FetchBoardingPassJson by params.fetchBoardingPassJson,
    FetchMaintenance by params.fetchMaintenance,
    ShareBoardingPass by params.shareBoardingPass,
    GetBookings by params.getBookings {
    var copiesResponse: ArrayList<Copy> = arrayListOf()
    /** The stored trips, for the offline cross-border checks (the screen fills it from GetBookings). */
    var bookingsWithJourney: List<BookingWithJourney> = emptyList()

    /**
     * Copies the maintenance flag into preferences whenever a maintenance catalog is present, so
     * without a fresh response the last stored value is returned.
     */
    fun getEnableZeroAlertByLocal(): Boolean {
        fetchMaintenanceResponse?.maintenanceCatalog?.let { maintenanceCatalog ->
            sharedPreferencesManager.enableZeroAlertByLocal =
                maintenanceCatalog.enableZeroAlertBoardingPass
        }
        return sharedPreferencesManager.enableZeroAlertByLocal
    }

    fun isGoogleWalletEnabled(): Boolean {
        // A missing response, catalog or flag all count as disabled.
        return fetchMaintenanceResponse?.maintenanceCatalog?.isGoogleWalletEnabled == true
    }

    fun loadBoardingPasses(
        pnr: String,
        lastName: String,
        journeyKeySelected: String?
    ): LiveData<Status<Failure, FetchBoardingPassResponse>> {
        // Runs on the IO dispatcher because a miss on the stored passes leads to basket creation
        // and a network fetch in the same block.
        return liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // First try the stored boarding passes by booking alone, with no basket; stored passes
            // that lack the journey asked for (just checked in), or a passenger of the booking on it
            // (one checked in later), count as none, and stand in only when the request fails.
            var partial: FetchBoardingPassResponse? = null
            fetchBoardingPassAsEither(
                FetchBoardingPassParams(
                    pnr = pnr,
                    isFromCheckIn = false
                )
            ).flatMapSuspend { stored ->
                val everyone = getBookingFullResponse?.data?.takeIf { it.pnr == pnr }?.passengersWithoutInfants.orEmpty().map { it.passengerKey }
                // Example: booking passengers A and B with journey J1 selected, and stored passes
                // only for J1/A; partial is set, but containsAll fails, so the result is
                // EmptyResult and the remote path runs.
                val journeys = if (journeyKeySelected.isNullOrBlank()) stored.data.map { it.journeyKey }.distinct() else listOf(journeyKeySelected)
                if (stored.data.any { it.journeyKey in journeys }) partial = stored
                // Every requested journey must have a stored pass for every passenger of the
                // booking; otherwise a Left is forced so that onLeft refetches.
                if (journeys.all { key -> stored.data.filter { it.journeyKey == key }.map { it.passenger.passengerKey }.let { it.isNotEmpty() && it.containsAll(everyone) } }) Either.Right(stored)
                else Either.Left(FetchBoardingPassFailure.EmptyResult)
            }.onLeft {
                // Stored boarding passes unavailable: request them through a check-in basket
                loadRemoteBoardingPasses(pnr, lastName, journeyKeySelected)
                    .onLeft { failure -> emit(partial?.let { Status.Done(it) } ?: Status.Failed(failure)) }
                    .onRight { response -> emit(Status.Done(partial?.takeIf { response.data.isEmpty() } ?: response)) }
            }.onRight {
                // Reached only when the stored passes covered every journey and passenger, so no
                // remote call is made.
                emit(Status.Done(it))
            }
        }
    }

    /**
     * Refreshes the passes through a basket and reports only success or failure; the fetched
     * passes are not emitted.
     */
    fun syncBoardingPassRemote(
        pnr: String,
        lastName: String,
        journeyKeySelected: String?,
        isBoardingPassFlow: Boolean = false
    ): LiveData<Status<Failure, UseCase.None>> {
        return liveData(Dispatchers.IO) {
            emit(Status.Loading())
            // isBoardingPassFlow only matters when no journey is selected, where it picks the
            // booking's checked-in journeys over the check-in status.
            loadRemoteBoardingPasses(pnr, lastName, journeyKeySelected, isBoardingPassFlow)
                .onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None))
                }
        }
    }

    private suspend fun loadRemoteBoardingPasses(
        pnr: String,
        lastName: String,
        journeyKeySelected: String?,
        isBoardingPassFlow: Boolean = false
    ): Either<Failure, FetchBoardingPassResponse> {
        // A basket failure short-circuits flatMapSuspend, so the fetch runs only once a basket id
        // exists.
        return getBasketIdAsEither(getBasketResponse?.data, pnr, lastName).flatMapSuspend { basketId ->
            fetchBoardingPassAsEither(
                FetchBoardingPassParams(
                    basketId = basketId,
                    pnr = pnr,
                    lastName = lastName,
                    journeys = getJourneysToFetchBoardingPass(journeyKeySelected, isBoardingPassFlow)
                )
            )
        }
    }

    /**
     * Returns the basket id to attach the boarding pass or check-in status request to.
     */
    private suspend fun getBasketIdAsEither(
        basketData: BasketData?,
        pnr: String,
        lastName: String
    ): Either<out Failure, String> {
        // Reuse the current basket when it already belongs to this booking's check-in
        if (basketData?.travel?.pnr == pnr && basketData.flowType == FlowType.CHECK_IN) {
            // A basket for another PNR or another flow is not reused, because the request must run
            // within this booking's check-in.
            return Either.Right(basketData.basketId)
        }
        // The currency comes from the loaded booking when there is one, otherwise from
        // preferences; the booking is loaded into the new basket under the CHECK_IN flow.
        return createBasketWithLoadBookingAsEither(
            CreateBasketParams(
                currencyCode = getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.currency,
                language = sharedPreferencesManager.language
            ),
            loadBookingParams = LoadBookingParams(
                null,
                pnr = pnr,
                lastName = lastName,
                flowType = FlowType.CHECK_IN
            )
        )
    }

    fun getCBXImageBackground(): LiveData<Status<Failure, MediaModel>> {
        // Unlike the boarding pass loads, this block runs on the default liveData dispatcher.
        return liveData {
            emit(Status.Loading())
            // Reads the static image gallery group and emits the first media item of the group
            // tagged BOOKER_IMG_APP_BP_CBX.
            params.getItemsGroupUseCase.run(arrayOf(STATIC_IMAGES_GALLERY)).onLeft {
                emit(Status.Failed(it))
            }.onRight { response ->
                response.listOfItemGroup.firstOrNull { it.tag == BOOKER_IMG_APP_BP_CBX }?.media?.firstOrNull()?.let { emit(Status.Done(it)) }
            }
        }
    }

    /**
     * True when the booking has a CBX charge on this exact journey.
     */
    fun shouldShowCBXPass(pnr: String, journeyKey: String): Boolean {
        // Once a booking response exists the offline data is not consulted, even if that response
        // carries no data, in which case the result is false.
        return if (getBookingFullResponse != null) {
            getBookingFullResponse?.data?.let { booking ->
                booking.charges?.any { it.journeyKey == journeyKey && it.code == CBX_CHARGE } == true
            }.orFalse()
        } else {
            shouldShowCBXPassOffline(pnr, journeyKey)
        }
    }

    /**
     * Combines the direction-specific cross-border charges with the per-journey CBX charge.
     */
    fun hasCBXCharge(pnr: String, journeyKey: String): Boolean {
        return if (getBookingFullResponse != null) {
            getBookingFullResponse?.data?.let { booking ->
                val journey = booking.journeys?.firstOrNull { it.key == journeyKey }
                // Direction follows the "TIJ" station: a journey ending there needs
                // CBX_NORTHBOUND, one starting there needs CBX_SOUTHBOUND. These charges are
                // matched on the whole booking, not on the journey key.
                val hasCrossBorderCharge = when {
                    journey?.destination?.code == "TIJ" ->
                        booking.charges?.any { it.code == CBX_NORTHBOUND }.orFalse()
                    journey?.origin?.code == "TIJ" ->
                        booking.charges?.any { it.code == CBX_SOUTHBOUND }.orFalse()
                    else -> false
                }
                // Example: a journey from "TIJ" on a booking with a CBX_SOUTHBOUND charge on any
                // journey gives true, even without a CBX charge on that journey.
                hasCrossBorderCharge || shouldShowCBXPass(pnr, journeyKey)
            }.orFalse()
        } else {
            // Offline, a CBX charge on the journey is checked first, and the stored direction
            // charges are used only when there is none.
            if (shouldShowCBXPass(pnr, journeyKey)) shouldShowCBXPass(pnr, journeyKey)
            else hasCBXChargeOffline(pnr, journeyKey)
        }
    }

    /**
     * Builds the journey and passenger list sent with a remote fetch.
     */
    private fun getJourneysToFetchBoardingPass(
        journeyKeySelected: String?,
        isBoardingPassFlow: Boolean = false
    ): List<FetchPassengerBoardingPassParam> = if (journeyKeySelected.isNullOrBlank().not()) {
        // A selected journey is looked up in the full booking; with no booking loaded, null lists
        // are passed on.
        toFetchBoardingPassJourneyParam(
            getBookingFullResponse?.data?.journeys?.filter { it.key == journeyKeySelected },
            getBookingFullResponse?.data?.passengers
        )
    } else {
        if (isBoardingPassFlow) {
            toFetchBoardingPassJourneyParam(
                getBookingFullResponse?.data?.journeysCheckedIn,
                getBookingFullResponse?.data?.passengers
            )
        } else {
            // Without a selection outside the boarding pass flow, only journeys whose check-in
            // status is CHECKED_IN are requested, and no passenger list is passed.
            toFetchBoardingPassJourneyParam(getCheckInStatusResponse?.data?.journeys?.filter { it.status == CheckInStatusType.CHECKED_IN })
        }
    }

    /**
     * Null PNR or last name become empty strings, which do not match an existing basket and so
     * lead to basket creation.
     */
    fun getCheckInStatus(pnr: String?, lastName: String?): LiveData<Status<Failure, GetCheckInStatusResponse>> {
        return liveData {
            emit(Status.Loading())
            // A basket is required first because the check-in status is requested by basket id.
            getBasketIdAsEither(
                getBasketResponse?.data,
                pnr.orEmpty(), lastName.orEmpty()
            ).flatMapSuspend {
                getCheckInStatusAsEither(it)
            }.onLeft {
                emit(Status.Failed(it))
            }.onRight {
                emit(Status.Done(it))
            }
        }
    }

    /**
     * Uses the first stored booking with this PNR; if bookingsWithJourney is empty or has no such
     * booking, the result is false.
     */
    fun shouldShowCBXPassOffline(pnr: String, journeyKey: String): Boolean {
        return (bookingsWithJourney.firstOrNull { it.booking.pnr == pnr })?.let { booking ->
            booking.travelChargesEntity?.any { it.journeyKey == journeyKey && it.code == CBX_CHARGE }
        }.orFalse()
    }

    /**
     * Offline counterpart of the direction check: either direction code on the booking counts, and
     * the journey must have a destination with the "TIJ" station code, while its origin is not
     * looked at.
     */
    private fun hasCBXChargeOffline(pnr: String, journeyKey: String): Boolean {
        return bookingsWithJourney.find {
            it.booking.pnr == pnr && it.travelChargesEntity?.any {
                it.code == CBX_NORTHBOUND || it.code == CBX_SOUTHBOUND
            }.orFalse()
        }?.journeys?.firstOrNull { journey ->
            journey.journey.key == journeyKey
        }?.destinations?.any { it.station?.code == "TIJ" }.orFalse()
    }

    /**
     * Matches the pass to the check-in status by journey key, then by passenger key, and returns a
     * code only when hasBoardingPassRestriction holds for that passenger.
     */
    fun getRestrictionsByPassenger(boardingPass: BoardingPass): String? {
        return getCheckInStatusResponse?.data?.let { checkInStatus ->
            checkInStatus.journeys?.firstOrNull { it.journeyKey == boardingPass.journeyKey }?.let { journey ->
                journey.passengers?.firstOrNull { it.passengerKey == boardingPass.passenger.passengerKey }
                    ?.let { passenger ->
                        if (hasBoardingPassRestriction(passenger)) {
                            // Only the first status detail's code is returned.
                            passenger.boardingPassStatusDetails?.firstOrNull()?.code.toString()
                        } else null
                    }
            }
        }
    }

    /**
     * Codes compared against content tags and booking charge codes.
     */
    companion object {
        private const val BOOKER_IMG_APP_BP_CBX = "BOOKER_IMG_APP_BP_CBX"
        private const val CBX_CHARGE = "CBX"
        private const val CBX_NORTHBOUND = "VADD"
        private const val CBX_SOUTHBOUND = "VADC"
        private const val STATIC_IMAGES_GALLERY = "STATIC_IMAGES_GALLERY"
    }
}
