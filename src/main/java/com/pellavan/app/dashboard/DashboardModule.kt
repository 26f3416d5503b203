package com.pellavan.app.dashboard

import com.pellavan.app.dashboard.presentation.DashboardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The dashboard's view model and what it works through. */
val dashboardModule = module {
    factory { DashboardViewModelParams(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { DashboardViewModel(get()) }
}
