package com.pellavan.app.bookingPayment.presentation.otherPaymentMethods

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable

/** The other payment methods: the methods the basket being paid (paymentBasketId) can use, read again. */
class OtherPaymentMethodsViewModel(
    fetchMethodsAvailable: FetchMethodsAvailable
) : BaseViewModel(), FetchMethodsAvailable by fetchMethodsAvailable {

    fun loadMethods() = fetchMethodsAvailableAsLiveData(sharedPreferencesManager.paymentBasketId)
}
