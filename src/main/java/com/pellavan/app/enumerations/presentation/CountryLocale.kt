/*
 * Lists the supported locales, each with a language tag, a string resource ID for its display name
 * and a country code, and maps tags and currencies to locales.
 */
package com.pellavan.app.enumerations.presentation

import com.pellavan.app.enumerations.R

/**
 * ES_EUA and EN_EUA share the code "USA", so code alone does not pick out one entry.
 */
enum class CountryLocale(val tag: String, val localeName: Int, val code: String) {
    ES_MEX("es-MX", R.string.locale_es_mex_country_name, "MEX"),
    EN_EUA("en-US", R.string.locale_en_usa_country_name, "USA"),
    ES_EUA("es-US", R.string.locale_es_usa_country_name, "USA"),
    ES_COL("es-CO", R.string.locale_es_col_country_name, "COL"),
    ;

    companion object {
        /**
         * EN_EUA is the fallback, so "en-US", "fr-FR" and "" all give EN_EUA.
         */
        fun from(tag: String): CountryLocale {
            return when (tag) {
                ES_COL.tag -> ES_COL
                ES_MEX.tag -> ES_MEX
                ES_EUA.tag -> ES_EUA
                else -> EN_EUA
            }
        }

        /**
         * Only "COP" gives "es-CO"; every other currency, such as "MXN", gives "es-US".
         */
        fun toLanguageLocale(currency: String): String {
            return if(currency == "COP") {
                ES_COL.tag
            } else {
                ES_EUA.tag
            }
        }
    }
}
