package com.pellavan.app.tua

import com.pellavan.app.tua.presentation.TuaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The TUA (airport fee) payment screen's view model. */
val tuaModule = module {
    viewModel { TuaViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
