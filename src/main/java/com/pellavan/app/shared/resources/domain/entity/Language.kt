package com.pellavan.app.shared.resources.domain.entity

import com.pellavan.app.enumerations.presentation.CountryLocale

/** A language the app offers: its locale tag, the string resource of its name and its country code. */
data class Language(
    val tag: String,
    val localeName: Int,
    val code: String
) {
    companion object {
        fun fromCountryLocale(locale: CountryLocale) = Language(locale.tag, locale.localeName, locale.code)
    }
}
