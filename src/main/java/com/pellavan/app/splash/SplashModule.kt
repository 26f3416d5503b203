package com.pellavan.app.splash

import com.pellavan.app.splash.presentation.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The start screen's view model, over the Remote Config maintenance catalogue. */
val splashModule = module {
    viewModel { SplashViewModel(get()) }
}
