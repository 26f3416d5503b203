/*
 * Registers, for Koin, the flight status view models and the station lookups two of them share.
 * Each viewModel block builds a fresh instance per owner, resolving constructor arguments by type
 * with get(). The four lookups are named singles, so JourneyViewModel and StationSelectorViewModel
 * resolve the same instances through the qualifier.
 */
package com.pellavan.app.flightStatus

import com.pellavan.app.flightStatus.presentation.FlightStatusViewModel
import com.pellavan.app.flightStatus.presentation.detailsResult.DetailsResultViewModel
import com.pellavan.app.flightStatus.presentation.flightNumber.FlightNumberViewModel
import com.pellavan.app.flightStatus.presentation.model.DetailsResultViewModelParams
import com.pellavan.app.flightStatus.presentation.results.FlightStatusResultViewModel
import com.pellavan.app.flightStatus.presentation.route.JourneyViewModel
import com.pellavan.app.flightStatus.presentation.route.stationSelector.StationSelectorViewModel
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStations
import com.pellavan.app.shared.resources.presentation.getDestinationsStations.GetDestinationsStationsImpl
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStations
import com.pellavan.app.shared.resources.presentation.getNearbyStations.GetNearbyStationsImpl
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinations
import com.pellavan.app.shared.resources.presentation.getPopularDestinations.GetPopularDestinationsImpl
import com.pellavan.app.shared.resources.presentation.getStations.GetStations
import com.pellavan.app.shared.resources.presentation.getStations.GetStationsImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The flight status screens' view models. The route search and its airport picker share one set of
 * station lookups (the picker shows what the route search loaded), hence the named singles.
 */
private val FLIGHT_STATUS_STATIONS = named("flightStatusStations")

val flightStatusModule = module {
    // A qualified single is only found by a get with the same qualifier; one instance exists per
    // Koin application, built on first request.
    single<GetStations>(FLIGHT_STATUS_STATIONS) { GetStationsImpl(get()) }
    single<GetNearbyStations>(FLIGHT_STATUS_STATIONS) { GetNearbyStationsImpl(get()) }
    single<GetDestinationsStations>(FLIGHT_STATUS_STATIONS) { GetDestinationsStationsImpl(get()) }
    single<GetPopularDestinations>(FLIGHT_STATUS_STATIONS) { GetPopularDestinationsImpl(get()) }

    // Four arguments, each resolved by type from the wider Koin graph.
    viewModel { FlightStatusViewModel(get(), get(), get(), get()) }
    viewModel { FlightNumberViewModel(get(), get(), get(), get(), get()) }
    viewModel {
        // Argument order follows the constructor: the qualified get calls must stay at the
        // parameters that take the named lookups, since an unqualified get there would look for an
        // unnamed definition of that type.
        JourneyViewModel(
            get(), get(), get(FLIGHT_STATUS_STATIONS), get(FLIGHT_STATUS_STATIONS), get(FLIGHT_STATUS_STATIONS),
            get(), get(FLIGHT_STATUS_STATIONS), get(), get()
        )
    }
    viewModel {
        StationSelectorViewModel(
            get(), get(FLIGHT_STATUS_STATIONS), get(FLIGHT_STATUS_STATIONS), get(FLIGHT_STATUS_STATIONS),
            get(FLIGHT_STATUS_STATIONS), get()
        )
    }
    viewModel { FlightStatusResultViewModel(get(), get(), get()) }
    viewModel {
        // The nine values are resolved by type into the params object, which is the view model's
        // only argument.
        DetailsResultViewModel(
            DetailsResultViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get())
        )
    }
}
