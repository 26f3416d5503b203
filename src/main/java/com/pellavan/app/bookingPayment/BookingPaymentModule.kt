/*
 * Declares a Koin module with a factory for BookingPaymentViewModelParams and the view models of
 * the booking payment screens. Koin fills each get() with the definition registered for the type
 * of the constructor parameter at that position. It does this when the view model is first
 * requested, and throws there if a type has no definition in the loaded modules. The viewModel
 * definitions keep one instance per owner that requests it.
 */
package com.pellavan.app.bookingPayment

import com.pellavan.app.bookingPayment.presentation.BookingPaymentViewModelParams
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardViewModel
import com.pellavan.app.bookingPayment.presentation.main.BookingPaymentViewModel
import com.pellavan.app.bookingPayment.presentation.modals.successPayment.PaymentSuccessModalViewModel
import com.pellavan.app.bookingPayment.presentation.modals.unsuccessfulPayment.PaymentUnsuccessfulModalViewModel
import com.pellavan.app.bookingPayment.presentation.vivaCashAmountSelection.VivaCashAmountSelectionViewModel
import com.pellavan.app.upliftUtils.UpliftViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The booking payment screens' view models. */
val bookingPaymentModule = module {
    // A factory builds a new params object on every resolution. Its 21 get() calls are resolved
    // one by one by parameter type, so a constructor parameter added or removed needs a matching
    // get() here.
    factory {
        BookingPaymentViewModelParams(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
        )
    }
    // The factory above is this module's definition for BookingPaymentViewModelParams.
    viewModel { BookingPaymentViewModel(get()) }
    viewModel { NewCardViewModel(get(), get()) }
    // Fully qualified names from here on work exactly like imported ones.
    viewModel { com.pellavan.app.bookingPayment.presentation.card.billingInformation.BillingInformationViewModel(get(), get()) }
    viewModel { VivaCashAmountSelectionViewModel(get(), get(), get(), get()) }
    viewModel { PaymentSuccessModalViewModel(get()) }
    viewModel { PaymentUnsuccessfulModalViewModel(get()) }
    // Takes no dependencies, so Koin only has to construct it.
    viewModel { UpliftViewModel() }
    viewModel { com.pellavan.app.bookingPayment.presentation.paymentProcessLoader.PaymentProcessLoaderViewModel(get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.otherPaymentMethods.OtherPaymentMethodsViewModel(get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.webPayment.WebPaymentModalViewModel() }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.zippBanksBottomSheet.ZIPPBanksViewModel(get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.availableTradesBanks.AvailableTradesBanksViewModel(get(), get()) }
    // Six dependencies, each resolved by its parameter's type.
    viewModel { com.pellavan.app.bookingPayment.presentation.tua.TuaPaymentViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.paymentAttemptLimit.PaymentAttemptLimitViewModel() }
    viewModel { com.pellavan.app.bookingPayment.presentation.carbonOffset.CarbonOffsetViewModel(get(), get(), get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.card.cardsAvailable.CardsAvailableViewModel(get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.voucher.AddVoucherViewModel(get(), get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.removeVoucher.RemoveVoucherViewModel(get(), get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.modals.processRappiPayment.ProcessRappiPaymentViewModel(get(), get(), get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.passengersSummary.PassengersSummaryViewModel(get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.seatsSummary.SeatsSummaryViewModel(get(), get()) }
    viewModel { com.pellavan.app.bookingPayment.presentation.fareSummary.FareSummaryViewModel(get(), get(), get()) }
    // Like the other summary view models, it is created per requesting owner and not shared
    // between screens.
    viewModel { com.pellavan.app.bookingPayment.presentation.baggageSummary.BaggageSummaryViewModel(get(), get(), get()) }
}
