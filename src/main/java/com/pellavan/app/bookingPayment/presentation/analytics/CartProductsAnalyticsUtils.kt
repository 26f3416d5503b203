/*
 * Builds the analytics item bundles that describe what the basket holds: one item per charge code
 * and one per booking journey. getProductsAddedToCart reads the view model's basket, booking and
 * available-services responses. It groups non-fare charges, plus guest fees, by code, and
 * getItemCategory assigns each group a category. Each journey then becomes a flight-ticket item
 * priced by summing the fare charges that match it by journey or segment key. Both kinds of item
 * go through fillAnalyticsParams, with the fare's variant and the operating carrier as brand.
 */
package com.pellavan.app.bookingPayment.presentation.analytics

import android.os.Bundle
import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.basket.domain.entity.TravelCharges
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.enumerations.presentation.SortingGroupService
import com.pellavan.app.shared.booking.domain.entity.availableServices.AvailableServicesData
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getFareOrBundleType

internal object CartProductsAnalyticsUtils {

    private const val UPGRADE_BAGGAGE = "UpgradeBaggage"
    private const val CARRY_ON_BAGGAGE = "CarryOnBaggage"
    private const val SPECIAL_BAGGAGE = "SpecialBaggage"
    private const val CHECKED_BAGGAGE = "CheckedBaggage"
    private const val FLIGHT_FARE = "FlightFare"
    private const val GUEST_FEE = "GuestFee"
    private const val TUA = "TUA"
    private const val SEATS = "Seats"
    private const val UNKNOWN = "Unknown"

    /**
     * Service codes compared with service.code in getItemCategory; a match on any of these four
     * gives the category "Baggage".
     */
    private val baggageTypes = listOf(
        UPGRADE_BAGGAGE, CARRY_ON_BAGGAGE, CHECKED_BAGGAGE, SPECIAL_BAGGAGE
    )

    /**
     * Charge items come first in the returned list and journey items last. Without basket or
     * booking data, the list is empty.
     */
    fun BookingPaymentViewModel.getProductsAddedToCart(): List<Bundle> {
        val products = mutableListOf<Bundle>()

        // Flight fares are reported per journey below; every other charge is grouped by its code
        getBasketResponse?.data?.travel?.charges
            .orEmpty()
            .filter { it.groupCode != FLIGHT_FARE || it.code == GUEST_FEE }
            .groupBy { it.code }
            .map { (_, list) ->
                val charges = list.firstOrNull()
                // Only the first charge of a group supplies the id, name and price, and the group
                // size becomes the quantity. For example, three charges with the same code give
                // one item with quantity 3 at the first charge's price.
                charges?.let {
                    getProduct(
                        charges = it,
                        numberOfItems = list.size,
                        fare = bookingFare,
                        operatingCarrier = operatingCarrier,
                        availableServices = getAvailableServicesResponse?.data,
                        journeys = journeys
                    )
                }
            }.also { addedProducts ->
                products.addAll(addedProducts.filterNotNull())
            }

        // Every journey yields one item even when no fare charge matches it. In that case its
        // price sums to zero.
        val journeys = getBookingByBasketIdResponse?.data?.journeys.orEmpty()

        journeys.forEach { journey ->
            products.add(
                getProduct(
                    journey = journey,
                    fare = bookingFare,
                    operatingCarrier = operatingCarrier,
                    flightFares = getBasketResponse?.data?.travel?.charges.orEmpty()
                )
            )
        }

        return products
    }

    /**
     * The price is the single charge's amount and is not multiplied by the quantity.
     */
    private fun getProduct(
        charges: TravelCharges?,
        numberOfItems: Int,
        fare: BookingFare?,
        operatingCarrier: String?,
        availableServices: AvailableServicesData?,
        journeys: List<BookingJourney>
    ) = fillAnalyticsParams(
        itemId = charges?.code,
        itemName = charges?.name,
        itemCategory = getItemCategory(
            charges = charges,
            availableServices = availableServices,
            journeys = journeys
        ),
        itemVariant = fare?.getFareOrBundleType(),
        itemBrand = operatingCarrier,
        price = charges?.price?.amount,
        quantity = numberOfItems
    )

    /**
     * The id has the form fareType|origin-destination|scheduled departure. The category is
     * "Flight/bundleAvailable" only for fare type VC; any other fare type, or a missing fare,
     * gives "Flight/noBundle".
     */
    private fun getProduct(
        journey: BookingJourney,
        fare: BookingFare?,
        operatingCarrier: String?,
        flightFares: List<TravelCharges>
    ) = fillAnalyticsParams(
        itemId = getItemId(
            journey = journey,
            fare = fare?.fareType?.toString().orEmpty()
        ),
        itemName = "Flight ticket",
        itemCategory = "Flight" + getValueBundleStatus(fare?.fareType == FareType.VC),
        itemVariant = fare?.getFareOrBundleType(),
        itemBrand = operatingCarrier,
        price = getJourneyPrice(journey, flightFares),
        quantity = 1
    )

    private fun getItemCategory(
        charges: TravelCharges?,
        availableServices: AvailableServicesData?,
        journeys: List<BookingJourney>
    ): String {
        // Stays empty when no service offers an option whose ssrCode equals the charge code, which
        // lets the group-code fallback below decide.
        var category = ""
        availableServices?.services?.find { service ->
            service.options.orEmpty().any { option -> option.ssrCode == charges?.code }
        }?.let { service ->
            val sortingGroupService = SortingGroupService.toSortingGroupService(service.code.orEmpty())
            category = when {
                baggageTypes.contains(service.code) -> {
                    "Baggage"
                }
                // An unrecognised service code counts as Extras only if some transport service has
                // a pickup location with the same ssr code. Otherwise the category stays empty and
                // the fallback runs.
                sortingGroupService == SortingGroupService.UNKNOWN -> {
                    val extra = availableServices.transportServices?.find { transport ->
                        transport.pickupLocations.orEmpty().any { it.ssrCode == charges?.code }
                    }
                    if (extra == null) "" else "Extras"
                }
                else -> {
                    "Extras"
                }
            }
        }
        if (category.isNotEmpty()) {
            return category
        }

        // The fallback order is the Seats group, then the TUA group (categorised by its journey),
        // then the guest fee by code, and otherwise Unknown.
        return when {
            charges?.groupCode == SEATS -> SEATS
            charges?.groupCode == TUA -> getTuaItemCategory(charges.journeyKey.orEmpty(), journeys)
            charges?.code == GUEST_FEE -> GUEST_FEE
            else -> UNKNOWN
        }
    }

    /**
     * Uses the first journey whose key equals the charge's journey key. Returns an empty string
     * when none matches.
     */
    private fun getTuaItemCategory(journeyKey: String, journeys: List<BookingJourney>) =
        journeys.find { journey -> journey.key == journeyKey }?.let {
            if (it.isInternational) {
                "International"
            } else {
                "Domestic"
            }
        } ?: ""

    /**
     * Applies the same exclusion as the basket grouping, so guest fees never add to a ticket
     * price. A charge counts when its non-null journey key equals the journey's key, or else when
     * its non-null segment key equals any segment key. For example, a fare of 100 on the journey
     * key plus 20 on a segment key gives 120.
     */
    private fun getJourneyPrice(journey: BookingJourney, flightFares: List<TravelCharges>) =
        flightFares.filter {
            if (it.groupCode != FLIGHT_FARE || it.code == GUEST_FEE) return@filter false

            if (it.journeyKey == journey.key && it.journeyKey != null) return@filter true

            journey.segments.any { segment -> it.segmentKey == segment.key && it.segmentKey != null }
        }.sumOf { fare -> fare.price.amount }

    /**
     * A missing fare leaves the first field empty, so the id starts with "|".
     */
    private fun getItemId(journey: BookingJourney, fare: String) =
        "${fare}|${getJourneyCodes(journey)}|${journey.departureDate.scheduled}"

    /**
     * A null journey, origin or destination code is written as "null" by the string template.
     */
    private fun getJourneyCodes(journey: BookingJourney?) =
        "${journey?.origin?.code}-${journey?.destination?.code}"

    private fun getValueBundleStatus(bundleStatus: Boolean) =
        if (bundleStatus) "/bundleAvailable" else "/noBundle"
}
