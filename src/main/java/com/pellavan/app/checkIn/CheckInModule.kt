package com.pellavan.app.checkIn

import com.pellavan.app.checkIn.presentation.CheckInActivityViewModel
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import com.pellavan.app.checkIn.presentation.boardingPass.BoardingPassViewModel
import com.pellavan.app.checkIn.presentation.boardingPass.viewModel.BoardingPassViewModelParams
import com.pellavan.app.checkIn.presentation.mainFragment.CheckInViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The check-in screens' view models. */
val checkInModule = module {
    viewModel { CheckInActivityViewModel(get(), get(), get(), get()) }
    viewModel { CheckInSharedViewModel() }
    viewModel { CheckInViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        BoardingPassViewModel(
            BoardingPassViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        )
    }
}
