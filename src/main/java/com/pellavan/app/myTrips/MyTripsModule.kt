package com.pellavan.app.myTrips

import com.pellavan.app.myTrips.presentation.addTrip.AddTripViewModel
import com.pellavan.app.myTrips.presentation.lastTrips.LastTripsViewModel
import com.pellavan.app.tripDetails.presentation.TripDetailsSharedViewModel
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlowImpl
import com.pellavan.app.tripDetails.presentation.mainFragment.model.TripDetailsViewModelParams
import com.pellavan.app.tripDetails.presentation.mainFragment.viewModels.TripDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The my trips and trip details screens' view models. */
val myTripsModule = module {
    viewModel { AddTripViewModel(get(), get()) }
    viewModel { LastTripsViewModel(get()) }
    viewModel { TripDetailsSharedViewModel() }
    factory<PaymentFlow> { PaymentFlowImpl() }
    viewModel {
        TripDetailsViewModel(
            TripDetailsViewModelParams(
                get(), get(), get(), get(), get(), get(), get(), get(),
                get(), get(), get(), get(), get(), get(), get(),
            )
        )
    }
}
