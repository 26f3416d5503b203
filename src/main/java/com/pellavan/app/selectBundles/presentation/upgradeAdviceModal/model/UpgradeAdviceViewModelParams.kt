package com.pellavan.app.selectBundles.presentation.upgradeAdviceModal.model

import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupUseCase
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow

/** What the upgrade-advice view model delegates to, and the CMS gallery it reads its image from. */
data class UpgradeAdviceViewModelParams(
    val getBookingFull: GetBookingFull,
    val createBasket: CreateBasket,
    val getAvailableBundles: GetAvailableBundles,
    val addBundles: AddBundles,
    val chooseBundle: ChooseBundle,
    val paymentFlow: PaymentFlow,
    val getItemsGroupUseCase: GetItemsGroupUseCase
)
