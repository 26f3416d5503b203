package com.pellavan.app.resources.presentation.extensions

import android.content.Context
import android.telephony.TelephonyManager

import com.hbb20.CCPCountry
import com.pellavan.app.extension.plus

fun String?.getPhoneNumberSafeCountryCode(context: Context): String? {
    // Don't add country code if phone number is empty or already has country code.
    if (this.isNullOrEmpty() || this.startsWith(String.plus)) {
        return this
    }

    val countryCode = getSimCountryIso(context)

    // The SIM's ISO code is lower case, for example "mx" is matched as "MX"; with no match, the
    // number is returned unchanged.
    val currentCountry = CCPCountry.getLibraryMasterCountriesEnglish().find {
        it.nameCode == countryCode.uppercase()
    }

    return currentCountry?.phoneCode.orEmpty() + this
}

fun getSimCountryIso(context: Context): String {
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    // Empty when no SIM is available.
    return telephonyManager.simCountryIso
}

/**
 * Starts the picker on the country of the app's currency (its ISO code's first two letters, MXN: MX),
 * or of its language (es-MX: MX) without one, instead of the picker's own default.
 */
fun com.hbb20.CountryCodePicker.startOnAppCountry(language: String, currency: String) {
    val country = currency.take(2).uppercase().ifEmpty { java.util.Locale.forLanguageTag(language).country }
    if (country.isNotEmpty()) setCountryForNameCode(country)
}
