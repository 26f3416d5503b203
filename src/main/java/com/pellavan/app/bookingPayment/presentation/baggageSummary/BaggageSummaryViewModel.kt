/*
 * Builds the baggage summary rows for a booking: one row per basket journey, listing each adult or
 * child passenger's baggage add-ons by group. It takes journeys and passengers from the basket
 * response and service options from the booking response, and reads display names from the
 * services response, all reached through the delegated interfaces. Those responses and `copies`
 * must be filled before `getAddOns` runs, and the basket response must already be loaded when the
 * view model is built, because `fareType` is read then.
 */
package com.pellavan.app.bookingPayment.presentation.baggageSummary

import com.pellavan.app.androidExtensions.withoutInfants
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.basket.domain.entity.Passenger
import com.pellavan.app.basket.domain.entity.Price
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.AddOnDetailData
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.BaggageAddOnsData
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.BaggageSummaryData
import com.pellavan.app.bookingPayment.presentation.baggageSummary.adapter.model.PassengerAddOnsData
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.getServiceByCode
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.contentful.presentation.getServices.GetServices
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.enumerations.presentation.BaggageType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.presentation.getBookingByBasketId.GetBookingByBasketId

class BaggageSummaryViewModel(
    getBasket: GetBasket,
    getBookingByBasketId: GetBookingByBasketId,
    getServices: GetServices,
) : BaseViewModel(), GetBasket by getBasket, GetBookingByBasketId by getBookingByBasketId, GetServices by getServices {

    /**
     * Read by `getAddOns` for each row's change label, so assign it before building the rows.
     */
    var copies = listOf<Copy>()

    /**
     * Evaluated once at construction, from the first journey only; it is empty when there is no
     * basket, journey or fare type, and it decides the VAAK mapping for every journey.
     */
    val fareType =
        getBasketResponse?.data?.travel?.journeys?.firstOrNull()?.fareType.orEmpty()

    /**
     * Captured on first access; later changes to the booking response are not seen.
     */
    val bookingFare by lazy {
        getBookingByBasketIdResponse?.data?.journeys?.firstOrNull()?.fare
    }

    /**
     * Returns exactly one row per basket journey, in journey order, even when the journey has no
     * baggage options; every row gets the same `changeBaggage` callback.
     */
    fun getAddOns(changeBaggage: () -> Unit): List<BaggageSummaryData> {
        val addOnsData = mutableListOf<BaggageSummaryData>()
        val allServices = getBookingByBasketIdResponse?.data?.services?.services ?: emptyList()
        // Codes are normalized before the check, so both the booking's group spelling and the
        // charge spelling count as one of the four baggage groups; all other services are dropped.
        val serviceByBaggageGroupCode = allServices.filter { it.code.orEmpty().toChargeGroupCode().isBaggageGroupCode() }
        getBasketResponse?.data?.travel?.journeys.orEmpty().map { journey ->
            val charges = mutableListOf<TravelCharges>()
            // Infants are removed so they get no add-on entry; this is recomputed for each
            // journey.
            val passengers = getBasketResponse?.data?.travel?.passengers?.let { it.withoutInfants() }.orEmpty()
            // Only options whose journey key matches this journey become charges; `map` is used
            // here just for its side effect.
            serviceByBaggageGroupCode.forEach { bookingService ->
                bookingService.options?.filter { it.journeyKey == journey.journeyKey }?.takeIf { it.any() }?.map { bookingOption ->
                    charges.add(
                        bookingOption.toTravelCharges(
                            bookingService.code.orEmpty().toChargeGroupCode(),
                            bookingService.name.orEmpty()
                        )
                    )
                }
            }
            addOnsData.add(
                BaggageSummaryData(
                    originCode = journey.origin.code.orEmpty(),
                    destinationCode = journey.destination.code.orEmpty(),
                    changeLabel = copies.setCopyByTag("GLOBAL_ACTION_CHANGE"),
                    passengerAddOnsData = charges.getPassengerAddOns(passengers),
                    callbackChangeBaggage = changeBaggage
                )
            )
        }
        return addOnsData
    }

    /**
     * The group code is stored already normalized, which the later comparisons with
     * `CARRY_ON_BAGGAGE` rely on; each option starts as not included.
     */
    private fun BookingOption.toTravelCharges(groupCode: String, groupName: String) =
        TravelCharges(
            journeyKey = journeyKey,
            segmentKey = segmentKey,
            passengerKey = passengerKey,
            groupCode = groupCode,
            groupName = groupName,
            null,
            price = Price(price.amount, 0),
            code = ssrCode,
            name = name,
            isIncluded = false,
            groupCodeType = BaggageGroupCodeType.toGroupCodeType(groupCode),
            baggageType = BaggageType.toBaggageType(ssrCode.orEmpty()),
            null
        )

    /**
     * Yields one entry per passenger in passenger order; a passenger with no charges still gets
     * the carry-on group with the personal item.
     */
    private fun List<TravelCharges>.getPassengerAddOns(passengers: List<Passenger>): List<PassengerAddOnsData> {
        return passengers.map { passenger ->
            filter { it.passengerKey == passenger.passengerKey }.toPassengerAddOnsData(passenger)
        }
    }

    private fun List<TravelCharges>.toPassengerAddOnsData(passenger: Passenger) =
        PassengerAddOnsData(
            passengerName = getPassengerName(passenger.passengerKey.orEmpty()),
            baggageAddOnsData = getBaggageAddOns()
        )

    /**
     * Looks the key up in the full basket passenger list; an unknown key gives "", and a missing
     * first name leaves a leading space, as in " Smith".
     */
    private fun getPassengerName(passengerKey: String): String {
        val fullName = getBasketResponse?.data?.travel?.passengers?.find { it.passengerKey == passengerKey }
            ?.run { "${firstName.orEmpty()} ${lastName.orEmpty()}" }
        return fullName.orEmpty()
    }

    /**
     * Carry-on is always the first group; the other groups follow in the order their first charge
     * appears, each named from its first charge.
     */
    private fun List<TravelCharges>.getBaggageAddOns(): List<BaggageAddOnsData> {
        val addOnsData = mutableListOf<BaggageAddOnsData>()
        addOnsData.add(carryOnBaggageCharges())
        filter { it.groupCode != CARRY_ON_BAGGAGE }.groupBy { it.groupCode }.map { addOn ->
            addOnsData.add(
                addOn.key.orEmpty().getBaggageAddOnsData(
                    addOn.value.first().groupName.orEmpty(),
                    addOn.value
                )
            )
        }
        return addOnsData
    }

    /**
     * Always present; uses the services tag for PersonalItem, or that literal when the services
     * response lacks the code.
     */
    private fun getPersonalItem() = listOf(AddOnDetailData(PERSONAL_ITEM.getServiceGroupName(PERSONAL_ITEM)))

    private fun String.getBaggageAddOnsData(groupName: String, charges: List<TravelCharges>) =
        BaggageAddOnsData(this.getServiceGroupName(groupName), charges.getGroupAddOns())

    private fun List<TravelCharges>.getGroupAddOns() = map { charges ->
        charges.toAddOnDetail()
    }

    private fun TravelCharges.toAddOnDetail() =
        AddOnDetailData(addOnName = code.orEmpty().mapCode().getServiceName(name.orEmpty()))

    /**
     * Affects only the name lookup: under a VS fare, "VAAK" looks up "VAAK15", while the charge's
     * own name stays the fallback.
     */
    private fun String.mapCode() = if (this == VAAK && isZeroOrSmart()) VAAK15 else this

    private fun isZeroOrSmart(): Boolean {
        val fare = FareType.toFareType(fareType)
        return (fare == FareType.VS || fare == FareType.VZ)
    }

    /**
     * Item names use the service `text`, and group names below use its `tag`; either falls back to
     * `substitute` when the code is not found.
     */
    private fun String.getServiceName(
        substitute: String
    ): String = getServicesResponse?.services?.getServiceByCode(this)?.text ?: substitute

    private fun String.getServiceGroupName(
        substitute: String
    ): String = getServicesResponse?.services?.getServiceByCode(this)?.tag ?: substitute

    private fun String.isBaggageGroupCode(): Boolean = when (this) {
        CARRY_ON_BAGGAGE,
        CHECKED_BAGGAGE,
        SPECIAL_BAGGAGE,
        UPGRADE_BAGGAGE -> true

        else -> false
    }

    /** A booking group's code (CHECKED_BAGGAGE) as the charges write it (CheckedBaggage); any other code is kept. */
    private fun String.toChargeGroupCode(): String =
        listOf(CARRY_ON_BAGGAGE, CHECKED_BAGGAGE, SPECIAL_BAGGAGE, UPGRADE_BAGGAGE)
            .firstOrNull { BaggageGroupCodeType.toGroupCodeType(it) == BaggageGroupCodeType.toGroupCodeType(this) } ?: this

    /**
     * Puts the personal item first, then the carry-on charges in their existing order.
     */
    private fun List<TravelCharges>.carryOnBaggageCharges(): BaggageAddOnsData {
        val nameCarryOnBaggage = CARRY_ON_BAGGAGE.getServiceGroupName(CARRY_ON_BAGGAGE)
        val addOns = getPersonalItem() + filter { it.groupCode == CARRY_ON_BAGGAGE }.getGroupAddOns()
        return BaggageAddOnsData(
            addOnGroupName = nameCarryOnBaggage,
            addOnDetailData = addOns
        )
    }

    companion object {
        private const val CARRY_ON_BAGGAGE = "CarryOnBaggage"
        private const val CHECKED_BAGGAGE = "CheckedBaggage"
        private const val SPECIAL_BAGGAGE = "SpecialBaggage"
        private const val UPGRADE_BAGGAGE = "UpgradeBaggage"
        private const val PERSONAL_ITEM = "PersonalItem"
        private const val VAAK = "VAAK"
        private const val VAAK15 = "VAAK15"
    }
}
