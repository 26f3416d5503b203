/*
 * One selectable offset row; the adapter flips isSelected in place.
 */
package com.pellavan.app.bookingPayment.presentation.carbonOffset.adapter

data class CarbonOffsetOptionData(
    var isSelected: Boolean,
    val priceWithCurrencyAndSymbol: String,
    val ssrCode: String
)
