/*
 * Drives the check-in screen by delegating each use-case interface to an injected object and
 * reading the response properties those objects expose (booking, basket, check-in status) to build
 * parameters for follow-up calls. executeBasket either refreshes check-in status against the
 * current basket or runs the full chain: create a basket, load the booking into it, query status,
 * then restart the session timer. fetchBoardingPasses builds its request either from journeys that
 * are both eligible and checked in, or as a minimal request with no journeys. The journey and
 * passenger helpers read the stored booking and status responses, so they return empty lists until
 * those responses have loaded.
 */
package com.pellavan.app.checkIn.presentation.mainFragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.load_booking.LoadBooking
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassParams
import com.pellavan.app.boardingPass.domain.usecase.fetchBoardingPass.FetchBoardingPassResponse
import com.pellavan.app.boardingPass.presentation.fetchBoardingPass.FetchBoardingPass
import com.pellavan.app.checkIn.presentation.common.toFetchBoardingPassJourneyParam
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CheckInStatusType
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.extension.currentLocalDate
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.check_in.domain.entity.Passenger
import com.pellavan.app.shared.check_in.presentation.get_check_in_status.GetCheckInStatus
import dev.bralevik.libs.core.domain.Either
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMap
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CheckInViewModel(
    getBookingFull: GetBookingFull,
    createBasket: CreateBasket,
    loadingBooking: LoadBooking,
    getCheckInStatus: GetCheckInStatus,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    fetchBoardingPass: FetchBoardingPass,
    getBasket: GetBasket
) : BaseViewModel(),
    GetBookingFull by getBookingFull,
    CreateBasket by createBasket,
    LoadBooking by loadingBooking,
    GetCheckInStatus by getCheckInStatus,
    GetCopies by getCopies,
    GetServices by getServices,
    GetMessages by getMessages,
    FetchBoardingPass by fetchBoardingPass,
    GetBasket by getBasket {

    /** Restarts the check-in session countdown (the screen points it at the shared view model's timer). */
    var startExpiredSessionTimer: (Int) -> Unit = {}

    /**
     * Holds the pair last passed to activateUpsellFlowValues; observers of isUpsellFlowTriggered
     * receive each new value.
     */
    private val _isUpsellFlowTriggered = MutableLiveData<Pair<Boolean, Boolean>>()
    val isUpsellFlowTriggered: LiveData<Pair<Boolean, Boolean>> = _isUpsellFlowTriggered

    fun activateUpsellFlowValues(value: Pair<Boolean, Boolean>) {
        _isUpsellFlowTriggered.value = (value)
    }

    /**
     * The liveData block runs once it is observed and emits Loading, then either Failed or Done. A
     * false flag reuses the basket id from the previous createBasketResponse. A true flag builds a
     * new basket first.
     */
    fun executeBasket(requiredRefreshCheckInStatus: Boolean): LiveData<Status<Failure, UseCase.None>> =
        liveData {
            emit(Status.Loading())
            if (!requiredRefreshCheckInStatus) {
                val basketId = createBasketResponse?.basketId ?: ""
                getCheckInStatusAsEither(basketId)
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight { emit(Status.Done(UseCase.None)) }
            } else {
                getCheckInStatusWitNewBasket()
                    .onLeft { emit(Status.Failed(it)) }
                    .onRight { emit(Status.Done(UseCase.None)) }
            }
        }

    /**
     * The steps run in order and stop at the first Left, which is returned unchanged. Status is
     * queried only after the basket exists and the booking has been loaded into it.
     */
    internal suspend fun getCheckInStatusWitNewBasket(): Either<Failure, UseCase.None> {

        // The currency comes from the loaded booking and falls back to the stored preference when
        // the booking has no currency code.
        val createBasketParams = CreateBasketParams(
            currencyCode = getBookingFullResponse?.data?.currency?.code
                ?: sharedPreferencesManager.currency,
            language = sharedPreferencesManager.language
        )
        val loadBookingParams = LoadBookingParams(
            null,
            getBookingFullResponse?.data?.pnr ?: "",
            getSafeLasName(),
            FlowType.CHECK_IN,
        )

        return createBasketWithLoadBookingAsEither(createBasketParams, loadBookingParams)
            .flatMapSuspend {
                // The id is read here, after creation succeeded, so the status query uses the
                // newly created basket.
                val basketId = createBasketResponse?.basketId ?: ""
                getCheckInStatusAsEither(basketId)
            }.flatMap {
                // Session timer starts in the background; falls back to 900 when no basket data is present
                viewModelScope.launch {
                    val remainingActivityTime = getBasketResponse?.data?.remainingActivityTime ?: 900
                    startExpiredSessionTimer(remainingActivityTime)
                }
                // The Right is returned without waiting for the launched coroutine, so callers may
                // see Done before the timer has restarted.
                Either.Right(UseCase.None)
            }
    }

    /**
     * A non-empty booking last name is used as is. If it is empty, the first passenger's last name
     * is tried, then the first contact's, then an empty string. For example, "" with passengers
     * [Lee] gives "Lee". If the booking last name is null, no fallback is tried and the result is
     * an empty string.
     */
    private fun getSafeLasName(): String {
        return getBookingFullResponse
            ?.lastName
            ?.let {
                if (it.isEmpty()) {
                    getBookingFullResponse?.data?.passengers?.firstOrNull()?.lastName
                        ?: getBookingFullResponse?.data?.contacts?.firstOrNull()?.lastName ?: ""
                } else it
            }
            ?: ""
    }

    /**
     * The boarding-pass flow looks for journeys already checked in. Every other flow, including
     * the default, looks for journeys whose check-in is open.
     */
    private fun getStatusToSearch(isBoardingPassFlow: Boolean = false): CheckInStatusType {
        return if (isBoardingPassFlow)
            CheckInStatusType.CHECKED_IN
        else
            CheckInStatusType.OPEN
    }

    /**
     * The scheduled arrival is parsed with the pattern below and compared with the current date in
     * the stored original device time zone. A result of zero or more means the arrival is now or
     * later, so an arrival equal to the current moment still counts as in time.
     */
    private fun isCheckInInTime(arrivalTimeSchedule: String): Boolean {
        val format = arrivalTimeSchedule.toDateFormat("yyyy-MM-dd'T'HH:mm:ss")

        val result = format.compareTo(currentLocalDate(sharedPreferencesManager.originalDeviceTimeZone))

        return result >= 0
    }

    fun fetchBoardingPasses(
        isBoardingPassFlow: Boolean,
        syncRemote: Boolean,
        journeyKeySelected: String?
    ): LiveData<Status<FetchBoardingPassFailure, FetchBoardingPassResponse>> =
        liveData(context = Dispatchers.IO) {
            emit(Status.Loading())

            val fetchBoardingPassParams = if (syncRemote) {
                // A status journey is kept only if its key is among the eligible booking journeys
                // and its status is CHECKED_IN. getJourneysToCheckIn is recomputed for each
                // journey tested. If there is no status response, the list is null when it is
                // converted.
                val journeysCheckedIn =
                    getCheckInStatusResponse?.data?.journeys?.filter { journey ->
                        getJourneysToCheckIn(
                            isBoardingPassFlow,
                            journeyKeySelected
                        ).map { it.key }
                            .contains(journey.journeyKey) && journey.status == CheckInStatusType.CHECKED_IN
                    }

                FetchBoardingPassParams(
                    basketId = createBasketResponse?.basketId ?: "",
                    pnr = getBookingFullResponse?.data?.pnr ?: "",
                    username = getBookingFullResponse?.data?.user?.username,
                    lastName = getBookingFullResponse?.lastName,
                    journeys = journeysCheckedIn.toFetchBoardingPassJourneyParam()
                )
            } else {
                // This request sends blank basket and username values and no journeys. The
                // trailing positional false sets the last constructor parameter.
                FetchBoardingPassParams(
                    basketId = String.empty,
                    pnr = getBookingFullResponse?.data?.pnr.orEmpty(),
                    username = String.empty,
                    lastName = getBookingFullResponse?.lastName,
                    journeys = emptyList(),
                    false
                )
            }

            fetchBoardingPassAsEither(
                fetchBoardingPassParams
            )
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(it)) }
        }

    /**
     * A non-blank selected key overrides the other criteria and keeps only the journey with that
     * key, whatever its status or time. Without a key, a journey must match the flow's status and
     * have an arrival that is not yet past. Without a loaded booking, the result is empty.
     */
    fun getJourneysToCheckIn(
        isBoardingPassFlow: Boolean = false,
        journeyKeySelected: String?

    ): List<BookingJourney> {
        val result = getBookingFullResponse?.data?.journeys ?: return emptyList()

        return result.filter { journey ->
            if (!journeyKeySelected.isNullOrBlank()) {
                journey.key == journeyKeySelected
            } else {
                journey.checkIn.status == getStatusToSearch(isBoardingPassFlow)
                        && isCheckInInTime(journey.arrivalDate.scheduled)
            }
        }
    }

    /**
     * Returns the passengers of the first status journey whose key matches. It returns an empty
     * list when no journey matches or no status response is loaded.
     */
    fun getPassengersAvailableToCheckIn(journeyKey: String?): List<Passenger> {
        return getCheckInStatusResponse?.data?.journeys?.firstOrNull { journey ->
            journey.journeyKey == journeyKey
        }?.passengers ?: listOf()
    }
}
