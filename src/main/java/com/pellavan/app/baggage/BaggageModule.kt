/*
 * Registers the three baggage view models with Koin; each get() is resolved from other definitions
 * when a screen asks for its view model.
 */
package com.pellavan.app.baggage

import com.pellavan.app.baggage.presentation.add_baggage.AddBaggageViewModel
import com.pellavan.app.baggage.presentation.add_baggage.baggage_picker.BaggagePickerViewModel
import com.pellavan.app.baggage.presentation.baggage_per_fee.BaggagePerFeeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The baggage screens' view models. */
val baggageModule = module {
    viewModel { AddBaggageViewModel(get(), get(), get(), get(), get()) }
    viewModel { BaggagePickerViewModel(get()) }
    // The thirteen get() calls are positional, so their number and order follow the constructor.
    viewModel { BaggagePerFeeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
