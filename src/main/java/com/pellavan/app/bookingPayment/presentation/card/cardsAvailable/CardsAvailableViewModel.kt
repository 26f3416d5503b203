package com.pellavan.app.bookingPayment.presentation.card.cardsAvailable

import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.payment_methods.presentation.get_payment_methods.GetPaymentMethods

/** The account's stored cards for the booking payment's card list (the answer the payment screen read). */
class CardsAvailableViewModel(getPaymentMethods: GetPaymentMethods) : BaseViewModel(), GetPaymentMethods by getPaymentMethods
