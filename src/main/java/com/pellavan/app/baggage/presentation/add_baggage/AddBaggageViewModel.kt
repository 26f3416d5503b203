package com.pellavan.app.baggage.presentation.add_baggage

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.baggage.presentation.model.PickerBaggageModel
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getSafeFareType
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service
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

/**
 * The add-baggage step: the bags of one group (carry-on, checked, special) per passenger and
 * journey of the basket's booking. A bag picked or taken out changes the basket's services, then
 * the booking and the basket are read again so the added bags and the total follow.
 */
class AddBaggageViewModel(
    getBookingByBasketId: GetBookingByBasketId,
    getAvailableServices: GetAvailableServices,
    changeServices: ChangeServices,
    getBasket: GetBasket,
    getServices: GetServices
) : BaseViewModel(),
    GetBookingByBasketId by getBookingByBasketId,
    GetAvailableServices by getAvailableServices,
    ChangeServices by changeServices,
    GetBasket by getBasket,
    GetServices by getServices {

    private val basketId: String get() = sharedPreferencesManager.basketId

    val availableJourneys: List<BookingJourney>
        get() = getBookingByBasketIdResponse?.data?.journeys.orEmpty()

    val passengers: List<BookingPassenger>
        get() = getBookingByBasketIdResponse?.data?.passengersWithoutInfants.orEmpty()

    val fareType
        get() = availableJourneys.firstOrNull()?.fare.getSafeFareType()

    val totalAmount: Double?
        get() = getBasketResponse?.data?.totalAmount?.amount

    /** The available options of the groups asked for. */
    fun availableOptions(groups: List<BaggageGroupCodeType>): List<Option> =
        getAvailableServicesResponse?.data?.services
            ?.filter { service -> groups.any { it.toString() == service.code } }
            ?.flatMap { it.options.orEmpty() }
            .orEmpty()

    /** The bags of the groups asked for already in the booking. */
    fun addedBaggage(groups: List<BaggageGroupCodeType>): List<BookingOption> =
        getBookingByBasketIdResponse?.data?.services?.services
            ?.filter { service -> groups.any { it.toString() == service.code } }
            ?.flatMap { it.options.orEmpty() }
            .orEmpty()

    /** The most bags a passenger may take on a journey in these groups. */
    fun limit(groups: List<BaggageGroupCodeType>): Int =
        getAvailableServicesResponse?.data?.services
            ?.filter { service -> groups.any { it.toString() == service.code } }
            ?.maxOfOrNull { it.limit ?: 0 } ?: 0

    fun loadBaggage(): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId))
            .flatMapSuspend { getAvailableServicesAsEither(basketId) }
            .flatMapSuspend { getBasketAsEither(basketId) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight {
                // The CMS services, whose names the slots show for the bags picked; without them the bags still load.
                getServicesAsEither()
                emit(Status.Done(UseCase.None))
            }
    }

    /** A bag picked in place of the previous one (or of none): the basket's services change. */
    fun changeBaggage(selection: PickerBaggageModel): LiveData<Status<Failure, UseCase.None>> = liveData {
        emit(Status.Loading())
        val toAdd = selection.currentSelection.takeUnless { selection.isNoneOption }?.toService()
        val toRemove = selection.previousSelection?.toService()
        changeServicesAsEither(ChangeServicesParams(basketId, listOfNotNull(toAdd), listOfNotNull(toRemove)))
            .flatMapSuspend { getBookingByBasketIdAsEither(GetBookingByBasketIdParams(basketId)) }
            .flatMapSuspend { getBasketAsEither(basketId) }
            .onLeft { emit(Status.Failed(it)) }
            .onRight { emit(Status.Done(UseCase.None)) }
    }

    private fun BookingOption.toService() =
        Service(ssrCode.orEmpty(), passengerKey, segmentKey, journeyKey)
}
