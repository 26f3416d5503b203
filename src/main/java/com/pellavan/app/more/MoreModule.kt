package com.pellavan.app.more

import com.pellavan.app.more.presentation.MoreViewModel
import com.pellavan.app.more.presentation.configuration.ConfigurationViewModel
import com.pellavan.app.more.presentation.currencies.CurrencyViewModel
import com.pellavan.app.more.presentation.language.LanguageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The More tab's view models. */
val moreModule = module {
    viewModel { MoreViewModel(get(), get()) }
    viewModel { ConfigurationViewModel(get(), get()) }
    viewModel { LanguageViewModel(get(), get(), get()) }
    viewModel { CurrencyViewModel(get(), get()) }
}
