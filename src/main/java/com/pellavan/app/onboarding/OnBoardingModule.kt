package com.pellavan.app.onboarding

import com.pellavan.app.onboarding.presentation.OnBoardingSharedViewModel
import com.pellavan.app.onboarding.presentation.choose_authentication_mode.ChooseAuthenticationModeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The first start's view models. */
val onBoardingModule = module {
    viewModel { OnBoardingSharedViewModel() }
    viewModel { ChooseAuthenticationModeViewModel(get()) }
}
