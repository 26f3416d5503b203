/*
 * Gathers fourteen dependencies, each typed by an imported class, into one immutable value so they
 * can be passed together as a single argument. Nothing here calls them or holds other state; the
 * class only keeps references to the instances it is built with. Order matters only for positional
 * construction and destructuring.
 */
package com.pellavan.app.payment.presentation.model

import com.pellavan.app.account.presentation.fetchAccountFunds.FetchAccountFunds
import com.pellavan.app.basket.presentation.create_basket.CreateBasket
import com.pellavan.app.basket.presentation.get_basket.GetBasket
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods
import com.pellavan.app.remoteConfig.presentation.fetchMaintenance.FetchMaintenance
import com.pellavan.app.shared.booking.presentation.getBookingFull.GetBookingFull
import com.pellavan.app.shared.payment.presentation.addSplitPayment.AddSplitPayment
import com.pellavan.app.shared.payment.presentation.fetchBin.FetchBin
import com.pellavan.app.shared.payment.presentation.fetchMethodsAvailable.FetchMethodsAvailable
import com.pellavan.app.shared.payment.presentation.getBalance.GetBalance
import com.pellavan.app.shared.payment.presentation.paymentFlow.PaymentFlow
import com.pellavan.app.shared.payment.presentation.processPayment.ProcessPayment

/**
 * Every property is a non-null val with no default, so all fourteen must be supplied at
 * construction; generated equals, hashCode and copy work on these references, and component1
 * through component14 follow this order.
 */
data class PaymentViewModelParams(
    val createBasket: CreateBasket,
    val getBasket: GetBasket,
    val fetchMethodsAvailable: FetchMethodsAvailable,
    val getPaymentMethods: GetPaymentMethods,
    val fetchAccountFunds: FetchAccountFunds,
    val fetchBin: FetchBin,
    val processPayment: ProcessPayment,
    val getBookingFull: GetBookingFull,
    val getBalance: GetBalance,
    val addSplitPayment: AddSplitPayment,
    val getCopies: GetCopies,
    val getMessages: GetMessages,
    val fetchMaintenance: FetchMaintenance,
    val paymentFlow: PaymentFlow,
)
