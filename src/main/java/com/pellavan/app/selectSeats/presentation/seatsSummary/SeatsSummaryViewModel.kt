/*
 * Backs the seat summary step by delegating each mixed-in use-case interface to the matching
 * object in the params, so responses such as getBasketResponse, fetchSeatMapsResponse and
 * fetchAccountInfoResponse read like its own state. executeGetBasketWithBooking loads the basket,
 * the booking for it and the full booking in sequence, and the lazy currency, journey and
 * passenger values read what that load stored. The remaining methods compare basket seat charges
 * with seat maps, price models or given seats to derive loyalty points, banner and pill
 * visibility, and whether seats changed.
 */
package com.pellavan.app.selectSeats.presentation.seatsSummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.update_basket.UpdateBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BrandType
import com.pellavan.app.extension.orFalse
import com.pellavan.app.navigation.dynamicFunnel.DynamicFlowStep
import com.pellavan.app.navigation.dynamicFunnel.DynamicFunnel
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.FetchOperatingCarrier
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.seats.presentation.change_seats.ChangeSeats
import com.pellavan.app.seats.presentation.fetch_seat_maps.FetchSeatMaps
import com.pellavan.app.selectSeats.presentation.seatsSummary.model.PricesModel
import com.pellavan.app.selectSeats.presentation.seatsSummary.model.SeatSummaryViewModelParams
import com.pellavan.app.shared.booking.domain.entity.bookingFull.Seat
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingFull.GetBookingFullParams
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.processNoPaymentSimple.ProcessNoPaymentSimple

import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * Each interface after the base class is implemented by forwarding to the object of the same role
 * in viewModelParams, so calls and cached responses live in those objects.
 */
class SeatsSummaryViewModel(viewModelParams: SeatSummaryViewModelParams) : BaseViewModel(),
    CreateBasket by viewModelParams.createBasket,
    GetBasket by viewModelParams.getBasket,
    GetBookingByBasketId by viewModelParams.getBookingByBasketId,
    UpdateBasket by viewModelParams.updateBasket,
    GetCopies by viewModelParams.getCopies,
    GetMessages by viewModelParams.getMessages,
    GetServices by viewModelParams.getServices,
    FetchSeatMaps by viewModelParams.fetchSeatMaps,
    GetAvailableServices by viewModelParams.getAvailableServices,
    ChangeSeats by viewModelParams.changeSeats,
    FetchAccountInfo by viewModelParams.fetchAccountInfo,
    ProcessNoPaymentSimple by viewModelParams.processNoPaymentSimple,
    GetBookingFull by viewModelParams.getBookingFull,
    FetchMaintenance by viewModelParams.fetchMaintenance,
    FetchOperatingCarrier by viewModelParams.fetchOperatingCarrier {

    /**
     * Lazy values are computed on first access and then kept, so reading them before
     * executeGetBasketWithBooking succeeds fixes them to their null or empty fallbacks for the
     * life of this view model.
     */
    val currency by lazy { getBasketResponse?.data?.currency }
    /**
     * Falls back to the currency stored in shared preferences when the basket carries none.
     */
    val currencyCode by lazy { currency?.currencyCode ?: sharedPreferencesManager.currency }
    val currencySymbol by lazy { currency?.currencySymbol.orEmpty() }
    /**
     * Keeps only journeys with hasChangeSeatsEnabled, and gives an empty list when the booking or
     * its journeys are missing.
     */
    val journeys by lazy { getBookingByBasketIdResponse?.data?.journeys?.filter { journey -> journey.hasChangeSeatsEnabled }.orEmpty() }
    val passengers by lazy { getBookingByBasketIdResponse?.data?.passengers.orEmpty() }

    private val pricesLiveData: MutableLiveData<List<PricesModel>> = MutableLiveData()
    val prices: LiveData<List<PricesModel>> = pricesLiveData
    /**
     * Evaluated on every read; needs the maintenance flag, a valid member in preferences, a valid
     * account with a non-blank token, and no journey operated by a partner.
     */
    val showDotersPill
        get() =
            isDotersEnabled() && isUserAffiliatedWithDoters() && !delegateIsAnyJourneyOperatedByPartner

    // Loads the basket, then the booking for it and the full booking, emitting the overall result.
    fun executeGetBasketWithBooking(
        firstTimeInSummary: Boolean,
        journeyKey: String? = null
    ): LiveData<Status<Failure, UseCase.None>> =
        flow<Status<Failure, UseCase.None>> {
            emit(Status.Loading())
            val basketId = createBasketResponse?.basketId.orEmpty()
            // Each step runs only after the previous one returned Right; the first Left skips the
            // rest and reaches onLeft, which emits Failed.
            getBasketAsEither(
                basketId = basketId
            ).flatMapSuspend { getBasketResponse ->
                getBookingByBasketIdAsEither(
                    GetBookingByBasketIdParams(
                        basketData = getBasketResponse,
                        paymentChangeSeats = journeyKey
                    )
                ).mapRight getBookingByBasketRight@{
                    // Set only once the booking for the basket has loaded, taking the value of
                    // firstTimeInSummary.
                    preventSendTealiumEvent = firstTimeInSummary
                    return@getBookingByBasketRight
                }
            }
                .flatMapSuspend(
                    suspendTransform = {
                        getBookingFullAsEither(GetBookingFullParams(basketId = sharedPreferencesManager.basketId))
                    }
                )
                .flatMapSuspend { bookingFullResponse ->
                    if (firstTimeInSummary) {
                        // Runs only on the first entry into the summary and only after the full
                        // booking loaded.
                        storeBookingInitialAndPassengers()
                    }
                    // Re-wraps the result as Right so the chain ends in onRight and emits Success.
                    Either.Right(bookingFullResponse)
                }
                .onLeft {
                    emit(Status.Failed(it))
                }
                .onRight {
                    emit(Status.Success(UseCase.None))
                }
        }.asLiveData(Dispatchers.IO)

    /**
     * Sums points for seat prices that match a basket seat charge by seat number and segment; e.g.
     * one matched seat whose price for its passenger earns 120 plus one unmatched seat gives 120.
     */
    fun getDotersPointsForSeatsCharges(prices: List<PricesModel>): Double {
        val chargesSeats: List<TravelCharges> =
            getBasketResponse?.data?.travel?.charges?.filter { it.groupCode == SEATS } ?: emptyList()

        // filterNot drops models with no matching charge, so only charged seats are kept.
        val totalSelectedServices: List<PricesModel> = prices.filterNot { seatsParams ->
            val charge = chargesSeats.firstOrNull { charge ->
                seatsParams.seatNumber == charge.details?.seatNumber &&
                    seatsParams.segmentKey == charge.segmentKey
            }

            if (charge != null) {
                // Mutates the model so computeDotersPoints and isSeatIncluded look up prices for
                // the charged passenger.
                seatsParams.selectedForPassengerKey = charge.passengerKey.orEmpty()
            }

            charge == null
        }

        fun computeDotersPoints(seat: PricesModel): Double {
            // A seat included for the passenger, by loyalty or otherwise, adds zero points.
            return if (seat.isSeatIncluded()) .0
            else {
                val seatAmount =
                    seat.prices.firstOrNull { seatPrice ->
                        seatPrice.passengerKeys.contains(seat.selectedForPassengerKey)
                    }
                // No price entry listing the passenger, or no earned points, adds zero.
                seatAmount?.amount?.earnedPoints ?: .0
            }
        }

        // distinct drops models equal to an earlier one, so a repeated entry is counted once.
        val dotersPoints = totalSelectedServices.distinct().sumOf { computeDotersPoints(it) }

        return dotersPoints
    }

    /**
     * True when the selected passenger key is in either included list.
     */
    private fun PricesModel.isSeatIncluded(): Boolean =
        includedInLoyaltyForPassengerKeys.contains(selectedForPassengerKey) ||
            includedForPassengerKeys.contains(selectedForPassengerKey)

    private fun isDotersEnabled(): Boolean =
        fetchMaintenanceResponse?.maintenanceCatalog?.isEnableDotersFlows.orFalse() &&
            sharedPreferencesManager.isValidDotersMember()

    /**
     * Uses the non-short-circuit and, so the token is read even when the account check fails; any
     * exception yields false.
     */
    private fun isUserAffiliatedWithDoters(): Boolean = try {
        (fetchAccountInfoResponse?.accountInformation?.isDotersValid == true) and sharedPreferencesManager.token.isNotBlank()
    } catch (exception: Exception) {
        false
    }

    /**
     * True when no basket seat charge matches a seat on the maps by segment key and number, or
     * when any matched seat has the ECONOMY brand.
     */
    fun anySeatIsIsEconomyBrandOrEmpty(): Boolean {
        val segments = fetchSeatMapsResponse.segments
        val availableSeats = segments.flatMap { it.seats }

        val seatCodes = getBasketResponse?.data?.travel?.charges
            ?.filter { it.groupCode == SEATS }
            .orEmpty()

        val selectedSeats =
            availableSeats.filter { seat ->
                seatCodes.any { code ->
                    seat.segmentKey == code.segmentKey && seat.number == code.details?.seatNumber
                }
            }

        return selectedSeats.isEmpty() || selectedSeats.any { it.brand == BrandType.ECONOMY }
    }

    val dotersLevel
        get() = sharedPreferencesManager.levelDoters
    /**
     * Asks the funnel for the step that follows SEATS in the basket's dynamic flow steps.
     */
    val nextStep: DynamicFlowStep
        get() = DynamicFunnel.getNextStep(getBasketResponse?.data?.dynamicFlow?.steps, DynamicFlowStep.SEATS)

    /**
     * True only when a basket seat charge shares segment and passenger with a given seat but has a
     * different seat number; given seats with no such charge never count.
     */
    fun didAnyPassengerChangedSeats(seats: List<Seat>): Boolean {
        val currentSelectedSeats = seatsCharges.orEmpty()

        return currentSelectedSeats.any { chargeSeat ->
            seats.any {
                chargeSeat.segmentKey == it.segmentKey
                    && chargeSeat.passengerKey == it.passengerKey
                    && chargeSeat.details?.seatNumber != it.seatNumber
            }
        }
    }

    /**
     * Shown only when entered from a booking, the language is es-MX and no journey is operated by
     * a partner.
     */
    fun showCoBrandBanner(fromBooking: Boolean): Boolean =
        fromBooking && sharedPreferencesManager.language == "es-MX" && !delegateIsAnyJourneyOperatedByPartner

    /**
     * Recomputed on each read; null when the basket or its charges are missing, and excludes seat
     * charges without a seat number.
     */
    val seatsCharges
        get() = getBasketResponse?.data?.travel?.charges?.filter {
            it.groupCode == SEATS && (it.details?.seatNumber != null)
        }


    companion object {
        /**
         * Group code compared exactly against charge groupCode values to pick out seat charges.
         */
        private const val SEATS = "Seats"
    }
}
