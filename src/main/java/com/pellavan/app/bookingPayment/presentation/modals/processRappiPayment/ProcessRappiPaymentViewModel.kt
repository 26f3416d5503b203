/*
 * Combines copy, message, Rappi payment cancellation and basket lookups in one ViewModel.
 */
package com.pellavan.app.bookingPayment.presentation.modals.processRappiPayment

import androidx.lifecycle.ViewModel
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.shared.payment.presentation.cancelRappiPayment.CancelRappiPayment

/**
 * It adds no members of its own. Each call on the four interfaces is forwarded to the matching
 * constructor argument, so any change in behavior belongs in those implementations.
 */
internal class ProcessRappiPaymentViewModel(
    getCopies: GetCopies,
    getMessages: GetMessages,
    cancelRappiPayment: CancelRappiPayment,
    getBasket: GetBasket
) : ViewModel(),
    GetCopies by getCopies,
    GetMessages by getMessages,
    CancelRappiPayment by cancelRappiPayment,
    GetBasket by getBasket
