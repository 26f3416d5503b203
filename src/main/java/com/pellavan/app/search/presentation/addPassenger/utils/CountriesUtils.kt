package com.pellavan.app.search.presentation.addPassenger.utils

import com.pellavan.app.shared.resources.domain.entity.Country

/**
 * The passenger form's country fields show country names and keep country codes: a typed or picked
 * name is read back as its country, a stored code is shown as its name. [countries] is read on
 * every call, so it sees the catalogue once it has loaded.
 */
class CountriesUtils(private val countries: () -> List<Country>) {

    /** The country named exactly [countryName] (case aside), or null. */
    fun getCountryByName(countryName: String): Country? =
        countries().firstOrNull { it.name.equals(countryName.trim(), ignoreCase = true) }

    /** The name of the country with [code], or null for an unknown or null code. */
    fun getCountryName(code: String?): String? = countries().firstOrNull { it.code == code }?.name

    /** Every country name, for the fields' drop-downs. */
    fun getCountryNames(): List<String> = countries().map { it.name }
}
