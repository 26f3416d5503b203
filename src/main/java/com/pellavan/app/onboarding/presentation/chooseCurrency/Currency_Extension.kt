package com.pellavan.app.onboarding.presentation.chooseCurrency

import com.pellavan.app.enumerations.presentation.CurrencyCodeType
import com.pellavan.app.shared.resources.domain.entity.Currency

/** The app's currency for this catalogue entry, or null for one the app does not offer. */
val Currency.codeType: CurrencyCodeType?
    get() = CurrencyCodeType.values().firstOrNull { it.code == code }
