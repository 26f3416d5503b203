// Stands in for the internal models of the pay-monthly (Uplift-style) SDK (com.ralletia.sdk.model.priv), which no
// registry serves: an offer per price id, the trip, merchant data and price as the SDK sends them, and the virtual
// card a checkout creates.
package com.ralletia.sdk.model.priv

internal data class Offer(val id: String?, val monthlyPaymentAmount: Int)

internal data class Price(val id: String, val amount: Int)

internal data class MerchantData(val path: String? = null)

internal data class TripInfo(
    val orderAmount: Int,
    val businessUnit: String? = null,
    val locale: String? = null,
    val cid: String? = null,
    val mercData: MerchantData? = null,
)

internal data class VirtualCard(
    val cardNumber: String,
    val expirationMonth: String,
    val expirationYear: String,
    val cvv: String,
    val cardType: String,
)
