/*
 * ViewModel for the cancel-payment screen that adds no logic of its own. It implements GetCopies,
 * GetMessages, CancelRappiPayment and GetBasket by delegating every member of each interface to
 * the instance injected for it.
 */
package com.pellavan.app.payment.presentation.payment_method_saved.cancel_rappi_payment

import androidx.lifecycle.ViewModel

import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.payment.presentation.cancel_rappi_payment.CancelRappiPayment

class CancelRappiPaymentViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages,
    cancelRappiPayment: CancelRappiPayment,
    getBasket: GetBasket
) : ViewModel(),
    GetCopies by getCopies,
    GetMessages by getMessages,
    CancelRappiPayment by cancelRappiPayment,
    GetBasket by getBasket
