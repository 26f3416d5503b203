/*
 * Lets the user pick the booking journeys whose TUA is still payable, keeps a count and a
 * rounded-up total of the picks, and turns the picked journeys into basket services. Each use-case
 * interface is implemented by delegating to the injected instance. The screen calls
 * addJourney/removeJourney and the increment/decrement methods separately, and none of them
 * updates the others. executeCreateBasket then runs its basket steps in a fixed order, where each
 * step runs only if the one before it succeeded. It emits Loading, then either Failed or Done, as
 * LiveData on the IO dispatcher.
 */
package com.pellavan.app.tua.presentation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.use_case.create_basket.CreateBasketParams
import com.pellavan.app.basket.domain.use_case.load_booking.LoadBookingParams
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.basket.presentation.load_booking.LoadBooking
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.enumerations.presentation.BookingFullStatusType
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.enumerations.presentation.FlowType
import com.pellavan.app.enumerations.presentation.TuaStatus
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toDateFormat
import com.pellavan.app.resources.R
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import java.util.Date

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

internal class TuaViewModel(
    getCopies: GetCopies,
    getBookingFull: GetBookingFull,
    createBasket: CreateBasket,
    loadingBooking: LoadBooking,
    getBasket: GetBasket,
    changeServices: ChangeServices,
    getAvailableServices: GetAvailableServices,
    getMessages: GetMessages
) : BaseViewModel(),
    GetCopies by getCopies,
    GetBookingFull by getBookingFull,
    CreateBasket by createBasket,
    LoadBooking by loadingBooking,
    GetBasket by getBasket,
    ChangeServices by changeServices,
    GetAvailableServices by getAvailableServices,
    GetMessages by getMessages {

    /**
     * Evaluated once, on the first read. If the booking response is not loaded yet, it falls back
     * to the stored currency and keeps that value from then on.
     */
    val currency by lazy { getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.currency }
    /**
     * Derived from the stored currency, not from the booking's currency.
     */
    val language by lazy { CountryLocale.toLanguageLocale(sharedPreferencesManager.currency) }

    /**
     * Not cached, so each call reads the current booking response. The dollar-sign resource is
     * used when the booking has no symbol.
     */
    fun getCurrencySymbol(context: Context) = getBookingFullResponse?.data?.currency?.symbol ?: context.getString(R.string.dollar_sign)

    /**
     * Never goes below zero through decrementJourneysSelected.
     */
    private val _journeysSelected = MutableStateFlow(0)
    val journeysSelected: StateFlow<Int> get() = _journeysSelected

    /**
     * Whole units only. Each amount is rounded up before it is added or removed, so adding and
     * later removing 12.3 changes the total by +13 and then -13.
     */
    private val _totalAmount = MutableStateFlow(0)
    val totalAmount: StateFlow<Int> get() = _totalAmount

    /**
     * addJourney and removeJourney change this list in place, without assigning a new value.
     * tuaServicesToPay reads the keys from this list.
     */
    private val _journeysToPayTua = MutableStateFlow<ArrayList<BookingJourney>>(arrayListOf())
    val journeysToPayTua: StateFlow<ArrayList<BookingJourney>> get() = _journeysToPayTua

    /**
     * Recomputed on each read, and null until the booking is loaded. It keeps journeys departing
     * now or later whose TUA is payable and whose check-in has not closed too early.
     */
    val journeysToPayTUA: List<BookingJourney>?
        get() =
            getBookingFullResponse?.data?.journeys?.filter {
                // Parses the scheduled UTC departure with the given pattern and compares it with
                // the current time.
                it.departureDate.scheduledUtc.toDateFormat("yyyy-MM-dd'T'HH:mm")
                    .compareTo(Date()) >= 0 && (it.showTuaItem() && !it.hasCheckInClosedTooEarly)
            }

    // TUA is payable when it is unpaid, not added, or has no status but an amount still due
    private fun BookingJourney.showTuaItem(): Boolean {
        // For example, a status of NONE with 0 due is hidden, and NONE with 5 due is shown.
        return (listOf(TuaStatus.NOT_PAID, TuaStatus.NOT_ADDED).contains(tua.status))
                || (tua.status == TuaStatus.NONE && tua.amountDue.amount > 0)
    }

    /**
     * A null journey is ignored. Duplicates are not checked, so adding the same journey twice
     * stores it twice.
     */
    fun addJourney(value: BookingJourney?) {
        value?.let {
            _journeysToPayTua.value.add(it)
        }
    }

    /**
     * Removes the first equal entry. It does nothing for null or for a journey not in the list.
     */
    fun removeJourney(value: BookingJourney?) {
        _journeysToPayTua.value.remove(value)
    }

    fun decrementAmount(value: Double) {
        _totalAmount.value -= ceil(value).toInt()
    }

    fun incrementAmount(value: Double) {
        _totalAmount.value += ceil(value).toInt()
    }

    fun decrementJourneysSelected() {
        if (journeysSelected.value > 0) _journeysSelected.value -= 1
    }

    fun incrementJourneysSelected() {
        _journeysSelected.value += 1
    }

    /**
     * Each step stops the chain on failure, and that failure is emitted as Failed.
     */
    fun executeCreateBasket(): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        emit(Status.Loading())
        // Uses the same currency fallback as currency, but reads it fresh on each run.
        CreateBasketParams(
            currencyCode = getBookingFullResponse?.data?.currency?.code ?: sharedPreferencesManager.currency,
            language = sharedPreferencesManager.language
        ).run {
            createBasketAsEither(this)
                .flatMapSuspend {
                    // The last name comes from the booking if it is not blank, else from the first
                    // passenger, else from the first contact, else it is empty. ON_HOLD bookings
                    // use the BOOKING flow and all others use MANAGE.
                    LoadBookingParams(
                        basketId = createBasketResponse?.basketId ?: "",
                        pnr = getBookingFullResponse?.data?.pnr ?: String.empty,
                        lastName = getBookingFullResponse?.lastName.takeIf { it?.isNotBlank() == true }
                            ?: getBookingFullResponse?.data?.passengers?.firstOrNull()?.lastName
                            ?: getBookingFullResponse?.data?.contacts?.firstOrNull()?.lastName ?: "",
                        flowType = if (getBookingFullResponse?.data?.status == BookingFullStatusType.ON_HOLD) FlowType.BOOKING else FlowType.MANAGE
                    ).run { loadBookingAsEither(this) }
                }
                .flatMapSuspend {
                    // Falls back to an empty basket id when the create response has none.
                    getBasketAsEither(createBasketResponse?.basketId ?: "")
                }
                .flatMapSuspend {
                    // Loads the services that tuaServicesToPay filters, so this step must run
                    // before changeServices.
                    getAvailableServicesAsEither(createBasketResponse?.basketId ?: "")
                }
                .flatMapSuspend {
                    // The airport fee of the journeys picked, added to the basket the payment reads.
                    changeServicesAsEither(ChangeServicesParams(createBasketResponse?.basketId ?: "", tuaServicesToPay()))
                }
                .flatMapSuspend {
                    // Re-reads the basket after the services are changed.
                    getBasketAsEither(createBasketResponse?.basketId ?: "")
                }
                .onLeft { emit(Status.Failed(it)) }
                .onRight { emit(Status.Done(UseCase.None)) }
        }
    }.asLiveData(Dispatchers.IO)

    /** The TUA options (MexicoDepartureTax) of the basket's services for the journeys picked. */
    private fun tuaServicesToPay(): List<Service> {
        val picked = journeysToPayTua.value.map { it.key }
        // For example, with MexicoDepartureTax options for journeys A and B and only A picked, one
        // Service is made for each option of A. Each Service gets the option's ssrCode (or empty),
        // its passenger key, null, and its journey key.
        return getAvailableServicesResponse?.data?.services.orEmpty().filter { it.code == MEXICO_DEPARTURE_TAX }
            .flatMap { it.options.orEmpty() }.filter { it.journeyKey in picked }
            .map { Service(it.ssrCode.orEmpty(), it.passengerKey, null, it.journeyKey) }
    }

    private companion object {
        /**
         * Compared with each available service's code.
         */
        const val MEXICO_DEPARTURE_TAX = "MexicoDepartureTax"
    }
}
