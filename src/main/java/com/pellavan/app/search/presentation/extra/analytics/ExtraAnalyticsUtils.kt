/*
 * Builds Firebase analytics item Bundles for extras and pickup-location transport services in the
 * booking flow. Each public function reads the available extras and transport services from a view
 * model and groups the selected items by journey or ssrCode. It then passes id, name, the fixed
 * "Extras" category, fare type, brand, price and quantity to fillAnalyticsParams. Private helpers
 * map a booked item back to its Option, and toOption turns a pickup location into an Option so the
 * same brand and price extensions can read it. getListId builds a route label from journey station
 * codes.
 */
package com.pellavan.app.search.presentation.extra.analytics

import android.os.Bundle

import com.pellavan.app.analytics.presentation.events.firebase.fillAnalyticsParams
import com.pellavan.app.baggage.presentation.analytics.getItemBrand
import com.pellavan.app.baggage.presentation.analytics.getItemPrice
import com.pellavan.app.enumerations.presentation.BaggageGroupCodeType
import com.pellavan.app.search.presentation.extra.ExtrasSharedViewModel
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraViewModel
import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.availableServices.PickupLocation
import com.pellavan.app.shared.booking.domain.entity.availableServices.Price
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingFare
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingJourney
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingOption
import com.pellavan.app.shared.booking.domain.entity.bookingFull.PickUpLocation
import com.pellavan.app.shared.booking.domain.entity.bookingFull.TransportService
import com.pellavan.app.shared.booking.domain.entity.bookingFull.extensions.getFareOrBundleType
import com.pellavan.app.shared.booking.domain.entity.changeServices.Service

object ExtraAnalyticsUtils {
    /**
     * Groups services by journeyKey and uses the first service of each group to find the journey
     * and option, with the group size as quantity. For example, two services on one journey give a
     * single item with quantity 2.
     */
    fun ExtrasSharedViewModel.getSelectExtrasProduct(
        services: List<Service>,
        fareDefault: BookingFare? = null
    ): Bundle {
        // The matched option is reset for each journey group; only the last group's bundle is returned
        var option: Option? = null
        var bookingJourney: BookingJourney? = null
        var itemsList: List<Bundle>? = null

        services.groupBy { it.journeyKey }.values.map { journeyServices ->
            val service = journeyServices.firstOrNull()
            option = null
            // A journey matches on a non-null journeyKey, or else on any of its segments whose key
            // equals the service's non-null segmentKey.
            bookingJourney = journeys.find {
                (service?.journeyKey == it.key && service?.journeyKey != null)
                        || (service?.segmentKey != null && it.segments.orEmpty().find { segment -> segment.key == service?.segmentKey } != null)
            }
            // The scan never stops early, so when several extras hold an option with this ssrCode,
            // the last one found wins.
            availableExtras.map { serviceWhite ->
                val optionTemp =
                    serviceWhite.options?.firstOrNull { it.ssrCode == service?.ssrCode }
                if (optionTemp != null) {
                    option = optionTemp
                }
            }
            // Fall back to the transport services when no extra option matched
            if (option == null) {
                // As with extras, the last matching pickup location wins, and it is tagged with
                // its own transport service's journeyKey.
                availableTransportExtras.map { servicePick ->
                    servicePick.pickupLocations?.find { it.ssrCode == service?.ssrCode }
                        ?.let { pickupLocation ->
                            option =
                                pickupLocation.toOption(servicePick.journeyKey.orEmpty())
                        }
                }
            }

            // Without a matched journey the caller's fareDefault is used, and if both are null the
            // fare type is null.
            val fare = bookingJourney?.fare ?: fareDefault
            itemsList = listOf(
                fillAnalyticsParams(
                    itemId = option?.ssrCode,
                    itemName = option?.name,
                    itemCategory = "Extras",
                    fareType = fare?.getFareOrBundleType(),
                    itemBrand = option.getItemBrand(
                        bookingJourney?.segments?.firstOrNull()?.operatingCarrier?.toString()
                    ),
                    price = option.getItemPrice(),
                    quantity = journeyServices.size
                )
            )
        }
        // An empty services list never runs the loop, so itemsList stays null and an empty Bundle
        // is returned.
        return itemsList?.firstOrNull() ?: Bundle()
    }

    /**
     * Emits one Bundle per distinct ssrCode, with quantity set to the number of bookings sharing
     * it. Brand and price come only from the Option matched for the first booking. For example,
     * two passengers booking the same ssrCode give one item with quantity 2, priced from the first
     * passenger's option.
     */
    fun List<BookingOption>.getProducts(
        fare: BookingFare?,
        operatingCarrier: String,
        extraViewModel: ExtraViewModel
    ): Array<Bundle> {
        val itemsList = mutableListOf<Bundle>()
        groupBy { it.ssrCode }.values.map { bookings ->
            val firstBooking = bookings.firstOrNull()
            firstBooking?.apply {
                itemsList.add(
                    fillAnalyticsParams(
                        itemId = ssrCode,
                        itemName = name,
                        itemCategory = "Extras",
                        fareType = fare?.getFareOrBundleType(),
                        itemBrand = extraViewModel.getOption(this).getItemBrand(operatingCarrier),
                        price = extraViewModel.getOption(this).getItemPrice(),
                        quantity = bookings.size
                    )
                )
            }
        }

        return itemsList.toTypedArray()
    }

    fun List<TransportService>.getTransportServicesProducts(
        fare: BookingFare?,
        operatingCarrier: String,
        extraViewModel: ExtraViewModel
    ): Array<Bundle> {
        val itemsList = mutableListOf<Bundle>()
        // Grouping happens inside each transport service, so the same ssrCode on two journeys
        // yields two separate items.
        map { transportService ->
            transportService.pickupLocations.orEmpty().groupBy { it.ssrCode }.values.map {
                val pickUpLocation = it.firstOrNull()
                pickUpLocation?.apply {
                    // A null journeyKey becomes "", which only matches a transport service whose
                    // journeyKey is "" and never one whose key is null.
                    val option = extraViewModel.getTransportServiceOption(this, transportService.journeyKey ?: "")
                    itemsList.add(
                        fillAnalyticsParams(
                            itemId = ssrCode,
                            itemName = name,
                            itemCategory = "Extras",
                            fareType = fare?.getFareOrBundleType(),
                            itemBrand = option.getItemBrand(operatingCarrier),
                            price = option.getItemPrice(),
                            quantity = it.size
                        )
                    )
                }
            }

        }

        return itemsList.toTypedArray()
    }

    private fun ExtraViewModel.getOption(charge: BookingOption): Option? {
        // All three keys must match, and the first match in availableExtras order is returned, or
        // null.
        val options = this.availableExtras.flatMap { it.options ?: listOf() }
        return options.find {
            it.ssrCode == charge.ssrCode
                    && it.passengerKey == charge.passengerKey
                    && it.journeyKey == charge.journeyKey
        }
    }

    private fun ExtraViewModel.getTransportServiceOption(charge: PickUpLocation, journeyKey: String): Option? {
        this.availableTransportServices.forEach { transportService ->
            transportService.pickupLocations?.also { pickUpLocations ->
                pickUpLocations.find {
                    // A location qualifies when any of its price entries belongs to the charge's
                    // passenger, its ssrCode matches, and its transport service is on the
                    // requested journey.
                    it.price?.find {
                            price -> price.passengerKey == charge.passengerKey
                    } != null && it.ssrCode == charge.ssrCode && transportService.journeyKey == journeyKey
                }?.also {
                    // This non-local return leaves the whole function on the first qualifying
                    // location.
                    return  it.toOption(transportService.journeyKey.orEmpty())
                }
            }
        }
        return null
    }

    // Builds "AAA-BBB | CCC-DDD" from the alphabetically sorted station codes of each journey
    fun getListId(journeys: List<BookingJourney>): String {
        // Example: journeys XYZ→ABC then ABC→XYZ give "ABC-XYZ". The second leg ends at the first
        // origin, so it is skipped.
        var itemId = ""
        val stationsTemp = mutableListOf<String>()
        var origin = ""
        journeys.forEachIndexed { index, journey ->
            stationsTemp.clear()
            // The reference origin is taken only from the first journey, so any later leg that
            // ends back there is left out.
            if (index == 0){
                origin = journey.origin.code.orEmpty()
            }
            if (origin != journey.destination.code){
                stationsTemp.add(journey.origin.code.orEmpty())
                stationsTemp.add(journey.destination.code.orEmpty())
                // Sorting makes each pair independent of direction, so ABC→XYZ and XYZ→ABC both
                // read "ABC-XYZ".
                stationsTemp.sort()
                // The separator is added before every pair except the first one written.
                val element = if (itemId.isNotEmpty()) " | " else ""
                itemId += "$element${stationsTemp[0]}-${stationsTemp[1]}"
            }
        }

        return itemId
    }

    /**
     * Builds one ungrouped Bundle per option and per pickup location, with no quantity. An option
     * is kept if it is tied to this journey's key, to one of its segments, or to neither key, so
     * unkeyed options appear for every journey.
     */
    fun ExtraViewModel.getProducts(bookingJourney: BookingJourney):  List<Bundle>{
        val itemsList = mutableListOf<Bundle>()
        availableExtras.forEach {
            it.options?.filter { option ->
                (option.journeyKey != null && option.journeyKey == bookingJourney.key) ||
                        (option.segmentKey != null && bookingJourney.segments.orEmpty()
                            .find { segment -> segment.key == option.segmentKey } != null) ||
                        (option.journeyKey == null && option.segmentKey == null)
            }?.forEach { option ->
                itemsList.add(
                    fillAnalyticsParams(
                        itemId = option.ssrCode,
                        itemName = option.name,
                        itemCategory = "Extras",
                        fareType = bookingJourney.fare.getFareOrBundleType(),
                        itemBrand = option.getItemBrand(
                            bookingJourney.segments?.firstOrNull()?.operatingCarrier?.toString()
                        ),
                        price = option.getItemPrice()
                    )
                )
            }
        }

        // Only transport services whose journeyKey equals this journey's key contribute. Their
        // brand is the raw operating carrier string rather than getItemBrand.
        availableTransportServices.filter {
            it.journeyKey == bookingJourney.key
        }.map { transport->
            transport.pickupLocations?.map {
                itemsList.add(
                    fillAnalyticsParams(
                        itemId = it.ssrCode,
                        itemName = it.name,
                        itemCategory = "Extras",
                        fareType = bookingJourney.fare.getFareOrBundleType(),
                        itemBrand = bookingJourney.segments?.firstOrNull()?.operatingCarrier?.toString(),
                        price = it.price?.firstOrNull()?.price?.amount ?: 0.0
                    )
                )
            }
        }

        return itemsList
    }

    /**
     * Takes the first price entry, or Price(0.0, 0.0) when there is none, and sets the group code
     * to NOT_SUPPORTED. The passed journeyKey is set on the resulting Option.
     */
    private fun PickupLocation.toOption(journeyKey: String): Option {
        return  Option(
            ssrCode,
            name,
            false,
            false,
            false,
            false,
            journeyKey,
            null,
            null,
            price?.firstOrNull()?.price ?: Price(0.0, 0.0),
            null,
            false,
            1,
            false,
            null,
            false,
            false,
            BaggageGroupCodeType.NOT_SUPPORTED,
            null,
            false
        )
    }
}
