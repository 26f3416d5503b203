/*
 * Holds one row's display and selection state for the passenger list; isItemSelected and
 * journeyKey are mutable, so the view holder writes the checkbox state back into the same instance
 * the adapter holds.
 */
package com.pellavan.app.search.presentation.extra.vivaExpress.adapter.model

import com.pellavan.app.shared.booking.domain.entity.availableServices.Option
import com.pellavan.app.shared.booking.domain.entity.bookingFull.BookingPassenger

data class VivaExpressItemData (
    var isItemSelected: Boolean = false,
    val name: String,
    val price: String = "",
    val currency: String,
    val currencySymbol: String,
    val isVivaFan: Boolean,
    val icon: Int? = null,
    val options: List<Option>? = null,
    val passengerKey: String? = null,
    var journeyKey: String? = null,
    val bookingPassenger: BookingPassenger? = null
)
