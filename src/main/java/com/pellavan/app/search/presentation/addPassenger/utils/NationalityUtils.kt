package com.pellavan.app.search.presentation.addPassenger.utils

import android.widget.AutoCompleteTextView

/**
 * Puts a nationality (a country code) into the passenger's or the infant's nationality field by
 * the country's name; the field's own listener then checks it. An unknown or empty code clears it.
 */
class NationalityUtils(
    private val passengerField: () -> AutoCompleteTextView,
    private val infantField: () -> AutoCompleteTextView,
    private val countriesUtils: CountriesUtils,
) {
    fun updateNationality(countryCode: String) = update(passengerField(), countryCode)

    fun updateInfantNationality(countryCode: String) = update(infantField(), countryCode)

    private fun update(field: AutoCompleteTextView, countryCode: String) =
        field.setText(countriesUtils.getCountryName(countryCode).orEmpty(), false)
}
