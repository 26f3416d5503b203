/*
 * Registers the my-trips and trip-details view models with Koin. Each is a viewModel definition
 * whose constructor arguments are resolved by get() from their types. Several take a params object
 * that bundles their dependencies, and that object is built inside the same definition. A
 * definition runs when an owner asks for that view model, so a missing dependency fails then, not
 * when the module loads.
 */
package com.pellavan.app.myTrips

import com.pellavan.app.myTrips.presentation.addTrip.AddTripViewModel
import com.pellavan.app.myTrips.presentation.common.MyTripsSharedViewModel
import com.pellavan.app.myTrips.presentation.lastTrips.LastTripsViewModel
import com.pellavan.app.myTrips.presentation.mainFragment.MyTripsViewModel
import com.pellavan.app.myTrips.presentation.model.MyTripsViewModelParams
import com.pellavan.app.myTrips.presentation.nextTrips.NextTripsViewModel
import com.pellavan.app.myTrips.presentation.nextTrips.model.NextTripsVMParams
import com.pellavan.app.tripDetails.presentation.TripDetailsSharedViewModel
import com.pellavan.app.tripDetails.presentation.extras.ExtrasViewModel
import com.pellavan.app.tripDetails.presentation.mainFragment.model.TripDetailsViewModelParams
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.FlightStatusViewModel
import com.pellavan.app.tripDetails.presentation.passengersDetails.PassengersDetailsViewModel
import com.pellavan.app.tripDetails.presentation.seatDetails.SeatDetailsViewModel
import com.pellavan.app.tripDetails.presentation.paymentSummary.PaymentSummaryViewModel
import com.pellavan.app.tripDetails.presentation.luggageDetails.LuggageDetailsViewModel
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.TripDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The my trips and trip details screens' view models. */
val myTripsModule = module {
    viewModel { AddTripViewModel(get(), get()) }
    viewModel { LastTripsViewModel(get()) }
    // The params object bundles three dependencies, each resolved by its declared type.
    viewModel { MyTripsViewModel(MyTripsViewModelParams(get(), get(), get())) }
    // Has no dependencies. Which screens share one instance depends on the owner they request it
    // from.
    viewModel { MyTripsSharedViewModel() }
    // Seven dependencies are resolved here, one get() for each parameter of the params object.
    viewModel { NextTripsViewModel(NextTripsVMParams(get(), get(), get(), get(), get(), get(), get())) }
    viewModel { TripDetailsSharedViewModel() }
    viewModel { FlightStatusViewModel(get()) }
    viewModel { PassengersDetailsViewModel(get(), get(), get()) }
    viewModel { SeatDetailsViewModel(get(), get(), get()) }
    viewModel { PaymentSummaryViewModel(get(), get(), get()) }
    viewModel { LuggageDetailsViewModel(get(), get(), get()) }
    viewModel { ExtrasViewModel(get(), get(), get()) }
    // The params object takes fifteen dependencies. The number of get() calls must match its
    // constructor's parameters.
    viewModel {
        TripDetailsViewModel(
            TripDetailsViewModelParams(
                get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(),
            )
        )
    }
}
