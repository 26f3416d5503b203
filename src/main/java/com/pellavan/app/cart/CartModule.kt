package com.pellavan.app.cart

import com.pellavan.app.cart.presentation.ShoppingCartViewModel
import com.pellavan.app.search.presentation.insurance.insuranceDetails.InsuranceDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models of the insurance details, baggage and shopping-cart screens. */
val cartModule = module {
    viewModel { InsuranceDetailsViewModel(get()) }
    viewModel { ShoppingCartViewModel(get(), get(), get(), get(), get(), get()) }
}
