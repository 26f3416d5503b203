/*
 * Registers the check-in view models with Koin, which builds one when a screen asks for that type
 * and fills each get() from its other definitions by the parameter's type.
 */
package com.pellavan.app.checkIn

import com.pellavan.app.checkIn.presentation.CheckInActivityViewModel
import com.pellavan.app.checkIn.presentation.CheckInSharedViewModel
import com.pellavan.app.checkIn.presentation.boardingPass.BoardingPassViewModel
import com.pellavan.app.checkIn.presentation.boardingPass.viewModel.BoardingPassViewModelParams
import com.pellavan.app.checkIn.presentation.mainFragment.CheckInViewModel
import com.pellavan.app.checkIn.presentation.hazardousMaterials.HazardousMaterialsViewModel
import com.pellavan.app.checkIn.presentation.upsellPopUp.UpsellPopUpViewModel
import com.pellavan.app.checkIn.presentation.purchaseSummary.PurchaseSummaryViewModel
import com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail.ShareBoardingPassEmailViewModel
import com.pellavan.app.checkIn.presentation.confirmation.CheckInConfirmationViewModel
import com.pellavan.app.checkIn.presentation.travelDocuments.TravelDocumentsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The check-in screens' view models. */
val checkInModule = module {
    viewModel { CheckInActivityViewModel(get(), get(), get(), get(), get()) }
    // Takes no dependencies, so it has no get() calls.
    viewModel { CheckInSharedViewModel() }
    viewModel { CheckInViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CheckInConfirmationViewModel(get()) }
    viewModel { HazardousMaterialsViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { ShareBoardingPassEmailViewModel(get()) }
    viewModel { PurchaseSummaryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Each get() fills one constructor parameter in order, so a change in the parameter count
    // needs a matching change here. A parameter type with no definition fails when the view model
    // is first built.
    viewModel { TravelDocumentsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { UpsellPopUpViewModel(get(), get(), get(), get(), get(), get(), get()) }
    // Its eleven dependencies are gathered into one params object, which is the view model's only
    // argument.
    viewModel {
        BoardingPassViewModel(
            BoardingPassViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        )
    }
}
