/*
 * A Koin module that registers a factory for PaymentReferenceViewModel.
 */
package com.pellavan.app.paymentReference

import com.pellavan.app.paymentReference.presentation.PaymentReferenceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val paymentReferenceModule =
    module {
        viewModel {
            // Each get() resolves one constructor argument by type from the Koin graph.
            PaymentReferenceViewModel(get(), get(), get(), get())
        }
    }
