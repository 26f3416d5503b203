package com.pellavan.app.basket

import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.extra.fullRefund.ExtraFullRefundViewModel
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceVMParams
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceViewModel
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraViewModel
import com.pellavan.app.search.presentation.extra.vipPass.VipPassViewModel
import com.pellavan.app.search.presentation.passengers.model.PassengersViewModelParams
import com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models of the passengers, extras, insurance, baggage, cart and TUA screens. */
val basketScreensModule = module {
    viewModel { PassengersViewModel(PassengersViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())) }
    viewModel { SearchSharedViewModel() }
    viewModel { ExtraViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ExtraFullRefundViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VipPassViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { InsuranceViewModel(InsuranceVMParams(get(), get(), get(), get(), get(), get(), get(), get(), get())) }
}
