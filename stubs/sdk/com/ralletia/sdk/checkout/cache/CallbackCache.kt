// Stands in for the pay-monthly (Uplift-style) SDK's callback cache, com.ralletia.sdk.checkout.cache.CallbackCache,
// which no registry serves: it holds the checkout callback the app registered.
package com.ralletia.sdk.checkout.cache

import com.ralletia.sdk.model.pub.ULCheckoutCallback

internal class CallbackCache private constructor() {
    @Volatile
    private var checkoutCallback: ULCheckoutCallback? = null

    fun checkoutCallback(): ULCheckoutCallback? = checkoutCallback

    fun setCheckoutCallback(callback: ULCheckoutCallback?) {
        checkoutCallback = callback
    }

    companion object {
        val instance = CallbackCache()
    }
}
