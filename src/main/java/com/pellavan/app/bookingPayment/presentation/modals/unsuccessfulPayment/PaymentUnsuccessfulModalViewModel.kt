/*
 * The payment declined modal's view model: BaseViewModel plus GetCopies calls delegated to the
 * injected instance.
 */
package com.pellavan.app.bookingPayment.presentation.modals.unsuccessfulPayment

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies

class PaymentUnsuccessfulModalViewModel(
    getCopies: GetCopies
) : BaseViewModel(),
    GetCopies by getCopies {
}
