/*
 * Declares, with Koin's viewModel DSL, the view models of the passenger, add-passenger, extra and
 * insurance screens, plus a shared search view model. Each one is created on first request and
 * kept for the lifetime of the ViewModelStoreOwner that asks for it. Each get() resolves a
 * constructor or params-class argument by its type.
 */
package com.pellavan.app.basket

import com.pellavan.app.search.presentation.SearchSharedViewModel
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModelParams
import com.pellavan.app.search.presentation.extra.fullRefund.ExtraFullRefundViewModel
import com.pellavan.app.search.presentation.extra.arpel.ExtraArpelViewModel
import com.pellavan.app.search.presentation.extra.babyPacket.BabyPacketViewModel
import com.pellavan.app.search.presentation.extra.carbonFootprint.ExtraCarbonFootprintViewModel
import com.pellavan.app.search.presentation.extra.cbx.CbxViewModel
import com.pellavan.app.search.presentation.extra.petInCabin.PetInCabinViewModel
import com.pellavan.app.search.presentation.extra.petInCargo.ExtraPetInCargoViewModel
import com.pellavan.app.search.presentation.extra.vivaBus.VivaBusViewModel
import com.pellavan.app.search.presentation.extra.vivaExpress.VivaExpressViewModel
import com.pellavan.app.search.presentation.extra.vivaTransfer.VivaTransferViewModel
import com.pellavan.app.search.presentation.extra.vivaPlay.VivaPlayViewModel
import com.pellavan.app.search.presentation.extra.vivaPlay.moreInfo.VivaPlayMoreInfoViewModel
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceVMParams
import com.pellavan.app.search.presentation.insurance.viewModel.InsuranceViewModel
import com.pellavan.app.search.presentation.extra.mainFragment.ExtraViewModel
import com.pellavan.app.search.presentation.extra.vipPass.VipPassViewModel
import com.pellavan.app.search.presentation.passengers.model.PassengersViewModelParams
import com.pellavan.app.search.presentation.passengers.viewModel.PassengersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** View models of the passengers, extras, insurance, baggage, cart and TUA screens. */
val basketScreensModule = module {
    // The passenger, add-passenger and insurance view models take their dependencies through a
    // params class. The number of get() calls must therefore match that class's constructor, not
    // the view model's.
    viewModel { PassengersViewModel(PassengersViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())) }
    // Shared only between screens that request it from the same owner, such as a common activity.
    viewModel { SearchSharedViewModel() }
    viewModel { AddPassengerViewModel(AddPassengerViewModelParams(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())) }
    // Adding a constructor parameter needs one more get() here, or the code no longer compiles.
    viewModel { ExtraViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ExtraFullRefundViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VipPassViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VivaExpressViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VivaPlayViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VivaPlayMoreInfoViewModel(get()) }
    viewModel { BabyPacketViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { CbxViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PetInCabinViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ExtraPetInCargoViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ExtraCarbonFootprintViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // Takes four dependencies, fewer than the other extra screens, which take eight or nine.
    viewModel { ExtraArpelViewModel(get(), get(), get(), get()) }
    viewModel { VivaBusViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { VivaTransferViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // InsuranceVMParams bundles nine dependencies. A missing definition for any of them throws
    // when the insurance screen first asks for its view model, not at startup.
    viewModel { InsuranceViewModel(InsuranceVMParams(get(), get(), get(), get(), get(), get(), get(), get(), get())) }
}
