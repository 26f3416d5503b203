package com.pellavan.app.checkIn

import com.pellavan.app.checkIn.presentation.CheckInActivityViewModel
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The check-in screens' view models. */
val checkInModule = module {
    viewModel { CheckInActivityViewModel(get(), get(), get(), get()) }
    viewModel { CheckInSharedViewModel() }
}
