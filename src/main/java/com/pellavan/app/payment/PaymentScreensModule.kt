/*
 * Registers the payment screens' view models with Koin. Each viewModel block is a factory that
 * Koin runs when a screen asks for that model, and every get() resolves the parameter in its
 * position by that parameter's type. A type with no definition makes that creation fail, not the
 * loading of the module.
 */
package com.pellavan.app.payment

import com.pellavan.app.payment.presentation.PaymentViewModel
import com.pellavan.app.payment.presentation.paymentMethodSaved.PaymentMethodSavedViewModel
import com.pellavan.app.payment.presentation.model.PaymentViewModelParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the post-booking payment screens (PaymentActivity's graph). */
val paymentScreensModule = module {
    viewModel { com.pellavan.app.payment.presentation.cash_payment.CashPaymentViewModel(get()) }
    // Seven get() calls, one per constructor parameter, each resolved by the type of the parameter
    // in its slot.
    viewModel { com.pellavan.app.payment.presentation.paymentCompleted.PaymentCompletedViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { com.pellavan.app.payment.presentation.add_card.AddCardViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { com.pellavan.app.payment.presentation.deferred_payment.DeferredPaymentViewModel(get(), get(), get()) }
    viewModel { com.pellavan.app.payment.presentation.billing_information.BillingInformationViewModel(get()) }
    viewModel { PaymentMethodSavedViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        // PaymentViewModel takes one params object; its fourteen dependencies are given as named
        // arguments, so their order in the call does not matter.
        PaymentViewModel(
            PaymentViewModelParams(
                createBasket = get(), getBasket = get(), fetchMethodsAvailable = get(), getPaymentMethods = get(),
                fetchAccountFunds = get(), fetchBin = get(), processPayment = get(), getBookingFull = get(),
                getBalance = get(), addSplitPayment = get(), getCopies = get(), getMessages = get(),
                fetchMaintenance = get(), paymentFlow = get(),
            )
        )
    }
}
