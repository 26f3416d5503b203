/*
 * Registers the profile screens' view models with Koin. Each viewModel block is a factory that
 * builds a new instance when a screen asks for it, filling every constructor argument through
 * get(). Koin resolves each get() by the parameter type it fills, so changing a constructor's
 * parameter types means another definition must supply the new type. The VivaCash entry is the
 * only one that builds a collaborator inline, and it shares one resolved object between that
 * collaborator and the view model.
 */
package com.pellavan.app.profile

import com.pellavan.app.doters.subscription.SubscriptionViewModel
import com.pellavan.app.profile.presentation.changeAvatar.ChangeAvatarViewModel
import com.pellavan.app.profile.presentation.companions.CompanionsViewModel
import com.pellavan.app.profile.presentation.doters.DotersProfileViewModel
import com.pellavan.app.profile.presentation.travelDocuments.passport.AddManuallyPassportViewModel
import com.pellavan.app.profile.presentation.travelDocuments.visa.VisaViewModel
import com.pellavan.app.profile.presentation.travel_documents.DocumentOptionsViewModel
import com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel
import com.pellavan.app.profile.presentation.payment_method.PaymentMethodViewModel
import com.pellavan.app.profile.presentation.change_password.ChangePasswordViewModel
import com.pellavan.app.profile.presentation.personalInformation.PersonalInformationViewModel
import com.pellavan.app.profile.presentation.profile.ProfileViewModel
import com.pellavan.app.profile.presentation.viva_cash.VivaCashViewModel
import com.pellavan.app.profile.presentation.viva_cash.summary.VivaCashSummaryViewModel
import com.pellavan.app.profile.presentation.profile.model.ProfileViewModelParams
import com.pellavan.app.vivacash.presentation.fetch_active_references.GetActiveReferences
import com.pellavan.app.vivacash.presentation.fetch_transactions.FetchTransactionsImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The profile's view models. */
val profileModule = module {
    // The profile view model receives its many dependencies as one params object with named
    // arguments. Each name is resolved separately by its declared type.
    viewModel {
        ProfileViewModel(
            ProfileViewModelParams(
                fetchAccountInfo = get(),
                getCompanions = get(),
                getTravelDocuments = get(),
                getPaymentMethods = get(),
                logOut = get(),
                getCopies = get(),
                getItemGroup = get(),
                getMessages = get(),
                sharedPreferences = get(),
                getVivaCashDetail = get(),
                getTrips = get(),
                fetchMaintenance = get(),
                fetchCallToAction = get(),
                deleteCompanion = get(),
                getUpcomingTrip = get(),
            )
        )
    }
    // The positional get() calls are typed from the constructor parameters. Their count must match
    // the constructor, and here that count is six.
    viewModel { PersonalInformationViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel {
        // The transactions fetch and the view model read the same active references.
        val activeReferences = get<GetActiveReferences>()
        // Resolving into a local first keeps a single instance for both arguments, even if
        // GetActiveReferences is declared as a factory in Koin, which would return a fresh object
        // on each get(). FetchTransactionsImpl is constructed directly, so it needs no definition
        // of its own.
        VivaCashViewModel(FetchTransactionsImpl(get(), activeReferences), get(), activeReferences, get())
    }
    viewModel { VivaCashSummaryViewModel(get(), get()) }
    viewModel { ChangeAvatarViewModel(get(), get(), get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get(), get()) }
    viewModel { PaymentMethodViewModel(get(), get(), get(), get()) }
    viewModel { CompanionsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DotersProfileViewModel(get(), get(), get(), get()) }
    viewModel { DocumentOptionsViewModel(get(), get()) }
    viewModel { AddManuallyPassportViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VisaViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { DocumentNumberViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Registered in this module although the class is in the doters subscription package, so a
    // screen here can obtain it through this module.
    viewModel { SubscriptionViewModel(get(), get()) }
}
