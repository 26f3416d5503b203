/*
 * Registers a Koin module that builds PurchaseCancellationViewModel, pulling both its copies and
 * messages dependencies from the Koin graph.
 */
package com.pellavan.app.modals

import com.pellavan.app.modals.presentation.purchase_cancellation.PurchaseCancellationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val modalsModule = module {
    viewModel {
        PurchaseCancellationViewModel(
            getCopies = get(),
            getMessages = get()
        )
    }
}
