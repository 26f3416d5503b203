/*
 * Groups twelve collaborator objects into one read-only value with no logic of its own; every
 * field is a non-null val set once in the constructor and has no default, so a caller must supply
 * all twelve.
 */
package com.pellavan.app.selectBundles.presentation.chooseBundle.model

import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.bundles.presentation.addBundles.AddBundles
import com.pellavan.app.bundles.presentation.chooseBundle.ChooseBundle
import com.pellavan.app.bundles.presentation.getAvailableBundles.GetAvailableBundles
import com.pellavan.app.contentful.presentation.fetchBookingSettings.FetchBookingSettings
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.newContentful.presentation.fetchContentfulBundles.FetchContentfulBundles
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.search.presentation.searchAvailability.SearchAvailability

/**
 * Being a data class, equals and hashCode compare all twelve fields through each type's own
 * equals, and copy() can swap one collaborator, for example a different paymentFlow, while keeping
 * the other eleven unchanged.
 */
data class ChooseBundleViewModelParams(
    val getBookingFull: GetBookingFull,
    val searchAvailability: SearchAvailability,
    val createBasket: CreateBasket,
    val getCopies: GetCopies,
    val fetchMaintenance: FetchMaintenance,
    val fetchBookingSettings: FetchBookingSettings,
    val fetchContentfulBundles: FetchContentfulBundles,
    val getAvailableBundles: GetAvailableBundles,
    val addBundles: AddBundles,
    val chooseBundle: ChooseBundle,
    val paymentFlow: PaymentFlow,
    val fetchAccountInfo: FetchAccountInfo
)
