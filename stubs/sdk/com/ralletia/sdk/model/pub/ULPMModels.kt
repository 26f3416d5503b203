// Stands in for the public models of the pay-monthly (Uplift-style) SDK (com.ralletia.sdk.model.pub), which no
// registry serves: the price and trip the app asks an offer for (amounts in cents), the merchant data, the error
// types and the order error, and the checkout callback the app registers. Only the members the code calls.
package com.ralletia.sdk.model.pub

import com.ralletia.sdk.model.priv.Price

/** A price the app shows an offer for: its id and its amount in cents. */
data class ULPMPrice(val priceId: String, val amount: Int)

internal fun ULPMPrice.toInternalPrice() = Price(id = priceId, amount = amount)

/** The trip (its order amount in cents) an offer is asked for. */
data class ULPMTripInfo(val orderAmount: Int, val merchantData: ULMerchantData? = null)

/** The merchant's own data sent with a trip; the SDK fills its path. */
class ULMerchantData

enum class ULErrorType(val message: String) {
    ULErrorTypeServiceUnavailable("Pay monthly is not available now"),
}

class ULOrderError(val message: String)

/** What the SDK reports to the app: the offer's status, the checkout view and the virtual card it gives. */
interface ULCheckoutCallback {
    /** [monthlyPaymentAmount] in cents, null when the offer has none for the price asked. */
    fun offerStatusReceived(available: Boolean, monthlyPaymentAmount: Int?)
    fun viewCreated()
    fun virtualCardReceived(virtualCard: ULPMVirtualCard)
    fun onError(error: String)
    fun viewDestroyed()
}
