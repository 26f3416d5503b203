/*
 * Deferred payment screen model: it implements GetBasket, FetchMethodsAvailable and GetCopies by
 * forwarding their members to the instances passed in, and holds a bank name in observable
 * LiveData.
 */
package com.pellavan.app.payment.presentation.deferred_payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellavan.app.androidExtensions.getValueOrEmpty
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable

class DeferredPaymentViewModel(
    getBasket: GetBasket,
    fetchMethodsAvailable: FetchMethodsAvailable,
    getCopies: GetCopies,
) : ViewModel(),
    GetBasket by getBasket,
    FetchMethodsAvailable by fetchMethodsAvailable,
    GetCopies by getCopies {

    /**
     * Reads the current value of bankNameLiveData through getValueOrEmpty instead of observing it.
     */
    fun getBankName() = bankNameLiveData.getValueOrEmpty()
    val bankNameLiveData = MutableLiveData<String>()
}
