package com.pellavan.app.enumerations.presentation

/** The currencies the app sells in; copyTag names the CMS copy of each. */
enum class CurrencyCodeType(val code: String, val copyTag: String) {
    MXN("MXN", "GLOBAL_LABEL_CURRENCY_MXN"),
    USD("USD", "GLOBAL_LABEL_CURRENCY_USD"),
    COP("COP", "GLOBAL_LABEL_CURRENCY_COP"),
}
