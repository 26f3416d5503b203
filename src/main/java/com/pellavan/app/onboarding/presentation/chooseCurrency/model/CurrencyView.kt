package com.pellavan.app.onboarding.presentation.chooseCurrency.model

import com.pellavan.app.enumerations.presentation.CurrencyCodeType

/** One row of the currency list; selected is flipped in place as the user taps. */
data class CurrencyView(
    val currencyCodeType: CurrencyCodeType?,
    var selected: Boolean,
)
