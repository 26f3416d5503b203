/*
 * Assembles a booking-page URL from a flight search. A mutable Builder collects route codes,
 * dates, passenger counts and flags through chainable setters. The suspending build then reads a
 * remote-config flag to choose between two base hosts and appends query parameters. Call order
 * matters: multi-airport codes must be set before setOriginCode and setDestinationCode to replace
 * the passed code. isRoundTrip copies whatever origin and destination are already set into the
 * return leg. build must run in a coroutine because it awaits the remote-config fetch.
 */
package com.pellavan.app.recent_search.presentation.booking_url

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.pellavan.app.enumerations.presentation.SearchHistoryType
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.toStringFormat
import com.pellavan.app.recent_search.domain.entity.RouteMultiCity
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import kotlinx.coroutines.tasks.await
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

class BookingUrl {
    data class Builder(
        var searchHistoryType: SearchHistoryType = SearchHistoryType.ONE_WAY,
        var originCode: String = String.empty,
        var destinationCode: String = String.empty,
        var originCode2: String? = null,
        var destinationCode2: String? = null,
        var flightDate1: String = String.empty,
        var flightDate2: String? = null,
        var promoCode: String? = null,
        var passengerAdultQuantity: Int = 0,
        var passengerChildrenQuantity: Int = 0,
        var passengerInfantQuantity: Int = 0,
        var isDoterSearch: Boolean = false,
        var multiCity: List<RouteMultiCity> = listOf(),
        var multiAirportSearchCodeForOrigin: String? = null,
        var multiAirportSearchCodeForDestination: String? = null
    ): KoinComponent {
        /**
         * Injected lazily through Koin; build reads language, currency and token from it each time
         * it runs.
         */
        private val sharedPreferencesManager: SharedPreferencesManager by inject()
        private val firebaseRemoteConfig: FirebaseRemoteConfig by inject()

        fun setSearchHistoryType(searchHistoryType: SearchHistoryType) = apply {
            this.searchHistoryType = searchHistoryType
        }

        fun setOriginCode(code: String) = apply {
            // A multi-airport code set earlier replaces the passed code; set afterwards, it leaves
            // originCode alone but still makes alternateStations true in build.
            this.originCode = multiAirportSearchCodeForOrigin ?: code
        }

        fun setDestinationCode(code: String) = apply {
            this.destinationCode = multiAirportSearchCodeForDestination ?: code
        }

        fun setDepartureDate(date: Date) = apply {
            // Produces an eight-digit year-month-day string, used as the date part of each
            // itinerary segment.
            this.flightDate1 = date.toStringFormat("yyyyMMdd")
        }

        /**
         * Takes the current codes, so it must follow both code setters: origin AAA and destination
         * BBB give a second leg of BBB to AAA.
         */
        fun isRoundTrip() = apply {
            this.originCode2 = destinationCode
            this.destinationCode2 = originCode
        }

        fun setMultiCity(multiCity: List<RouteMultiCity>) = apply {
            this.multiCity = multiCity
        }

        fun returnDate(date: Date?) = apply {
          // A null date sets flightDate2 to null.
          this.flightDate2 = date?.toStringFormat("yyyyMMdd")
        }

        fun setPromoCode(code: String?) = apply {
            promoCode = code
        }

        fun setPassengerQuantity(
            adult: Int = 0,
            children: Int = 0,
            infant: Int = 0
        ) = apply {
            passengerAdultQuantity = adult
            passengerChildrenQuantity = children
            passengerInfantQuantity = infant
        }

        fun setIsDoterSearch(value: Boolean) = apply {
            isDoterSearch = value
        }

        fun setMultiAirportSearchCodeForOrigin(multiAirportSearchCode: String?) = apply {
            this.multiAirportSearchCodeForOrigin = multiAirportSearchCode
        }

        fun setMultiAirportSearchCodeForDestination(multiAirportSearchCode: String?) = apply {
            this.multiAirportSearchCodeForDestination = multiAirportSearchCode
        }

        /**
         * Formats one leg as origin_destination_date, with the route's multi-airport codes taking
         * precedence over its plain codes and an empty string used when both are missing.
         */
        private fun getMultiCityFlightQuery(route: RouteMultiCity?): String {
            val origin = route?.multiAirportSearchCodeForOrigin ?: route?.originCode ?: ""
            val destination = route?.multiAirportSearchCodeForDestination ?: route?.destinationCode ?: ""
            val departure = route?.departureDate?.toStringFormat("yyyyMMdd")
            return "${origin}_${destination}_$departure"
        }

        suspend fun build(): String {
            // With a 1800-second minimum interval, fetchAndActivate reuses values fetched within
            // the last half hour instead of contacting the server.
            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 1800
            }

            // The settings are applied before fetching so the interval governs this fetch; a
            // failed task makes await throw, and build passes the exception to its caller.
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings).await()
            firebaseRemoteConfig.fetchAndActivate().await()
            val redirectBookingLegacy = firebaseRemoteConfig.getBoolean(Keys.REDIRECT_BOOKING_LEGACY)

            // The legacy host takes no language path, while the other host ends in a slash so the
            // language follows it directly, for example ".../es".
            var baseUrl = if (redirectBookingLegacy) "https://web.pellavan.com" else "https://www.pellavan.com/"

            if (!redirectBookingLegacy) {
                val lang = sharedPreferencesManager.language.lowercase()
                baseUrl += lang
            }

            val flight1 = "${originCode}_${destinationCode}_$flightDate1"
            // Adults always appear and children and infants only when positive: 2 adults, 0
            // children and 1 infant give "A2_I1".
            val passengers = buildString {
                append("A$passengerAdultQuantity")
                if (passengerChildrenQuantity > 0) append("_C$passengerChildrenQuantity")
                if (passengerInfantQuantity > 0) append("_I$passengerInfantQuantity")
            }

            val params = StringBuilder()
            params.append("/book/options?")
            params.append("currency=${sharedPreferencesManager.currency}")
            params.append("&passengers=$passengers")
            if (!promoCode.isNullOrEmpty()) params.append("&promoCode=$promoCode")
            // The auth token is sent only to the non-legacy host, and only when one is stored.
            if (sharedPreferencesManager.token.isNotEmpty() && !redirectBookingLegacy) params.append("&authToken=${sharedPreferencesManager.token}")
            if (isDoterSearch) params.append("&bookingType=Points")
            if (redirectBookingLegacy) params.append("&utm_source=app&utm_medium=autoreferral&utm_campaign=app_booking")
            // Always appended, so in legacy mode the utm parameters appear twice with different
            // values.
            params.append("&fromChannel=vivaapp&utm_source=app&utm_medium=android&utm_campaign=booking_availability")

            when (searchHistoryType) {
                SearchHistoryType.ONE_WAY -> params.append("&itineraryCode=$flight1")
                SearchHistoryType.ROUND_TRIP -> {
                    val flight2 = "${originCode2}_${destinationCode2}_$flightDate2"
                    params.append("&itineraryCode=$flight1.$flight2")
                }
                SearchHistoryType.MULTI_CITY -> {
                    // Only the first and last routes are used, and any routes between them are
                    // left out; a single route yields the same segment twice.
                    val multiCityOne = getMultiCityFlightQuery(multiCity.firstOrNull())
                    val multiCityTwo = getMultiCityFlightQuery(multiCity.lastOrNull())
                    params.append("&itineraryCode=${multiCityOne}.${multiCityTwo}")
                }
                else -> Unit
            }
            // Alternate stations are enabled when any multi-airport code is set, on a route or on the builder
            val hasAlternateStations = multiCity.any { route -> route.multiAirportSearchCodeForOrigin != null || route.multiAirportSearchCodeForDestination != null } || multiAirportSearchCodeForOrigin != null || multiAirportSearchCodeForDestination != null
            // The flag is appended in every mode, including one-way and round-trip searches.
            params.append("&alternateStations=$hasAlternateStations")
            return "$baseUrl${params}"
        }
    }

    /**
     * Holds the remote-config key names read by build.
     */
    private object Keys {
        const val REDIRECT_BOOKING_LEGACY = "REDIRECT_BOOKING_LEGACY"
    }
}
