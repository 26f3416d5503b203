/*
 * Supplies the configuration screen's view model. It hands copy fetching and account affiliation
 * to the injected GetCopies and FetchAccountAffiliation by delegation, and adds a display label
 * built from the stored language preference.
 */
package com.pellavan.app.more.presentation.configuration

import com.pellavan.app.account.presentation.fetchAccountAffiliation.FetchAccountAffiliation
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.extension.capitalizeFirstChar

class ConfigurationViewModel(
    getCopies: GetCopies,
    fetchAccountAffiliation: FetchAccountAffiliation
) : BaseViewModel(), GetCopies by getCopies, FetchAccountAffiliation by fetchAccountAffiliation {

    /**
     * Builds "<lang> - <country>". The language part is the text before the first dash of the
     * stored preference. The country part is CountryLocale's code for the whole preference,
     * lowercased before capitalizeFirstChar is applied.
     */
    fun getCurrentLanguage(): String {
        val lang = sharedPreferencesManager.language.split(DASH_CHARACTER).first()
            .capitalizeFirstChar()
        val country = CountryLocale.from(sharedPreferencesManager.language).code.lowercase()
            .capitalizeFirstChar()
        return "$lang - $country"
    }

    private companion object {
        const val DASH_CHARACTER = "-"
    }
}
