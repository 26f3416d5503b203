package com.pellavan.app.profile

import com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel
import com.pellavan.app.profile.presentation.profile.ProfileViewModel
import com.pellavan.app.profile.presentation.viva_cash.VivaCashViewModel
import com.pellavan.app.profile.presentation.viva_cash.summary.VivaCashSummaryViewModel
import com.pellavan.app.profile.presentation.profile.model.ProfileViewModelParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The profile's view models. */
val profileModule = module {
    viewModel {
        ProfileViewModel(
            ProfileViewModelParams(
                fetchAccountInfo = get(),
                getCompanions = get(),
                getTravelDocuments = get(),
                getPaymentMethods = get(),
                logOut = get(),
                getCopies = get(),
                getItemGroup = get(),
                getMessages = get(),
                sharedPreferences = get(),
                getVivaCashDetail = get(),
                getTrips = get(),
                fetchMaintenance = get(),
                fetchCallToAction = get(),
                deleteCompanion = get(),
                getUpcomingTrip = get(),
            )
        )
    }
    viewModel { PersonalInformationViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { VivaCashViewModel(get(), get(), get(), get()) }
    viewModel { VivaCashSummaryViewModel(get(), get()) }
}
