/*
 * Creates a context whose resources use one chosen locale. updateLocale makes that locale the
 * default locale list, writes it into the given context's configuration, and wraps the
 * configuration context built from it.
 */
package com.pellavan.app.base.languageManage

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import java.util.Locale

class LanguageManage(context: Context) :
    ContextWrapper(context) {

    companion object {
        fun updateLocale(context: Context, localeToSwitchTo: Locale): LanguageManage {
            val resources = context.resources
            val configuration = resources.configuration

            val localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            val localeUpdatedContext = context.createConfigurationContext(configuration)

            return LanguageManage(localeUpdatedContext)
        }
    }
}
