package com.pellavan.app.sharedPreferences.presentation.utils

import com.pellavan.app.enumerations.presentation.CountryLocale
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Questions about the app's language, read from the stored language tag. */
object LangUtils : KoinComponent {
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /** English for the United States (en-US) is the app's language. */
    fun isLangEnEuSelected(): Boolean = sharedPreferencesManager.language == CountryLocale.EN_EUA.tag
}
