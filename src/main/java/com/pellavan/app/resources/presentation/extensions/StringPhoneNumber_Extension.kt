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
