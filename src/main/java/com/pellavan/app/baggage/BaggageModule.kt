package com.pellavan.app.baggage

import com.pellavan.app.baggage.presentation.add_baggage.AddBaggageViewModel
import com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.BaggagePickerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The baggage screens' view models. */
val baggageModule = module {
    viewModel { AddBaggageViewModel(get(), get(), get(), get(), get()) }
    viewModel { BaggagePickerViewModel(get()) }
}
