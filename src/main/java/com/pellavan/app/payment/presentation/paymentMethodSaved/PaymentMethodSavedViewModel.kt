/*
 * A view model that gathers the payment screen's operations by delegating each interface to the
 * instance passed into its constructor. Fetching available methods, saved methods, the basket,
 * payment processing, copies, messages and maintenance status can all be called on it directly. It
 * adds one derived check.
 */
package com.pellavan.app.payment.presentation.paymentMethodSaved

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.processPayment.ProcessPayment
import com.pellavan.app.basket.presentation.get_basket.GetBasket

class PaymentMethodSavedViewModel(
    fetchMethodsAvailable: FetchMethodsAvailable,
    getPaymentMethods: GetPaymentMethods,
    getBasket: GetBasket,
    processPayment: ProcessPayment,
    getCopies: GetCopies,
    getMessages: GetMessages,
    fetchMaintenance: FetchMaintenance
): BaseViewModel(),
    FetchMethodsAvailable by fetchMethodsAvailable,
    GetPaymentMethods by getPaymentMethods,
    GetBasket by getBasket,
    ProcessPayment by processPayment,
    GetCopies by getCopies,
    FetchMaintenance by fetchMaintenance,
    GetMessages by getMessages {

        /**
         * The safe calls with ?: make this false whenever the maintenance response, its catalog or
         * the flag is null.
         */
        fun isInAuthEnabled(): Boolean =
            fetchMaintenanceResponse?.maintenanceCatalog?.isInAuthLoggingEnabled ?: false

}
