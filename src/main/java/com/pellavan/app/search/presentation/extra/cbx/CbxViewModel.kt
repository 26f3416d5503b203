/*
 * Manages the CBX selection for a booking: the options offered, the options already booked, the
 * displayed price and the basket update. initCbxModel must run first, since it builds cbxModel
 * from the available CBX options and, through prefillData, records the booked options in
 * oldServices and snapshots them in oldCbxModel. The screen then changes cbxModel's round flag and
 * selected ssrCode and calls calculateTotalPrice to post a new total.
 * addOrDeleteVivaExpressServiceInTheBasket diffs newServices against oldServices to send only the
 * differences, then refetches the basket and the booking. Services are matched by ssrCode,
 * segmentKey and passengerKey throughout.
 */
package com.pellavan.app.search.presentation.extra.cbx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.toMoneyFormatWithCommaDecimalValidator
import com.pellavan.app.search.presentation.extra.cbx.model.CbxModel
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service as ChangeBookingService
import com.pellavan.app.shared.booking.domain.useCase.changeServices.ChangeServicesParams
import com.pellavan.app.shared.booking.domain.useCase.getBookingByBasketId.GetBookingByBasketIdParams
import com.pellavan.app.shared.booking.presentation.changeServices.ChangeServices
import com.pellavan.app.shared.booking.presentation.getAvailableServices.GetAvailableServices
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlin.math.ceil
import kotlin.math.roundToInt

class CbxViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getCopies: GetCopies,
    getServices: GetServices,
    getMessages: GetMessages,
    getAvailableServices: GetAvailableServices,
    createBasket: CreateBasket,
    changeServices: ChangeServices,
    getBasket: GetBasket
) : BaseViewModel(), GetBookingByBasketId by getBookingByBasketId, GetCopies by getCopies,
    GetMessages by getMessages, GetAvailableServices by getAvailableServices,
    CreateBasket by createBasket, ChangeServices by changeServices, GetBasket by getBasket,
    GetServices by getServices {

    /**
     * The first available service with code CBX, read at construction.
     */
    private val cbxService = getAvailableServicesResponse?.data?.services?.firstOrNull { it.code == CBX }
    /**
     * The current selection, which stays null until initCbxModel runs.
     */
    var cbxModel: CbxModel? = null
    /**
     * A copy taken only when the booking already holds CBX options. Null means nothing is booked,
     * which isAddService reports.
     */
    var oldCbxModel: CbxModel? = null
    /**
     * Filled by prefillData and never cleared, so each initCbxModel call appends to it.
     */
    private val oldServices = mutableListOf<ChangeBookingService>()
    /**
     * Rebuilt from the selection on every basket call.
     */
    val newServices = mutableListOf<ChangeBookingService>()
    /**
     * Empty when the booking response is missing; isSingleTrip counts these journeys.
     */
    private val journeys = getBookingByBasketIdResponse?.data?.journeys ?: listOf()

    /**
     * Starts at 0 and is posted only by the calculate methods; totalPrice exposes it read-only.
     */
    private var totalPriceLiveData: MutableLiveData<Int> = MutableLiveData(0)
    val totalPrice: LiveData<Int> = totalPriceLiveData
    /**
     * Computed once on first access. If it is read before initCbxModel, cbxModel is null and the
     * value stays 0. For example, options of 10.2 and 10.2 give 20.4, which becomes 21.
     */
    val roundOptionTotalPrice by lazy { ceil(calculateRoundOptionTotalPrice()).roundToInt() }
    /**
     * False when there is no CBX service.
     */
    val includedWithHsbcCoBrand = cbxService?.includedWithHsbcCoBrand ?: false

    /**
     * The model starts in round-trip mode and holds every available option before prefillData
     * adjusts it from the booking.
     */
    fun initCbxModel() {
        cbxModel = CbxModel(
            true,
            cbxService?.options ?: listOf()
        )
        prefillData()
    }

    private fun prefillData() {
        val cbxOptions = getBookingByBasketIdResponse?.data?.services?.services?.firstOrNull {
            it.code == CBX
        }?.options ?: listOf()
        // A round trip needs both directions; otherwise fall back to the single trip options
        var fareServices = cbxOptions.filter { it.name?.contains(NORTHBOUND) == true }
        fareServices =
            if (fareServices.isEmpty()) {
                mutableListOf()
            } else {
                val southboundServices = cbxOptions.filter { it.name?.contains(SOUTHBOUND) == true }
                if (southboundServices.isEmpty()) mutableListOf() else (fareServices + southboundServices).toMutableList()
            }

        // When no round pair is booked, the model switches to single-trip mode with the first
        // booked single option selected. Every pass of the loop sets the same values, so all that
        // matters is whether the list is non-empty. With no booked options at all, the round flag
        // stays true.
        if (fareServices.isEmpty()) {
            fareServices =
                cbxOptions.filter { it.name?.contains(SINGLE_TRIP) == true }.toMutableList()
            fareServices.forEach { _ ->
                cbxModel?.let {
                    it.isRoundOptionChecked = false
                    it.optionSelectedSsrCode = fareServices.firstOrNull()?.ssrCode
                }
            }
        }
        // Records the chosen booked options as the baseline for the add/remove diff, converting
        // them with toOption and getServices.
        oldServices.addAll(getServices(fareServices.map { it.toOption() }))
        // A snapshot is taken only when the booking has any CBX option. copy() duplicates the flag
        // and the selected code, so later edits to cbxModel do not reach oldCbxModel, and
        // hasServiceChanged relies on this.
        cbxOptions.run {
            if (isNotEmpty()) {
                oldCbxModel = cbxModel?.copy().apply {
                    this?.options?.map { it.copy() }
                }
            }
        }
    }

    /**
     * Posts the total for the current mode.
     */
    fun calculateTotalPrice() {
        if (cbxModel?.isRoundOptionChecked == true)
            calculateTotalPriceRoundTrip()
        else
            calculateTotalSingleTrip()
    }

    /**
     * In round-trip mode, every option's price is summed and rounded up.
     */
    private fun calculateTotalPriceRoundTrip() {
        var totalSingleTripPrice = 0.0
        cbxModel?.options?.forEach {
            totalSingleTripPrice += it.price.amount
        }
        totalPriceLiveData.postValue(ceil(totalSingleTripPrice).roundToInt())
    }

    /**
     * Sums every single-trip option whose ssrCode equals the selected one, which can be several
     * passengers or segments, and rounds up.
     */
    private fun calculateTotalSingleTrip() {
        var totalSingleTripPrice = 0.0
        cbxModel?.options?.filter { it.name?.contains(SINGLE_TRIP) == true && it.ssrCode == cbxModel?.optionSelectedSsrCode }?.forEach {
            totalSingleTripPrice += it.price.amount
        }
        totalPriceLiveData.postValue(ceil(totalSingleTripPrice).toInt())
    }

    /**
     * Returns one single-trip option per distinct ssrCode, to serve as route choices. It is empty
     * before initCbxModel.
     */
    fun getRoutes() = cbxModel?.options?.filter { it.name?.contains(SINGLE_TRIP) == true }?.distinctBy { it.ssrCode } ?: listOf()

    /**
     * Computes the same sum as the round-trip total, but returns it unrounded for
     * roundOptionTotalPrice.
     */
    private fun calculateRoundOptionTotalPrice(): Double {
        var totalPrice = 0.0
        cbxModel?.options?.forEach {
            totalPrice += it.price.amount
        }
        return totalPrice
    }

    /**
     * Uses the first matching single option only, so it gives one option's price rather than a
     * sum. The price is rounded up and formatted, and 0 is formatted when nothing matches. For
     * example, 15.01 becomes 16.
     */
    fun calculateSingleTripPrice(ssrCode: String): String {
        val price = cbxModel?.options?.firstOrNull { it.name?.contains(SINGLE_TRIP) == true && it.ssrCode == ssrCode }?.price?.amount ?: 0.0
        return ceil(price).toMoneyFormatWithCommaDecimalValidator(
            CountryLocale.toLanguageLocale(sharedPreferencesManager.currency)
        )
    }

    /**
     * Rebuilds newServices from the selection: every option in round mode, or the selected single
     * options otherwise. Progress, failure or completion is reported through a LiveData of Status.
     */
    fun addOrDeleteVivaExpressServiceInTheBasket(isRemove: Boolean): LiveData<Status<Failure, UseCase.None>> =
        liveData {
            val options = cbxModel?.options
            newServices.clear()
            newServices.addAll(
                if (cbxModel?.isRoundOptionChecked ?: false)
                    getServices(options ?: listOf())
                else
                    getServices(options?.filter {
                        it.name?.contains(SINGLE_TRIP) == true && it.ssrCode == cbxModel?.optionSelectedSsrCode
                    } ?: listOf())
            )
            // When something is already booked, this is not a removal, and the selection equals
            // the booked services, it emits Done with no Loading state and no request.
            if ((!isAddService() && !isRemove) && areServicesEqual()) {
                newServices.clear()
                emit(Status.Done(UseCase.None))
            } else {
                emit(Status.Loading())
                // A removal sends no additions and drops every booked service. Otherwise it sends
                // only the new and the dropped services, then refetches the basket and the
                // booking. The first Left emits Failed.
                changeServicesAsEither(
                    ChangeServicesParams(
                        createBasketResponse?.basketId ?: "",
                        if (!isRemove) getServicesToAdd() else null,
                        getServicesToRemove(isRemove)
                    )
                ).flatMapSuspend {
                    getBasketAsEither(createBasketResponse?.basketId ?: "")
                }.flatMapSuspend {
                    getBookingByBasketIdAsEither(
                        GetBookingByBasketIdParams(createBasketResponse?.basketId ?: "")
                    )
                }.onLeft {
                    emit(Status.Failed(it))
                }.onRight {
                    emit(Status.Done(UseCase.None))
                }
            }
        }

    /**
     * A removal drops every booked service. Otherwise a booked service stays only if a new one has
     * the same ssrCode, segmentKey and passengerKey.
     */
    private fun getServicesToRemove(isRemove: Boolean): List<ChangeBookingService> {
        return if (isRemove)
            oldServices
        else
            oldServices.filter { item ->
                newServices.none {
                    it.ssrCode == item.ssrCode
                            && it.segmentKey == item.segmentKey
                            && it.passengerKey == item.passengerKey
                }
            }
    }

    /**
     * Keeps the new services that match no booked service on all three keys. For example, with old
     * {A, seg1, p1} and new {A, seg1, p1} plus {B, seg2, p1}, only B is added.
     */
    private fun getServicesToAdd(): List<ChangeBookingService> {
        return newServices.filter { item ->
            oldServices.none {
                it.ssrCode == item.ssrCode
                        && it.segmentKey == item.segmentKey
                        && it.passengerKey == item.passengerKey
            }
        }
    }

    /**
     * Compares the two lists as sets on the three keys, ignoring order and duplicates. Two empty
     * lists count as equal.
     */
    private fun areServicesEqual(): Boolean {
        return (newServices.all { item ->
            oldServices.any {
                it.ssrCode == item.ssrCode
                        && it.segmentKey == item.segmentKey
                        && it.passengerKey == item.passengerKey
            }
        } && oldServices.all { item ->
            newServices.any {
                it.ssrCode == item.ssrCode
                        && it.segmentKey == item.segmentKey
                        && it.passengerKey == item.passengerKey
            }
        })
    }

    /**
     * True when prefillData found no booked CBX options.
     */
    fun isAddService() = oldCbxModel == null

    /**
     * True only when the booking has exactly one journey.
     */
    fun isSingleTrip() = journeys.size == 1

    /**
     * Turns a null ssrCode into an empty string and keeps the passenger and segment keys as they
     * are.
     */
    private fun getServices(optionsList: List<Option>): MutableList<ChangeBookingService> {
        val servicesList = mutableListOf<ChangeBookingService>()
        optionsList.forEach {
            servicesList.add(
                ChangeBookingService(
                    ssrCode = it.ssrCode ?: "",
                    passengerKey = it.passengerKey,
                    segmentKey = it.segmentKey
                )
            )
        }
        return servicesList
    }

    /**
     * If the booked state was round-trip, only a change of the round flag counts as a change.
     * Otherwise a flag change or a different selected ssrCode counts. With nothing booked,
     * oldCbxModel is null, so the result is true whenever cbxModel exists.
     */
    fun hasServiceChanged(): Boolean =
        if (oldCbxModel?.isRoundOptionChecked == true)
            oldCbxModel?.isRoundOptionChecked != cbxModel?.isRoundOptionChecked
        else
            oldCbxModel?.isRoundOptionChecked != cbxModel?.isRoundOptionChecked || oldCbxModel?.optionSelectedSsrCode != cbxModel?.optionSelectedSsrCode

    /**
     * The direction and trip names are matched with a case-sensitive contains on option names.
     */
    companion object {
        private const val CBX = "CBX"
        private const val NORTHBOUND = "Northbound"
        private const val SINGLE_TRIP = "Single"
        private const val SOUTHBOUND = "Southbound"
    }
}
