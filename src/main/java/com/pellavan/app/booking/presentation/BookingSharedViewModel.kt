/*
 * Holds the booking search state that the one-way, round-trip and multi-city screens share, and
 * the station lists used to check what can be booked. Station picks go through setOrigin and
 * setDestination, which send each value to the holder for the screen named in currentFragment.
 * Each holder publishes read-only LiveData backed by private MutableLiveData. Two MAAC lists must
 * both be filled before the lookups and currentDestinationExistForOrigin give useful answers;
 * until then they return null or false.
 */
package com.pellavan.app.booking.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvitro.network_android.data.dataSource.SystemNetworkConnection
import com.pellavan.app.contentful.domain.entity.MaacStationInfo
import com.pellavan.app.contentful.domain.entity.Station
import com.pellavan.app.enumerations.presentation.ProductType
import com.pellavan.app.enumerations.presentation.TransportationType
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.enumerations.presentation.VivaPartnerType
import com.pellavan.app.extension.empty
import com.pellavan.app.shared.resources.domain.entity.Destination
import com.pellavan.app.shared.resources.domain.entity.ResourcesStation
import java.time.LocalDate
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Being a ViewModel, one instance can be shared by several screens, and being a KoinComponent lets
 * it resolve network with inject().
 */
internal class BookingSharedViewModel : ViewModel(), KoinComponent {
    /**
     * Plain vars hold flags and lists that screens read and write directly; none of them is
     * observable.
     */
    var isThereNewLocation: Boolean = false
    var acceptedCubaTerms: Boolean = false
    var isShowMultiDestinationPopUp: Boolean = false
    var contentfulMaacStations: List<Station> = listOf()
    var maacStations: List<MaacStationInfo> = listOf()
    /**
     * Starts on the round-trip screen, so selections go to roundTripData until a screen changes
     * this value.
     */
    var currentFragment = BookingFragmentsTypes.ROUND_TRIP_FRAGMENT
    var destinations = listOf<Destination>()
    var popularDestinations = listOf<Destination>()
    /**
     * Read only by isOriginMaacStation; setOrigin updates the holders' LiveData, not this field.
     */
    var originCode = ""
    /**
     * Holders are reassignable vars, so observers attached to a replaced holder stop getting
     * values.
     */
    var oneWayData = OneWayData()
    var roundTripData = RoundTripData()
    var multiCityData = MultiCityData()
    var defaultPromoCode = ""
    /**
     * Koin's inject() is lazy, so the connection object is first resolved when isOffline is
     * called.
     */
    private val network: SystemNetworkConnection by inject()

    fun isOffline() = !network.connection

    /**
     * For multi-city, index 0 writes the first-leg origin stream and any other index writes the
     * return stream, with the index kept in the emitted pair; for example index 2 with "ABC" emits
     * ("ABC", 2) on originReturnStation.
     */
    fun setOrigin(originCode: String?, selectedFlightIndex: Int) {
        when (currentFragment) {
            BookingFragmentsTypes.ONE_WAY_FRAGMENT -> {
                oneWayData.setOrigin(originCode)
            }

            BookingFragmentsTypes.ROUND_TRIP_FRAGMENT -> {
                roundTripData.setOrigin(originCode)
            }

            BookingFragmentsTypes.MULTI_CITY_FRAGMENT -> {
                if (selectedFlightIndex == 0) {
                    multiCityData.setOrigin(originCode, selectedFlightIndex)
                } else {
                    multiCityData.setOriginReturn(originCode, selectedFlightIndex)
                }
            }

            else -> {}
        }
    }

    /**
     * Same routing as setOrigin, applied to destination streams.
     */
    fun setDestination(destinationCode: String?, selectedFlightIndex: Int) {
        when (currentFragment) {
            BookingFragmentsTypes.ONE_WAY_FRAGMENT -> {
                oneWayData.setDestination(destinationCode)
            }

            BookingFragmentsTypes.ROUND_TRIP_FRAGMENT -> {
                roundTripData.setDestination(destinationCode)
            }

            BookingFragmentsTypes.MULTI_CITY_FRAGMENT -> {
                if (selectedFlightIndex == 0) {
                    multiCityData.setDestination(destinationCode, selectedFlightIndex)
                } else {
                    multiCityData.setDestinationReturn(destinationCode, selectedFlightIndex)
                }
            }

            else -> {}
        }
    }

    /**
     * Returns the first match from the list that carries area codes, or null if nothing matches.
     */
    fun getMaacStation(code: String?) = maacStations.find { it.stationCode == code }

    /**
     * True only when both lists are non-empty, since the lookups below read one list or the other.
     */
    fun areMaacStationsReady() = maacStations.isNotEmpty() && contentfulMaacStations.isNotEmpty()

    /**
     * Checks the Station list, not maacStations, so the two lists can disagree about a code.
     */
    fun isMaacStation(code: String?) = contentfulMaacStations.any { it.code == code }

    /**
     * Returns null when no Station has the code; otherwise wraps it with the companion's
     * toResourceStation.
     */
    fun getMaacStationAsResourceStation(code: String) =
        contentfulMaacStations.find { it.code == code }?.toResourceStation()

    /**
     * As an inner class, each holder keeps a reference to this ViewModel.
     */
    inner class OneWayData() {
        private val originStationLiveData = MutableLiveData<String>()
        val originStation: LiveData<String> = originStationLiveData

        private val destinationStationLiveData = MutableLiveData<String>()
        val destinationStation: LiveData<String> = destinationStationLiveData

        private val passengersLiveData = MutableLiveData<Triple<Int, Int, Int>>()
        val passengers: LiveData<Triple<Int, Int, Int>> = passengersLiveData

        private val dateLiveData = MutableLiveData<LocalDate>()
        val date: LiveData<LocalDate> = dateLiveData

        fun setOrigin(originCode: String?) {
            // A null code is stored as an empty string, so observers never get null from this
            // setter.
            originStationLiveData.value = originCode ?: ""
        }

        fun setDestination(destinationCode: String?) {
            destinationStationLiveData.value = destinationCode ?: ""
        }

        fun setPassengers(passengers: Triple<Int, Int, Int>) {
            passengersLiveData.value = passengers
        }

        fun setDate(date: LocalDate) {
            dateLiveData.value = date
        }
    }

    inner class RoundTripData() {
        private val originStationLiveData = MutableLiveData<String>()
        val originStation: LiveData<String> = originStationLiveData

        private val destinationStationLiveData = MutableLiveData<String>()
        val destinationStation: LiveData<String> = destinationStationLiveData

        private val passengersLiveData = MutableLiveData<Triple<Int, Int, Int>>()
        val passengers: LiveData<Triple<Int, Int, Int>> = passengersLiveData

        /**
         * The second date is nullable, so the return date can be left unset.
         */
        private val datesLiveData = MutableLiveData<Pair<LocalDate, LocalDate?>>()
        val dates: LiveData<Pair<LocalDate, LocalDate?>> = datesLiveData

        fun setOrigin(originCode: String?) {
            originStationLiveData.value = originCode ?: ""
        }

        fun setDestination(destinationCode: String?) {
            destinationStationLiveData.value = destinationCode ?: ""
        }

        fun setPassengers(passengers: Triple<Int, Int, Int>) {
            passengersLiveData.value = passengers
        }

        fun setDates(dates: Pair<LocalDate, LocalDate?>) {
            datesLiveData.value = dates
        }
    }

    inner class MultiCityData() {
        /**
         * Each multi-city value is a pair of station code and leg index, so observers can tell
         * which leg changed.
         */
        private val originStationLiveData = MutableLiveData<Pair<String, Int>>()
        val originStation: LiveData<Pair<String, Int>> = originStationLiveData

        private val originReturnStationLiveData = MutableLiveData<Pair<String, Int>>()
        val originReturnStation: LiveData<Pair<String, Int>> = originReturnStationLiveData

        private val destinationStationLiveData = MutableLiveData<Pair<String, Int>>()
        val destinationStation: LiveData<Pair<String, Int>> = destinationStationLiveData

        private val destinationReturnStationLiveData = MutableLiveData<Pair<String, Int>>()
        val destinationReturnStation: LiveData<Pair<String, Int>> = destinationReturnStationLiveData

        private val passengersLiveData = MutableLiveData<Triple<Int, Int, Int>>()
        val passengers: LiveData<Triple<Int, Int, Int>> = passengersLiveData

        private val dateLiveData = MutableLiveData<LocalDate>()
        val date: LiveData<LocalDate> = dateLiveData

        private val dateReturnLiveData = MutableLiveData<LocalDate>()
        val dateReturn: LiveData<LocalDate> = dateReturnLiveData

        /**
         * Starts at -1 and is not written by the setters here, which take the index as a parameter
         * instead.
         */
        var selectedFlightIndex: Int = -1

        fun setOrigin(origin: String?, selectedFlightIndex: Int) {
            originStationLiveData.value = Pair(origin ?: "", selectedFlightIndex)
        }

        fun setOriginReturn(origin: String?, selectedFlightIndex: Int) {
            originReturnStationLiveData.value = Pair(origin ?: "", selectedFlightIndex)
        }

        fun setDestination(destination: String?, selectedFlightIndex: Int) {
            destinationStationLiveData.value = Pair(destination ?: "", selectedFlightIndex)
        }

        fun setDestinationReturn(destination: String?, selectedFlightIndex: Int) {
            destinationReturnStationLiveData.value = Pair(destination ?: "", selectedFlightIndex)
        }

        fun setPassengers(passengers: Triple<Int, Int, Int>) {
            passengersLiveData.value = passengers
        }

        fun setDate(date: LocalDate) {
            dateLiveData.value = date
        }

        fun setReturnDate(date: LocalDate) {
            dateReturnLiveData.value = date
        }
    }

    /**
     * Matches the originCode field against maacStations, so it depends on that field being set
     * separately.
     */
    fun isOriginMaacStation() = maacStations.any { it.stationCode == originCode }

    /**
     * Runs its checks in order and returns false at the first that fails; only the last step can
     * return true.
     */
    fun currentDestinationExistForOrigin(
        originCode: String?,
        destinationCode: String?,
        destinations: List<Destination>,
    ): Boolean {
//        Primero: Verificar si son el mismo origen y destino
        if (originCode == destinationCode) return false

//        Segundo: Verificar si hay un destino
        if (destinationCode.isNullOrBlank()) return false

//        Tercero: Hay que obtener el destino maac
        val destinationMAAC = maacStations.find { it.stationCode == destinationCode }
        // A destination whose area codes include the origin is rejected; with area codes [A, B]
        // and origin A the result is false.
        if (destinationMAAC?.areaCodes?.contains(originCode) == true) return false

//        Cuarto: Hay que contar los destinos distintos que están en los areaCode; se requieren al menos 2
        val distinctDestinations = destinations.distinctBy { it.contentfulStation?.code }
        // Counts how many of these distinct destinations fall in the MAAC destination's area
        // codes; when the destination is not MAAC the count is 0.
        val containsDestinations =
            distinctDestinations.count { destinationMAAC?.areaCodes?.contains(it.contentfulStation?.code) == true }
        // Applies only when the destination is MAAC: with area codes [A, B, C] and only A among
        // the destinations, the count is 1, under 2, so the result is false.
        if (containsDestinations < MINIMUM_DESTINATIONS_TO_SHOW_MAAC_STATION && destinationMAAC != null) return false

//        Quinto: Verificar si el destino existe en tu lista de destinos
        return destinations.find { it.contentfulStation?.code == destinationCode } != null || contentfulMaacStations.find { it.code == destinationCode } != null
    }

    /**
     * Wraps every Station entry, keeping the list's order and size.
     */
    fun getAllMaacStationsAsResourceStation() = contentfulMaacStations.map { it.toResourceStation() }

    /**
     * The extensions here wrap a Station with an empty id, REGULAR product type and VIVA as the
     * partner.
     */
    companion object {
        /**
         * The least number of distinct destinations that must fall within a MAAC station's area
         * codes for it to pass the check above.
         */
        private const val MINIMUM_DESTINATIONS_TO_SHOW_MAAC_STATION = 2

        // Builds a new station from this one, leaving the remaining fields at their defaults
        fun Station.toResourceStation() = ResourcesStation(
            stationResourceId = String.empty,
            productType = ProductType.REGULAR,
            contentfulStation = this,
            operatedBy = VivaPartnerType.VIVA,
        )

        /**
         * Wraps a station as a direct air Destination with an empty id.
         */
        fun Station.toDestination() = Destination(
            transportType = TransportationType.AIR,
            vivaPartnerType = VivaPartnerType.VIVA,
            id = String.empty,
            travelType = TravelType.DIRECT,
            productType = ProductType.REGULAR,
            station = this,
        )
    }
}
