/*
 * Bundles the input data and UI callbacks that PassengerSelectorAdapter reads while building its
 * filtered list and binding rows.
 */
package com.pellavan.app.search.presentation.addPassenger.selectorAdapter

import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.passengers.domain.useCase.savePassengers.PassengerParam
import com.pellavan.app.shared.companions.domain.entity.CompanionInfo

/**
 * An unknown bookingPassenger type hides the carousel, and forceFilter skips the age check for
 * everyone.
 */
data class PassengerSelectorParams(
    val bookingPassenger: PassengerParam?,
    val passengers: List<CompanionInfo>,
    val avatars: List<ItemGroup>,
    val passengerClickListener: (companionInfo: CompanionInfo) -> Unit,
    val closeIvClickListener: (Boolean) -> Unit,
    val shouldShowPassengersCarousel: ((Boolean) -> Unit),
    val originalDeviceTimeZone: String,
    val shouldShowCloseButton: Boolean,
    val forceFilter: Boolean
)
