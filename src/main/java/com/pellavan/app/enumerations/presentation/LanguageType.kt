package com.pellavan.app.enumerations.presentation

/** The languages the backend accepts; toString gives the code it is sent as. */
enum class LanguageType(val value: String) {
    ES("es"),
    EN("en");

    override fun toString() = value

    companion object {
        /** A language tag such as "es-MX" gives ES; anything that is not Spanish gives EN. */
        fun getLanguage(language: String?): LanguageType =
            if (language.orEmpty().lowercase().startsWith(ES.value)) ES else EN
    }
}
