/*
 * A ViewModel that adds no state or logic of its own: Kotlin's `by` delegation forwards every
 * member of the four implemented interfaces to the matching constructor argument.
 */
package com.pellavan.app.payment.presentation.paymentMethodSaved.cancelRappiPayment

import androidx.lifecycle.ViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.payment.presentation.cancelRappiPayment.CancelRappiPayment

/**
 * The screen reaches every operation through this one object, so changing behaviour means
 * supplying different implementations.
 */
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
