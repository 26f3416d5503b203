package com.pellavan.app.bookingPayment.presentation.common

import com.pellavan.app.enumerations.presentation.CardType

/**
 * The banks whose name the payment must carry, by card type name: the co-brand cards are issued by
 * HSBC; other cards need no bank.
 */
fun getBanksRequiredFiltered(): Map<String, String> =
    listOf(CardType.HSBCVIVA, CardType.HSBCVIVAPLUS).associate { it.toString() to "HSBC" }
