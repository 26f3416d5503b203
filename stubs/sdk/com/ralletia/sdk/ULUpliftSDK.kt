// Stands in for the pay-monthly (Uplift-style) SDK's entry point, com.ralletia.sdk.ULUpliftSDK, which no registry
// serves; the real SDK runs its offer and checkout in the vendor's web pages. A plain stand-in that lets the app's
// code run through the SDK's CheckoutDispatcher: the offer for a price is its amount in twelve monthly payments
// (rounded up to the cent), and a checkout, once an offer is prepared, gives a one-time virtual Visa card (a new
// number each time, valid three years) that the app then pays with like any card.
package com.ralletia.sdk

import android.content.Context
import com.ralletia.sdk.checkout.CheckoutDispatcher
import com.ralletia.sdk.checkout.CheckoutFlowState
import com.ralletia.sdk.checkout.OfferAction
import com.ralletia.sdk.checkout.OfferState
import com.ralletia.sdk.checkout.ProcessorDefaults
import com.ralletia.sdk.checkout.cache.CallbackCache
import com.ralletia.sdk.model.priv.Offer
import com.ralletia.sdk.model.priv.VirtualCard
import com.ralletia.sdk.model.pub.ULCheckoutCallback
import com.ralletia.sdk.model.pub.ULErrorType
import com.ralletia.sdk.model.pub.ULPMPrice
import com.ralletia.sdk.model.pub.ULPMTripInfo
import com.ralletia.sdk.util.mapper.ErrorTypeMapper
import java.security.SecureRandom
import java.util.Calendar
import java.util.Locale
import java.util.UUID

object ULUpliftSDK {

    class SdkLocale(val locale: Locale)

    @Volatile
    var isInitialized = false
        private set
    var upCode = ""
        private set
    var cid = ""
        private set
    var path = ""
        private set
    var locale = SdkLocale(Locale.getDefault())
        private set

    private val checkoutDispatcher by lazy { CheckoutDispatcher() }

    @Synchronized
    fun init(context: Context) {
        if (isInitialized) return
        upCode = context.packageName
        cid = UUID.randomUUID().toString()
        path = context.packageName
        locale = SdkLocale(Locale.getDefault())
        // The offer page's part: each offer asked for is answered with the price's monthly payment.
        ProcessorDefaults.offerActionProcessor()
            .ofType(OfferAction.CreateOffer::class.java)
            .subscribe { action ->
                val price = action.price
                ProcessorDefaults.offerStateProcessor().offer(
                    if (price == null || price.amount <= 0) OfferState.OfferUnavailable
                    else OfferState.OfferPrepared(mapOf(price.id to Offer(price.id, (price.amount + 11) / 12)))
                )
            }
        isInitialized = true
    }

    fun setCheckoutCallback(callback: ULCheckoutCallback?) = CallbackCache.instance.setCheckoutCallback(callback)

    fun prepareOffer(tripInfo: ULPMTripInfo, price: ULPMPrice) =
        checkoutDispatcher.prepareOffer(renewOrder = false, tripInfo = tripInfo, price = price)

    /** The checkout page's part: with an offer prepared it creates the virtual card, else it reports an error. */
    fun checkout() {
        val flow = ProcessorDefaults.checkoutFlowProcessor()
        if (!checkoutDispatcher.offerAvailable) {
            flow.offer(CheckoutFlowState.Error(ErrorTypeMapper.mapErrorType(ULErrorType.ULErrorTypeServiceUnavailable)))
            return
        }
        flow.offer(CheckoutFlowState.ViewCreated)
        flow.offer(CheckoutFlowState.VirtualCardCreated(newVirtualCard()))
        flow.offer(CheckoutFlowState.ViewDestroyed)
    }

    fun confirmOrder(confirmationId: String) = checkoutDispatcher.sendOrderSuccess(confirmationId)

    private fun newVirtualCard(): VirtualCard {
        val random = SecureRandom()
        val body = "4" + (1..14).joinToString("") { random.nextInt(10).toString() }
        val expiry = Calendar.getInstance().apply { add(Calendar.YEAR, 3) }
        return VirtualCard(
            cardNumber = body + luhnCheckDigit(body),
            expirationMonth = String.format(Locale.US, "%02d", expiry.get(Calendar.MONTH) + 1),
            expirationYear = expiry.get(Calendar.YEAR).toString(),
            cvv = String.format(Locale.US, "%03d", random.nextInt(1000)),
            cardType = "VISA",
        )
    }

    private fun luhnCheckDigit(body: String): Int {
        var sum = 0
        body.reversed().forEachIndexed { i, c ->
            var d = c - '0'
            if (i % 2 == 0) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return (10 - sum % 10) % 10
    }
}
